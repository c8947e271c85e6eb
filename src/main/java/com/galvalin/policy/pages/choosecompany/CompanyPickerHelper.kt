/*
 * Exposes consume through a companion object, so it can be called without an instance.
 */
package com.galvalin.policy.pages.choosecompany

import com.trello.rxlifecycle3.LifecycleProvider

class CompanyPickerHelper {
    companion object{

        fun consume(lifecycleProvider: LifecycleProvider<*>){
        }
    }
}
