/*
 * Shows companies in a flat BaseQuickAdapter list using the same row layout and per-character
 * keyword highlighting as ChooseCompanyAdapter. With a blank keyword, the plain name is shown.
 * Otherwise each name character is colored #FF9600 if it equals any keyword character.
 */
package com.galvalin.policy.pages.choosecompany

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import java.util.ArrayList

class CompanyItemAdapter : BaseQuickAdapter<InsuranceCompanyVOS, BaseViewHolder> (R.layout.item_company_not_b, ArrayList()) {
    var keyword = ""

    /**
     * Both helper and item are force-unwrapped, so a null value throws a NullPointerException.
     */
    override fun convert(helper: BaseViewHolder?, item: InsuranceCompanyVOS?) {

        if(keyword.trim()==""){
            helper!!.getView<TextView>(R.id.name).setText(item!!.name)

        }else{
            //高亮关键字中出现的字符

            val keywords=keyword.toCharArray()
            val warns=item!!.name.toCharArray()

            val stringBuilder=SpanUtils()


            warns.forEach {
                var has=false
                var matched=""

                // The loop checks every keyword character with no early exit, and each match sets
                // has.
                keywords.forEach {key->
                    if(it==key){
                        has=true
                        // This always holds the same character as it, so the appended text matches
                        // the name exactly.
                        matched=it.toString()
                    }
                }

                if(!has){
                    stringBuilder.append(it.toString())
                }else{
                    // The highlighted and plain branches both append exactly one character, which
                    // keeps the output the same length as the name.
                    stringBuilder.append(matched.toString()).setForegroundColor(Color.parseColor("#FF9600"))
                }
            }

            helper!!.getView<TextView>(R.id.name).setText(stringBuilder.create())

        }
    }

}
