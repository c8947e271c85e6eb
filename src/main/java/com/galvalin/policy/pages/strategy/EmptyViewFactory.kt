/*
 * Inflates the empty-list layout from the application context with no parent, so the caller
 * chooses where the view goes.
 */
package com.galvalin.policy.pages.strategy

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.galvalin.policy.R

internal class EmptyViewFactory(
    private val application: Application
) : () -> View {

    override fun invoke(): View {
        return LayoutInflater.from(application.applicationContext).inflate(R.layout.view_empty_strategy, null, false)
    }
}
