package com.galvalin.policy.pages.familyreport.diy.hb

import c.i.a.b_2

class HbStateHolder {

    companion object {
        /**
         * Takes b_2 with any type argument, so callers need no specific generic.
         */
        fun setState(lifecycleProvider: b_2<*>){

        }
    }
}
