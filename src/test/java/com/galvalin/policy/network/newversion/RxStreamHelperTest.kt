/*
 * Checks how RxStreamHelper's io_Main transformer turns a BaseRspModel into a stream: code 200
 * emits its data, 500 fails with an ApiException carrying the code and message, and 1000 fails
 * with a plain Exception. The I/O scheduler is replaced with trampoline before each test and reset
 * afterwards, and the main looper is idled so anything delivered on it arrives before the
 * assertions.
 */
package com.galvalin.policy.network.newversion

import android.os.Looper.getMainLooper
import cn.solreza.mvvmbath.network.commen.ApiException
import com.galvalin.policy.network.newversion.bean.BaseRspModel
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxStreamHelperTest {

    @Before
    fun runIoInPlace() {
        // Trampoline runs the I/O part on the calling thread, so test() sees the work without any
        // waiting.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
    }

    private fun ioMain(rsp: BaseRspModel<String>) =
        Observable.just(rsp).compose(RxStreamHelper().io_Main<String>()).test()
            .also { shadowOf(getMainLooper()).idle() }

    @Test
    fun codeDecidesBetweenDataApiExceptionAndPlainException() {
        ioMain(BaseRspModel(200, null, "ok")).assertValue("ok")
        ioMain(BaseRspModel(500, "服务器错误")).assertError { it is ApiException && it.code == 500 && it.msg == "服务器错误" }
        // Comparing the exact class rules out ApiException and any other subclass for this code.
        ioMain(BaseRspModel(1000, "登录失效")).assertError { it.javaClass == Exception::class.java }
    }
}
