/*
 * Holds one process-wide RetrofitService set through init; reading apiService before init throws
 * UninitializedPropertyAccessException.
 */
package com.galvalin.policy.network.newversion

import com.galvalin.policy.network.RetrofitService

class PolicyApiClient {
    companion object {
        lateinit var apiService: RetrofitService
            private set

        fun init(apiService: RetrofitService) {
            PolicyApiClient.apiService = apiService
        }
    }

}
