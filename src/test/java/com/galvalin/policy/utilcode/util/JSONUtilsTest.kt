/*
 * Checks how the response helpers read the {code, errorMsg, data} envelope. Code 200 is success
 * and 101 is not, and data comes back as JSON text that Gson parses again. A body that is not JSON
 * gives code −1 and an empty message.
 */
package com.galvalin.policy.utilcode.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JSONUtilsTest {

    @Test
    fun onlyCode200IsSuccessAndDataComesBackAsJsonText() {
        val ok = """{"code":200,"errorMsg":"","data":{"token":"t1","id":"7"}}"""
        assertTrue(JSONUtils.netResult(ok))
        assertEquals("t1", GsonUtil.parseJsonWithGson(JSONUtils.getString(ok, "data"), Map::class.java)["token"])

        val refused = """{"code":101,"errorMsg":"请完善信息","data":null}"""
        assertFalse(JSONUtils.netResult(refused))
        assertEquals(101, JSONUtils.netResultCode(refused))
        assertEquals("请完善信息", JSONUtils.netResultString(refused))
    }

    @Test
    fun aBodyThatIsNotJsonGivesCodeMinusOne() {
        assertFalse(JSONUtils.netResult("<html>502</html>"))
        assertEquals(-1, JSONUtils.netResultCode("<html>502</html>"))
        assertEquals("", JSONUtils.netResultString("<html>502</html>"))
    }
}
