/*
 * Feeds the indexable list with two row kinds: group header rows that show an index title, and
 * content rows that show each Value's displayName. The library decides which create and bind pair
 * to call, and each bind casts the holder back to the type its matching create returned.
 */
package com.galvalin.policy.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvalin.policy.R
import com.galvalin.policy.pages.personalinfo.bean.Value
import me.yokeyword.indexablerv.IndexableAdapter

class CityAdapter(private val mContext: Context) :
    IndexableAdapter<Value>() {

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_index_city, parent, false)
        return ContentVH(view)
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_index_city_group, parent, false)
        return IndexVH(view)
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: Value?) {
        // This cast holds only while the library pairs content binds with holders from
        // onCreateContentViewHolder; any other holder throws ClassCastException.
        val vh = holder as ContentVH
        // A null entity, or a null displayName, leaves the row's text empty.
        vh.textView.text = entity?.displayName
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        // Title rows get the same cast rule, pairing with onCreateTitleViewHolder.
        val vh = holder as IndexVH
        vh.textView.text = indexTitle
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv_name) as TextView
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv) as TextView
    }
}
