/*
 * Copies the three known keys from the pay result map into nullable properties; other keys are
 * ignored, and a null map or a missing key leaves the property null.
 */
package com.galvalin.policy.alipay

/**
 * The result map PayTask.payV2 hands back: resultStatus ("9000" is paid), result and memo.
 */
class AliPayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
