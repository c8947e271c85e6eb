/*
 * Binds each Pos to a row with two ShadowLayout badges carrying its position text, showing one
 * according to select and hiding both when the text is empty. Clicks on either badge report the
 * row index through onViewClick. The isBig flag on each Pos records the enlarged state across
 * rebinds, so the grow and shrink animations run only when that state changes.
 */
package com.galvalin.policy.pages.policydetails

import android.view.View
import android.animation.ValueAnimator
import android.widget.TextView
import common.log.util.LogUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.pages.policydetails.bean.Pos
import java.util.ArrayList

/**
 * Each item has two badges showing the same text. R.id.sl1 shows when unselected and R.id.sl2
 * when selected, and at most one is visible.
 */
class PositionAdapter : BaseQuickAdapter<Pos, BaseViewHolder>(R.layout.adapter_position_item2, ArrayList()) {
   /**
    * Must be assigned before any badge is clicked, since reading an unset lateinit property
    * throws.
    */
   lateinit var onViewClick: (Int) -> Unit

   override fun convert(holder: BaseViewHolder?, pos: Pos?) {
      holder!!.getView<TextView>(R.id.tv).text = pos!!.position
      holder.getView<TextView>(R.id.tv2).text = pos.position
      holder.getView<ShadowLayout>(R.id.sl1).clickWithTrigger {
         // layoutPosition is read when the click happens, so the index matches the row's current
         // place rather than its place at binding.
         onViewClick(holder.layoutPosition)
         LogUtils2.log("\u70b9\u51fb\u6570\u5b57")
      }
      holder.getView<ShadowLayout>(R.id.sl2).clickWithTrigger {
         onViewClick(holder.layoutPosition)
         LogUtils2.log("\u70b9\u51fb\u6570\u5b57")
      }
      if (pos.position == "") {
         // No position: hide both badges
         holder.getView<ShadowLayout>(R.id.sl1).visibility = View.GONE
         holder.getView<ShadowLayout>(R.id.sl2).visibility = View.GONE
      } else if (pos.select) {
         holder.getView<ShadowLayout>(R.id.sl1).visibility = View.GONE
         holder.getView<ShadowLayout>(R.id.sl2).visibility = View.VISIBLE
         // An item that is already enlarged, for example one rebound after scrolling, jumps
         // straight to 1.7 with no animation.
         if (pos.isBig) {
            holder.getView<ShadowLayout>(R.id.sl2).scaleX = 1.7F
            holder.getView<ShadowLayout>(R.id.sl2).scaleY = 1.7F
            holder.getView<ShadowLayout>(R.id.sl2).requestLayout()
         } else {
            // Grow the selected badge once, then remember it is enlarged
            val animator = ValueAnimator.ofFloat(1.0F, 1.7F)
            animator.duration = 200L
            animator.addUpdateListener(SelectedScaleListener(holder))
            animator.start()
            // Set at once rather than when the 200 ms animation ends, so a rebind during it takes
            // the non-animated branch.
            pos.isBig = true
         }
      } else {
         holder.getView<ShadowLayout>(R.id.sl1).visibility = View.VISIBLE
         holder.getView<ShadowLayout>(R.id.sl2).visibility = View.GONE
         // Only a previously enlarged item animates sl1 from 1.7 back to 1.0.
         if (pos.isBig) {
            val animator = ValueAnimator.ofFloat(1.7F, 1.0F)
            animator.duration = 200L
            animator.addUpdateListener(UnselectedScaleListener(holder))
            animator.start()
            pos.isBig = false
         }
      }
   }
}
