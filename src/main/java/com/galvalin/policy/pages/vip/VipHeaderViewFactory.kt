/*
 * Inflates the header shown to users with VIP days left, using the global application context,
 * through a local lazy delegate in setupViews.
 */
package com.galvalin.policy.pages.vip

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.Utils
import com.galvalin.policy.R

object VipHeaderViewFactory : () -> View {
    override fun invoke(): View {
        return LayoutInflater.from(Utils.getApp().applicationContext).inflate(R.layout.view_vip_header, null, false)
    }

}
