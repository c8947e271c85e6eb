/*
 * Binds each Jtgx to a row that shows the same name in two text views. isCheck picks which of two
 * containers is visible.
 */
package com.galvalin.policy.pages.setrelationship

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.bean.Jtgx

class RelationshipAdapter : BaseQuickAdapter<Jtgx, BaseViewHolder>(R.layout.item_relationship,
    ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: Jtgx) {
        holder.getView<TextView>(R.id.name).text=item.name
        holder.getView<TextView>(R.id.name2).text=item.name
        // Each row shows exactly one of v1 and v2. Both branches set both views because a recycled
        // holder keeps the visibility from the item it last showed.
        if (item.isCheck){
             holder.getView<ConstraintLayout>(R.id.v1).visibility= View.GONE
            holder.getView<ConstraintLayout>(R.id.v2).visibility= View.VISIBLE
        }else{
            holder.getView<ConstraintLayout>(R.id.v1).visibility= View.VISIBLE
            holder.getView<ConstraintLayout>(R.id.v2).visibility= View.GONE
        }
    }
}
