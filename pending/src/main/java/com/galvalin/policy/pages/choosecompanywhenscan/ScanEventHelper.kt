package com.galvalin.policy.pages.choosecompanywhenscan

import library.lifecycle.core.LifecycleProvider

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
