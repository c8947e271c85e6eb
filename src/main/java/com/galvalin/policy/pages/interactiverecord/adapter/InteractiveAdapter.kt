/*
 * Renders one Browse entry as a timestamp, then one inflated detail row per log showing its title
 * and browseTime in seconds. A closing row follows with the summed time formatted as hh:mm:ss in
 * the primary color.
 */
package com.galvalin.policy.pages.interactiverecord.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galvalin.policy.R
import com.galvalin.policy.pages.interactiverecord.bean.Browse
import com.galvalin.policy.utilcode.util.SpanUtils
import com.galvalin.policy.utilcode.util.VeDate
import org.jetbrains.anko.find
import java.util.Date

class InteractiveAdapter : BaseQuickAdapter<Browse, BaseViewHolder>(R.layout.interactive_frag_item, arrayListOf()){


    override fun convert(helper: BaseViewHolder?, item: Browse?) {

        helper?.setText(R.id.tv_date, VeDate.getStringDate(Date(item?.createTime!!), "yyyy-MM-dd HH:mm"))
        // Cells are recycled, so rows added for an earlier item are cleared before this item's
        // logs are added.
        helper?.getView<LinearLayout>(R.id.layPhotos)?.removeAllViews()

        var totalTime = 0
        item?.logList?.forEach { log ->
            val logView = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_detail, null, false)
            logView.find<TextView>(cn.solreza.mvvmbath.R.id.tv_content).text = log.title
            logView.find<TextView>(R.id.tv_time).text = "${log.browseTime}s"
            helper?.getView<LinearLayout>(R.id.layPhotos)?.addView(logView)
            totalTime += log.browseTime
        }

        // Splits the summed seconds: for 3725, hour is 1, min is (3725-3600)/60 = 2 and sec is 5.
        val hour = totalTime/60/60
        val min = (totalTime-hour * 60 * 60)/60
        val sec = totalTime%60

        // Pads single digits to two, so 3725 shows as 01:02:05; hours of 100 or more keep all
        // their digits.
        val strhour = if (hour>=10) hour.toString() else "0$hour"
        val strmin = if (min>=10) min.toString() else "0$min"
        val strsec = if (sec>=10) sec.toString() else "0$sec"

        val endLogView = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_detail, null, false)
        endLogView.find<TextView>(cn.solreza.mvvmbath.R.id.tv_content).text = "阅读时间: "
        endLogView.find<TextView>(R.id.tv_time).text = SpanUtils()
            .append("$strhour:$strmin:$strsec")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            .create()
        helper?.getView<LinearLayout>(R.id.layPhotos)?.addView(endLogView)




    }
}
