package com.galvalin.policy.pages.choosecompanywhenscan

import com.trello.rxlifecycle3.LifecycleProvider

/**
 * Holds no state. dispatch is a static entry point whose body does nothing.
 */
class ScanEventHelper {

    companion object{
        fun dispatch(provider: LifecycleProvider<*>){
            // The provider is accepted but not kept.
        }
    }
}
