package com.galvalin.policy.pages.familyreport.diy.hb

import com.trello.rxlifecycle3.LifecycleProvider

class HbStateHolder {

    companion object {
        /**
         * Takes LifecycleProvider with any type argument, so callers need no specific generic.
         */
        fun setState(lifecycleProvider: LifecycleProvider<*>){

        }
    }
}
