/*
 * Binds insurance companies into an indexablerv list, where title rows show the index string and
 * content rows show the company name. When keyword is not blank, each name is rebuilt one
 * character at a time with SpanUtils, and every character that equals any single character of
 * keyword is colored #FF9600. Matching is per character, not per substring, and case-sensitive:
 * keyword "ab" on name "Abba" leaves 'A' plain and colors 'b', 'b' and 'a'. Setting keyword
 * triggers no rebind, so the list must be refreshed after changing it.
 */
package com.galvalin.policy.pages.choosecompany

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import me.yokeyword.indexablerv.IndexableAdapter

class ChooseCompanyAdapter(context: Context) : IndexableAdapter<InsuranceCompanyVOS>() {
    /**
     * Kept so that rows can be inflated in the view holder factories.
     */
    private val context: Context

    /**
     * An empty or whitespace-only value shows names without highlighting.
     */
    var keyword=""

    init {
        this.context = context
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes the parent with attachToRoot false, so the row gets the parent's layout params
        // but RecyclerView still does the attaching.
        return ContentVH(LayoutInflater.from(context).inflate(R.layout.item_company_not_b, parent, false))
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IndexVH(LayoutInflater.from(context).inflate(R.layout.item_city_index, parent, false))
    }

    /**
     * The cast relies on the holder coming from onCreateContentViewHolder. A null entity throws a
     * NullPointerException at the next line.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: InsuranceCompanyVOS?) {
        val contentViewHolder = holder as ContentVH
        entity!!
        if(keyword.trim()==""){
            contentViewHolder.textView.setText(entity.name)

        }else{
            //高亮关键字中出现的字符

            val keywords=keyword.toCharArray()
            // A null name throws a NullPointerException here. The unhighlighted branch above does
            // not throw in that case.
            val warns=entity.name!!.toCharArray()

            // SpanUtils builds the text in segments, and setForegroundColor styles only the
            // segment that was appended just before it.
            val stringBuilder=SpanUtils()


            warns.forEach {
                var has=false

                // A matching character is appended once, colored, however many keyword
                // characters it equals.
                keywords.forEach {key->
                    if(it==key && !has){
                        has=true

                        stringBuilder
                                .append(it.toString())
                                .setForegroundColor(Color.parseColor("#FF9600"))


                    }
                }

                // A character that matches no keyword character is appended as a plain segment.
                if(!has){
                    stringBuilder.append(it.toString())
                }
            }

            // create() turns the accumulated segments into a single styled CharSequence.
            contentViewHolder.textView.setText(stringBuilder.create())

        }

    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        val indexViewHolder = holder as IndexVH
        indexViewHolder.textView.setText(indexTitle)
    }

    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            textView = itemView.findViewById(R.id.tv_index)
        }
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            textView = itemView.findViewById(R.id.name)
        }
    }
}
