/*
 * On each animation frame, copies the animator's current value onto both scale axes of R.id.sl2
 * and requests a new layout pass.
 */
package com.galvalin.policy.pages.policydetails

import com.galvalin.policy.R
import android.animation.ValueAnimator
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout

internal class SelectedScaleListener(private val holder: BaseViewHolder?) : ValueAnimator.AnimatorUpdateListener {

   override fun onAnimationUpdate(animation: ValueAnimator?) {
      // The cast holds because the animator is built with ValueAnimator.ofFloat.
      val scaleY = animation!!.animatedValue as Float
      holder!!.getView<ShadowLayout>(R.id.sl2).scaleX = scaleY
      holder.getView<ShadowLayout>(R.id.sl2).scaleY = scaleY
      holder.getView<ShadowLayout>(R.id.sl2).requestLayout()
   }
}
