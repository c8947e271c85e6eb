package com.galvalin.policy.pages.familyreport.letter

import com.trello.rxlifecycle3.LifecycleProvider

class LetterSupport {
    companion object {
        /**
         * One value shared by all callers; reading it before anything assigns it, such as
         * LetterViewModel.onCreate, throws.
         */
        lateinit var lifecycleProvider: LifecycleProvider<*>
    }
}
