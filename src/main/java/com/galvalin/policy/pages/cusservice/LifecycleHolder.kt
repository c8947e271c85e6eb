/*
 * Shares one static lifecycle provider; it is lateinit, so assign before reading.
 */
package com.galvalin.policy.pages.cusservice

import com.trello.rxlifecycle3.LifecycleProvider

class LifecycleHolder{
    companion object{
        lateinit var lifecycleProvider: LifecycleProvider<*>
    }
}
