/*
 * Callback for one typed result; failed has an empty default body, so implementers may skip it.
 */
package com.galvalin.policy.network.newversion

interface DesCallBack<T> {
    fun success(data:T)
    fun failed(e:Throwable){

    }

}
