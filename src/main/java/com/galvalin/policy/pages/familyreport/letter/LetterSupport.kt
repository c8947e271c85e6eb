package com.galvalin.policy.pages.familyreport.letter

import com.trello.rxlifecycle3.LifecycleProvider

class LetterSupport {
    companion object {
        /**
         * One value shared by all callers, set by LetterViewModel.onCreate and cleared when that
         * screen is destroyed.
         */
        var lifecycleProvider: LifecycleProvider<*>? = null
    }
}
