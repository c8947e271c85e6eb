/*
 * Wraps the launch-screen API calls in four methods that share one pattern: each reads
 * PolicyApiClient.apiService at call time, applies the composer from RxStreamHelper.io_Main, and
 * subscribes with a small success/error Consumer pair. Each pair forwards the result to the
 * caller's DesCallBack, calling success on data and failed on any Throwable. Because the service
 * is looked up on every call, a PolicyApiClient re-initialised between calls takes effect on the
 * next one. Each method returns its Disposable so the caller can cancel or track the request.
 */
package com.galvalin.policy.pages.launch

import com.trello.rxlifecycle3.LifecycleProvider
import com.galvalin.policy.network.RetrofitService
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.home.bean.SysRsp
import com.galvalin.policy.pages.launch.bean.CheckVersionBean
import com.galvalin.policy.pages.launch.bean.IconRsp
import com.galvalin.policy.pages.launch.bean.VersionBean
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 说明：     启动页相关网络访问逻辑
 */
class LaunchRepository {

    companion object {
        /**
         * Called by LaunchViewModel.onCreate with the view model's lifecycle provider.
         */
        fun setRequestHost(lifecycleProvider: LifecycleProvider<*>) {
            //不做处理
        }

        /**
         * Adapts the RxJava success callback to DesCallBack.success; the paired error consumer
         * routes any Throwable to DesCallBack.failed, so the subscription never hits RxJava's
         * missing-error-handler path.
         */
        private class IconSuccessConsumer(private val callback: DesCallBack<IconRsp>) : Consumer<IconRsp> {
            override fun accept(rsp: IconRsp) {
                callback.success(rsp)
            }

        }

        private class IconErrorConsumer(private val callback: DesCallBack<IconRsp>) : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }

        }

        /**
         * Requests the app icon data; the caller applies it and then moves on to the system
         * parameters.
         */
        fun fetchIcon(callback: DesCallBack<IconRsp>): Disposable {
            return PolicyApiClient.apiService
                .getAppIcon()
                .compose(RxStreamHelper().io_Main())
                .subscribe(
                    IconSuccessConsumer(
                        callback
                    ),
                    IconErrorConsumer(
                        callback
                    )
                )
        }


        private class CheckVersionSuccessConsumer(private val callback: DesCallBack<CheckVersionBean>) : Consumer<CheckVersionBean> {
            override fun accept(bean: CheckVersionBean) {
                callback.success(bean)
            }

        }

        private class CheckVersionErrorConsumer(private val callback: DesCallBack<CheckVersionBean>) : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }

        }

        /**
         * Requests the version-check info, which LaunchViewModel compares against the installed
         * version name before any other launch request.
         */
        fun fetchCheckVersion(callback: DesCallBack<CheckVersionBean>): Disposable {
            return PolicyApiClient.apiService
                .getCheckVersion2()
                .compose(RxStreamHelper().io_Main())
                .subscribe(
                    CheckVersionSuccessConsumer(
                        callback
                    ),
                    CheckVersionErrorConsumer(
                        callback
                    )
                )
        }

        private class VersionSuccessConsumer(private val callback: DesCallBack<VersionBean>) : Consumer<VersionBean> {
            override fun accept(bean: VersionBean) {
                callback.success(bean)
            }

        }

        private class VersionErrorConsumer(private val callback: DesCallBack<VersionBean>) : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }

        }

        /**
         * Requests the latest version info, the last step of the launch chain.
         */
        fun fetchLastVersion(callback: DesCallBack<VersionBean>): Disposable {
            return PolicyApiClient.apiService
                .getLastVersion2()
                .compose(RxStreamHelper().io_Main())
                .subscribe(
                    VersionSuccessConsumer(
                        callback
                    ),
                    VersionErrorConsumer(
                        callback
                    )
                )
        }

        private class SysSuccessConsumer(private val callback: DesCallBack<SysRsp>) : Consumer<SysRsp> {
            override fun accept(rsp: SysRsp) {
                callback.success(rsp)
            }

        }

        private class SysErrorConsumer(private val callback: DesCallBack<SysRsp>) : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                callback.failed(e)
            }

        }

        fun fetchSysParams(callback: DesCallBack<SysRsp>): Disposable {
            val apiService: RetrofitService = PolicyApiClient.apiService
            // Sends the "systime" value stored in MMKV, which LaunchViewModel writes from
            // lastUpdateTime after a non-cached response, so the server can tell which data the
            // app already holds.
            return apiService
                .getSysParam2(MMKV.defaultMMKV().decodeString("systime", ""))
                .compose(RxStreamHelper().io_Main())
                .subscribe(
                    SysSuccessConsumer(
                        callback
                    ),
                    SysErrorConsumer(
                        callback
                    )
                )
        }

    }


}
