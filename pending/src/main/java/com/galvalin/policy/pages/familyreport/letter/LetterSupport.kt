package com.galvalin.policy.pages.familyreport.letter

import c.i.a.b_2

class LetterSupport {
    companion object {
        /**
         * One value shared by all callers; reading it before anything assigns it, such as
         * LetterViewModel.onCreate, throws.
         */
        lateinit var lifecycleProvider: b_2<*>
    }
}
