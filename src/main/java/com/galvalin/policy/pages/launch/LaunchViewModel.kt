/*
 * Runs the launch screen as a chain of requests: version check, then icon, then system parameters,
 * then latest version, each started only by the previous success. The chain ends by handing the
 * version and login flag to nextHolder.next. A one-second countdown runs in parallel, and if
 * splashDone is still false at tick 10 it offers a retry that restarts both. The version check may
 * repoint the network clients at a server-supplied URL, and later LaunchRepository calls then use
 * the new client. System parameters are cached in MMKV, and every subscription is registered
 * through addDisposable.
 */
package com.galvalin.policy.pages.launch

import android.app.Application
import android.view.View
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseViewModel
import cn.solreza.mvvmbath.network.api.ApiClient
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.app.PolicyApplication
import com.galvalin.policy.dialog.AnnouncementDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog2
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RetrofitService
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.pages.home.bean.SysRsp
import com.galvalin.policy.pages.launch.bean.CheckVersionBean
import com.galvalin.policy.pages.launch.bean.IconRsp
import com.galvalin.policy.pages.launch.bean.VersionBean
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.Utils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 说明：     启动页面
 */
class LaunchViewModel constructor(application: Application) : BaseViewModel(application) {

    /**
     * Holds the navigation callback; next is lateinit, so it must be assigned before fetchVersion
     * succeeds or invoking it throws UninitializedPropertyAccessException.
     */
    inner class NextHolder {
        lateinit var next: ((VersionBean, Boolean) -> Unit)
    }

    val nextHolder = NextHolder()

    /**
     * Reassigned by every startCountdown call, so disposing it only stops the most recent
     * countdown.
     */
    var timerDisposable: Disposable? = null
    /**
     * Set only in fetchVersion's delayed step; while it is false, the countdown's tenth tick shows
     * the retry dialog.
     */
    var splashDone = false

    /**
     * The countdown starts right after the version request is issued, so both run together; the
     * timeout is measured from here.
     */
    override fun onCreate() {
        super.onCreate()
        LaunchRepository.setRequestHost(lifecycleProvider)
        MsTDO.instance.version = AppUtils.getAppVersionName()
        registerWeChat()
        checkAppVersion()
        startCountdown()

        // startCountdown assigns timerDisposable synchronously, so the value is present here and
        // the timer is tied to the view model's disposables.
        addDisposable(timerDisposable ?: throw NullPointerException())
    }

    override fun onPause() {
        Logger.d("LaunchOnPause")
        super.onPause()
    }

