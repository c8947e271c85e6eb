/*
 * Holds shared, reassignable completion and error callbacks; the default error callback branches
 * on the exception's text for timeouts and connection failures.
 */
package com.galvalin.policy.network

class NetErr {
    companion object {
        var onComplete: () -> Unit = {
        }
        var onError: (Throwable) -> Unit = {
            if (it.toString().contains("SocketTimeoutException")) {


            } else if (it.toString().contains("ConnectException")) {


            } else {


            }
        }
    }
}
