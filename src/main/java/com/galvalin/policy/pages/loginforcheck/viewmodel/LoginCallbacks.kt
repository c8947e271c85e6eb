/*
 * Process-wide lifecycle provider slot, filled by LoginForCheckViewModel.onCreate; reading it
 * earlier throws.
 */
package com.galvalin.policy.pages.loginforcheck.viewmodel

import com.trello.rxlifecycle3.LifecycleProvider

class LoginCallbacks {

    companion object {

        // 登录页 ViewModel 的生命周期提供者
        lateinit var lifecycleProvider: LifecycleProvider<*>
    }
}
