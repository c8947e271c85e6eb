/*
 * Binds one company row whose name is coloured against a search keyword, and shows a match
 * percentage coloured by band. setKeyword only stores the text, so rows pick it up on their next
 * convert. With a blank keyword only the plain name is set and the percentage view is left
 * unchanged.
 */
package com.galvalin.policy.pages.choosecompanywhenscan

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import org.jetbrains.anko.textColor

class CompanyItemAdapter2 :
    BaseQuickAdapter<InsuranceCompanyVOS, BaseViewHolder>(R.layout.adapter_compamylist_item2, ArrayList()) {

    /**
     * Empty by default, so rows show plain names until setKeyword is called.
     */
    private var keyword = ""

    override fun convert(holder: BaseViewHolder, item: InsuranceCompanyVOS)  {

        if(keyword.trim() == ""){
            holder.getView<TextView>(R.id.name).text = item.name
        }else{
            // Matching works per character, not by substring. Example: keyword "ab" and name "cab"
            // give c in plain text and a and b in orange, in whatever order they appear.
            val keywordList = keyword.toCharArray()
            val list = item.name.toCharArray()
            val ssb: SpanUtils = SpanUtils()
            for (chart in list){
                var isSame = false
                var str = ""
                // The loop keeps scanning after a hit, but str can only ever hold chart itself.
                keywordList.forEach { key ->
                    if(chart == key){
                        isSame = true
                        str = chart.toString()
                    }
                }

                if(!isSame){
                    ssb.append(chart.toString())
                }else{
                    ssb.append(str)
                        .setForegroundColor(Color.parseColor("#FF9600"))
                }
            }

            holder.getView<TextView>(R.id.name).text = ssb.create()

            holder.getView<TextView>(R.id.degreen).text = "${item.ocrDegreeValue}%"

            // Bands: 80 or more is green, 60 up to 80 is orange, below 60 is red. Example: 75
            // gives #FFB561.
            if(item.ocrDegreeValue >= 80){
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#6FDA96")
            }else if(item.ocrDegreeValue >= 60){
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#FFB561")
            }else{
                holder.getView<TextView>(R.id.degreen).textColor = Color.parseColor("#FF6561")
            }


        }


    }

    fun setKeyword(keyword: String){
        this.keyword=keyword
    }


}
