/*
 * Shares this view model's lifecycleProvider through LetterSupport between onCreate and onDestroy.
 */
package com.galvalin.policy.pages.familyreport.letter

import android.app.Application

import cn.solreza.mvvmbath.base.BaseViewModel

class LetterViewModel(application: Application) : BaseViewModel(application) {
    override fun onCreate() {
        super.onCreate()
        LetterSupport.lifecycleProvider = lifecycleProvider
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears only if still this instance, keeping a provider another screen set later.
        if (LetterSupport.lifecycleProvider === lifecycleProvider) {
            LetterSupport.lifecycleProvider = null
        }
    }

}
