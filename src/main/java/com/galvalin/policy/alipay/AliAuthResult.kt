package com.galvalin.policy.alipay

/**
 * The result map of an Alipay auth call. Its "result" holds "key=value" pairs joined by "&", from
 * which auth_code, result_code and alipay_open_id are read; removeBrackets strips the quotes
 * around their values.
 */
class AliAuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String = ""
        private set
    var result: String = ""
        private set
    var memo: String = ""
        private set
    var resultCode: String = ""
        private set
    var authCode: String = ""
        private set
    var alipayOpenId: String = ""
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
        for (part in result.split("&")) {
            val value = part.substringAfter("=", "").let { if (removeBrackets) it.removeSurrounding("\"") else it }
            when {
                part.startsWith("alipay_open_id=") -> alipayOpenId = value
                part.startsWith("auth_code=") -> authCode = value
                part.startsWith("result_code=") -> resultCode = value
            }
        }
    }

    override fun toString(): String {
        return "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
    }
}
