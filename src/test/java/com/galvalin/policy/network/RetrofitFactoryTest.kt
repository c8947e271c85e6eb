/*
 * Checks that after setBASEURL and init, RetrofitFactory keeps the given server root as BASEURL
 * and derives BASE_URL by appending api/ to it.
 */
package com.galvalin.policy.network

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitFactoryTest {

    @Test
    fun oldClientSitsUnderApiOfTheServerRoot() {
        RetrofitFactory.setBASEURL("http://localhost:8123/")
        // init comes after setBASEURL here, which is the order the two assertions below rely on
        // for both values.
        RetrofitFactory.init()
        assertEquals("http://localhost:8123/", RetrofitFactory.BASEURL)
        assertEquals("http://localhost:8123/api/", RetrofitFactory.BASE_URL)
    }
}
