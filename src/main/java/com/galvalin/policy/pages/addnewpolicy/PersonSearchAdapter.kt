/*
 * Lists insured people by name, colors each character of a name that also appears in
 * searchKeyword, and hides the divider under the last row.
 */
package com.galvalin.policy.pages.addnewpolicy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.customerlist.bean.InsuredBean

class PersonSearchAdapter : BaseQuickAdapter<InsuredBean, BaseViewHolder>(R.layout.item_person_search, mutableListOf()) {
    var searchKeyword = ""
    override fun convert(holder: BaseViewHolder, bean: InsuredBean) {
        // A keyword made only of spaces counts as empty, so the name is shown plain.
        if (searchKeyword.trim().isEmpty()) {
            holder.getView<TextView>(R.id.name).text = bean.name
        } else {
            val s = searchKeyword.toCharArray()
            val l = bean.name.toCharArray()
            val spanUtils = SpanUtils()
            l.forEach {c->
                var keep = ""
                // Matching works per character, not per substring: keyword "ab" with name "bob"
                // colors both b's and leaves o plain. keep holds c only when a match is found.
                if (s.any {
                        keep = c.toString()
                        it == c
                    }) {
                    spanUtils.append(keep.toString()).setForegroundColor(Color.parseColor("#FF9600"))
                } else {
                    spanUtils.append(c.toString())
                }
            }
            holder.getView<TextView>(R.id.name).text = spanUtils.create()
        }
        holder.getView<View>(R.id.line).run {
            // With 3 items, positions 0 and 1 show the line and position 2 hides it.
            visibility = if (holder.layoutPosition < data.size - 1) {
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

}
