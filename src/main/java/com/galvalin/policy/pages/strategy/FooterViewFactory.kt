/*
 * Inflates the list footer layout without a parent, giving a detached view each time it is
 * invoked.
 */
package com.galvalin.policy.pages.strategy

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.galvalin.policy.R

internal class FooterViewFactory(
    private val application: Application
) : () -> View {

    override fun invoke(): View {
        return LayoutInflater.from(application.applicationContext).inflate(R.layout.view_footer, null, false)
    }
}
