/*
 * Exposes attach for a lifecycle provider; attach only forwards to attachLifecycle, whose body is
 * empty, so it does nothing.
 */
package com.galvalin.policy.pages.newweb

import com.trello.rxlifecycle3.LifecycleProvider

class PortraitWebHelper {
    companion object{
        fun attach(provider: LifecycleProvider<*>){
            attachLifecycle(provider)
        }


        //目前不对 provider 做任何处理
        private fun attachLifecycle(provider: LifecycleProvider<*>){
        }

    }
}
