package common.log.util

import com.orhanobut.logger.Logger

/**
 * The app's debug log, written through Logger.
 */
object LogUtils2 {

    fun log(message: Any?) {
        Logger.d(message)
    }

    /**
     * Pretty-prints JSON text.
     */
    fun json(json: String?) {
        Logger.json(json)
    }
}
