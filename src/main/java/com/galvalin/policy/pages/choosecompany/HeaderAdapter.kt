/*
 * Draws the single header block of an indexable company list: an intro line, up to three recently
 * used companies and an "all companies" entry, each shown or hidden from a CHeader's flags. The
 * hosting screen sets headerClickListener and gets the tapped entry's index, and the view holder
 * looks up its views once per inflation.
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
import com.galvalin.policy.pages.choosecompany.bean.CHeader
import me.yokeyword.indexablerv.IndexableHeaderAdapter
import java.util.ArrayList

/**
 * The click hands the entry index: 0..2 the history companies h1..h3, 3 the "all companies" entry.
 */
class HeaderAdapter(private val context: Context, data: ArrayList<CHeader>) : IndexableHeaderAdapter<CHeader>("", null, data) {

    /**
     * Stays null until the host sets it; taps before then do nothing because each tap invokes it
     * with ?..
     */
    var headerClickListener: ((Int) -> Unit)? = null

    override fun getItemViewType(): Int {
        return 2
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderVH(LayoutInflater.from(context).inflate(R.layout.item_header_list, parent, false))
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: CHeader?) {
        val vh = holder as HeaderVH
        // A null entity throws NullPointerException here, and the fields below are read without
        // further checks.
        entity!!
        vh.itx.visibility = if (entity.showItx) View.VISIBLE else View.GONE
        vh.his.visibility = if (entity.showHis) View.VISIBLE else View.GONE
        vh.all.visibility = if (entity.canUseAll) View.VISIBLE else View.GONE
        vh.all.clickWithTrigger { headerClickListener?.invoke(3) }
        // Each slot's index follows the histories order, so a tap reports 0 for h1, 1 for h2 and 2
        // for h3. With canUseHis true and h3 unnamed, only the first two views are shown.
        listOf(entity.h1, entity.h2, entity.h3).forEachIndexed { index, company ->
            val tv = vh.histories[index]
            // An empty slot (fewer than three stored) stays hidden.
            tv.visibility = if (entity.canUseHis && company.name.isNotEmpty()) View.VISIBLE else View.GONE
            tv.text = company.name
            tv.clickWithTrigger { headerClickListener?.invoke(index) }
        }
    }

    private inner class HeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itx: TextView = itemView.findViewById(R.id.tvItx)
        val his: View = itemView.findViewById(R.id.llHis)
        val all: TextView = itemView.findViewById(R.id.tvAll)
        val histories: List<TextView> = listOf(
            itemView.findViewById(R.id.tvH1),
            itemView.findViewById(R.id.tvH2),
            itemView.findViewById(R.id.tvH3)
        )
    }
}
