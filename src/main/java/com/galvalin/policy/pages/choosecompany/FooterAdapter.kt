/*
 * Supplies a footer row for an indexablerv list that shows or hides a text view based on each
 * CFooter.show. Taps on the view invoke footerClickListener through clickWithTrigger.
 */
package com.galvalin.policy.pages.choosecompany

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.choosecompany.bean.CFooter
import java.util.ArrayList
import me.yokeyword.indexablerv.IndexableFooterAdapter

class FooterAdapter(private val context: Context, data: ArrayList<CFooter>) : IndexableFooterAdapter<CFooter>("",null, data) {

    /**
     * When this is null, taps on the footer do nothing.
     */
    var footerClickListener:(()->Unit)?=null

    /**
     * Returns the same view type for every footer row.
     */
    override fun getItemViewType(): Int {
        return 1
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IndexVH(LayoutInflater.from(context).inflate(R.layout.item_city_footer, parent, false))
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: CFooter?) {

        val footerViewHolder1 = holder as IndexVH
        // The lambda reads footerClickListener when the tap happens, so a listener assigned after
        // binding still takes effect.
        footerViewHolder1.textView.clickWithTrigger {
           footerClickListener?.invoke()
        }
        // A null entity throws a NullPointerException. Both branches set visibility, so a recycled
        // holder never keeps a stale state, and GONE also removes the view's space from the
        // layout.
        if(entity!!.show)footerViewHolder1.textView.visibility = View.VISIBLE
        else footerViewHolder1.textView.visibility = View.GONE
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            textView = itemView.findViewById(R.id.tv_not_found_address)
        }
    }
}
