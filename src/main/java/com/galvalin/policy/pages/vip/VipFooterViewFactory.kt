/*
 * Inflates the footer layout with no parent from the application context; VipViewModel uses it to
 * initialize footerView lazily.
 */
package com.galvalin.policy.pages.vip

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.galvalin.policy.R

class VipFooterViewFactory(private val application: Application) : () -> View {
    override fun invoke(): View {
        return LayoutInflater.from(application.applicationContext).inflate(R.layout.view_vip_footer, null, false)
    }

}