    private fun startCountdown() {
        // interval emits 0, 1, 2, … one second apart, so the value 10 arrives after about 11
        // seconds.
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    Logger.d(it.toString())
                    if (it == 10L) {
                        try {
                            // Stops this countdown so the dialog appears at most once per
                            // countdown.
                            timerDisposable?.dispose()
                            // If fetchVersion has not completed its delayed step by now, the
                            // launch is treated as a connection failure.
                            if (!splashDone) {
                                loadingVisibility.set(View.GONE)
                                showDialog?.invoke(
                                    PromptDialog2.create(
                                        "网络连接失败，请重试！",
                                        "重试"
                                    ).also { dialog ->
                                        dialog.setOkAction {
                                            // Retry restores the spinner, restarts the request
                                            // chain and starts a fresh countdown; the new
                                            // disposable is registered because startCountdown has
                                            // replaced timerDisposable.
                                            loadingVisibility.set(View.VISIBLE)
                                            checkAppVersion()
                                            startCountdown()
                                            timerDisposable?.let { addDisposable(it) }
                                        }
                                    },
                                    "err"
                                )
                            }
                        } catch (e: Exception) {
                            //不做处理
                        }
                    }
                }
            )
    }

    fun checkAppVersion() {
        addDisposable(
            LaunchRepository.fetchCheckVersion(object :
                DesCallBack<CheckVersionBean> {

                override fun success(cv: CheckVersionBean) {
                    Logger.d(GsonUtils.toJson(cv))
                    // Only an exact string match switches servers; for example, server "1.2.0"
                    // against installed "1.2.0" writes true and repoints the clients, while
                    // "1.2.1" writes false and keeps the current base URL.
                    if (cv.version == AppUtils.getAppVersionName()) {
                        MMKV.defaultMMKV().encode(
                            "isCheckVersion", true
                        )
                        // ApiClient.init must run before ApiClient.create, because PolicyApiClient
                        // is rebuilt from the newly created service. RetrofitFactory gets the
                        // plain URL first and the same URL with "api/" appended afterwards.
                        RetrofitFactory.setBASEURL(cv.checkApiUrl)
                        RetrofitFactory.init()
                        ApiClient.init(
                            cv.checkApiUrl,
                            OkHttpClient.Builder()
                                .addInterceptor(HeaderInterceptor)
                                .retryOnConnectionFailure(true)
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .writeTimeout(60, TimeUnit.SECONDS)
                                .build()
                        )
                        PolicyApiClient.init(ApiClient.create(RetrofitService::class.java))
                        RetrofitFactory.setUrl(cv.checkApiUrl + "api/")
                    } else {
                        MMKV.defaultMMKV().encode(
                            "isCheckVersion", false
                        )
                    }
                    // Runs in both branches, so the chain continues whether or not the server was
                    // switched.
                    fetchIcon()
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    Logger.d(e.localizedMessage)
                    // Only ApiException shows a dialog; other errors are just logged. In either
                    // case the chain stops here, and the countdown later offers the retry.
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create("${e.getMsg()}", "确定"),
                            "err"
                        )
                    }
                }
            })
        )
    }

    fun registerWeChat() {
        WXAPIFactory.createWXAPI(
            Utils.getContext(),
            "YOUR_WECHAT_APP_ID"
        ).registerApp(
            "YOUR_WECHAT_APP_ID"
        )
    }

    /**
     * The second step of the chain; it is started only from checkAppVersion's success.
     */
    fun fetchIcon() {
        addDisposable(
            LaunchRepository.fetchIcon(object :
                DesCallBack<IconRsp> {
                override fun success(icon: IconRsp) {
                    Logger.d(GsonUtils.toJson(icon))
                    // A failure while applying the icon is swallowed so that the system parameters
                    // are still fetched.
                    try {
                        PolicyApplication.updateIcon(icon)
                    } catch (e: Exception) {
                        //不做处理
                    }
                    fetchSysParams()
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    Logger.d(e.localizedMessage)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create("${e.getMsg()}", "确定"),
                            "err"
                        )
                    }
                }
            })
        )
    }

    fun fetchSysParams() {
        Logger.d(MMKV.defaultMMKV().decodeString("systime", ""))
        addDisposable(
            LaunchRepository.fetchSysParams(SysCallback())
        )
    }

    /**
     * Stores the system parameters and decides whether the launch may continue.
     */
    inner class SysCallback : DesCallBack<SysRsp> {
        override fun success(sys: SysRsp) {
            Logger.d(GsonUtils.toJson(sys))
            // When useCache is 0, every field is written to MMKV; any other value leaves the
            // previously stored copies in place.
            if (sys.useCache == 0) {
                MMKV.defaultMMKV().encode("sys", GsonUtil.toJson(sys))
                MMKV.defaultMMKV().encode(
                    "insuranceCompanyVOS", GsonUtil.toJson(
                        sys.insuranceCompanyVOS
                    )
                )
                MMKV.defaultMMKV().encode(
                    "insuranceCompanyGroups", GsonUtil.toJson(
                        sys.insuranceCompanyGroups
                    )
                )
                MMKV.defaultMMKV().encode(
                    "ocrCompanyVOS", GsonUtil.toJson(
                        sys.ocrCompanyVOS
                    )
                )
                MMKV.defaultMMKV().encode(
                    "bankList", GsonUtil.toJson(
                        sys.bankList
                    )
                )
                MMKV.defaultMMKV().encode("kfPhone", sys.kfPhone)
                MMKV.defaultMMKV().encode(
                    "h5Urls", GsonUtil.toJson(
                        sys.h5Urls
                    )
                )
                MMKV.defaultMMKV().encode(
                    "ocrOptions", GsonUtil.toJson(
                        sys.ocrOptions
                    )
                )
                MMKV.defaultMMKV().encode(
                    "selectMap", GsonUtil.toJson(
                        sys.selectMap
                    )
                )
                MMKV.defaultMMKV().encode(
                    "bdReportTypes", GsonUtil.toJson(
                        sys.bdReportTypes
                    )
                )
                MMKV.defaultMMKV().encode("openOcr", sys.openOcr)
                // This value is sent back by LaunchRepository.fetchSysParams on the next launch.
                MMKV.defaultMMKV().encode("systime", sys.lastUpdateTime)
            }
            // When close is 1, an announcement is shown and the chain stops, so fetchVersion never
            // runs and splashDone stays false.
            if (sys.closeSerever.close == 1) {
                showDialog?.invoke(
                    AnnouncementDialog.newInstance(
                        sys.closeSerever.closeRemark,
                        sys.closeSerever.title
                    ).also { dialog ->
                        dialog.setCloseClick {
                            // Closing the announcement finishes the screen.
                            finish()
                        }
                    }, "err"
                )
            } else {
                fetchVersion()
            }
        }

        override fun failed(e: Throwable) {
            super.failed(e)
            Logger.d(e.localizedMessage)
            if (e is ApiException) {
                showDialog?.invoke(PromptDialog.create("${e.getMsg()}", "确定"), "err")
            }
        }
    }

    fun fetchVersion() {
        addDisposable(
            LaunchRepository.fetchLastVersion(object :
                DesCallBack<VersionBean> {

                override fun success(version: VersionBean) {
                    Logger.d(GsonUtils.toJson(version))
                    // The login flag is read now, before the two-second delay, and is passed along
                    // with the version.
                    val isLogin = MMKV.defaultMMKV().decodeBool("isLogin", false)
                    loadingVisibility.set(View.GONE)
                    // The two-second timer runs on the main thread and is registered so it is
                    // cancelled with the view model.
                    addDisposable(
                        Observable.timer(2000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Set before navigation so that a later countdown tick no longer
                                // shows the retry dialog.
                                splashDone = true
                                nextHolder.next.invoke(version, isLogin)
                            }
                    )
                }

                override fun failed(e: Throwable) {
                    super.failed(e)
                    Logger.d(e.localizedMessage)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create("${e.getMsg()}", "确定"),
                            "err"
                        )
                    }
                }
            })
        )
    }

    /**
     * Added to the OkHttp client built in checkAppVersion, so it applies to every request sent
     * through ApiClient after the server switch.
     */
    object HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder =
                chain.request().newBuilder()
                    .apply {
                        addHeader("Content-Type", "application/json")
                        addHeader("deviceType", "2")
                        // The token is read from MMKV on each request, so a token stored after the
                        // client was built is still sent.
                        addHeader("token", MMKV.defaultMMKV().decodeString("token", ""))
                        addHeader("version", AppUtils.getAppVersionName())
                    }
            return chain.proceed(requestBuilder.build())
        }
    }

}
