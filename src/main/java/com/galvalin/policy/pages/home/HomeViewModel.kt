/*
 * Runs a four-tab home screen. The view model keeps the tab index and one lazily created fragment
 * per tab, and it switches tabs through UiCallbacks lambdas that the host must assign before they
 * are used. onCreate gives HomeAdApi the lifecycle provider, adds the home fragment and caches OCR
 * parameters in ScanPathHolder. loadUser saves the fetched user to MMKV, preferences, MsTDO and
 * crash reporting, and may ask for phone binding. checkSpList asks for ad videos only once and
 * falls back to loadAd when none arrive; dialogs go through the nullable showDialog.
 */
package com.galvalin.policy.pages.home

import android.view.View
import android.app.Application
import androidx.fragment.app.Fragment
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.base.BaseViewModel
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.dialog.AddPolicyDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog2
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.bdhelper.BdHelperActivity
import com.galvalin.policy.pages.home.bean.AdRsp
import com.galvalin.policy.pages.home.bean.AdVideoWinDto
import com.galvalin.policy.pages.home.bean.AdVideoWinVo
import com.galvalin.policy.pages.home.bean.OcrParam
import com.galvalin.policy.pages.home.bean.SpRsp
import com.galvalin.policy.pages.home.homefragment.HomeFragment
import com.galvalin.policy.pages.home.minefragment.MineFragment
import com.galvalin.policy.pages.home.strategyfragment.StrategyFragment
import com.galvalin.policy.pages.home.termsfragment.TermsFragment
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.scan.state.ScanPathHolder
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.galvalin.policy.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.startActivity

class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 添加保单回调结果
     */
    fun setAddPolicyResult(isPolicy: Boolean) {

    }

    //选择的tab index  0:首页，1:策略，2:条款，3:我的
    var tabIndex = 0

    //上报广告视频结果
    fun reportAdWin(spRsp: SpRsp, winType: Int) {
        // Both the success and failure paths hide the indicator again.
        loadingVisibility.set(View.VISIBLE)
        val dto = AdVideoWinDto(spRsp.id, winType)
        LogUtils2.log(GsonUtils.toJson(dto))
        HomeAdApi.submitAdVideoWin(dto, object : DesCallBack<AdVideoWinVo> {
            override fun success(winRsp: AdVideoWinVo) {
                loadingVisibility.set(View.GONE)
                LogUtils2.log(GsonUtils.toJson(winRsp))
                // showWin is lateinit, so it throws UninitializedPropertyAccessException if the
                // host never assigned it.
                uiCallbacks.showWin(winRsp)
            }

            override fun failed(e: Throwable) {
                super.failed(e)
                LogUtils2.log(e.message.toString())
                loadingVisibility.set(View.GONE)
            }
        })
    }

    /**
     * Set before the request and never reset, so checkSpList sends at most one request per view
     * model, even if that request fails.
     */
    private var spRequested: Boolean = false

    /**
     * One shared instance, so the isAdded check in LoginCallback can see that this dialog is
     * already shown.
     */
    val promptDialog: PromptDialog2 by lazy {
        PromptDialog2.create("\u4e3a\u4e86\u60a8\u7684\u8d26\u53f7\u5b89\u5168\uff0c\u8bf7\u7ed1\u5b9a\u624b\u673a\u53f7\uff01", "\u7ed1\u5b9a")
    }

    /**
     * Each tab keeps a single fragment instance, and replaceFragment reuses it on every switch;
     * homeFragment is first created by onCreate.
     */
    val homeFragment: HomeFragment by lazy {
        HomeFragment()
    }
    val termsFragment: TermsFragment by lazy {
        TermsFragment()
    }
    val mineFragment: MineFragment by lazy {
        MineFragment()
    }
    val strategyFragment: StrategyFragment by lazy {
        StrategyFragment()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the first HomeAdApi request made here.
        HomeAdApi.lifecycleProvider = lifecycleProvider
        // The host must fill uiCallbacks before onCreate runs, because addFragment is lateinit.
        uiCallbacks.addFragment(homeFragment)
        // The key joins manufacturer and model with no separator, e.g. manufacturer "Xiaomi" and
        // model "M2011" give "XiaomiM2011".
        HomeAdApi.fetchOcrParams(DeviceUtils.getManufacturer() + DeviceUtils.getModel(), OcrCallback())
    }

    class OcrCallback : DesCallBack<ArrayList<OcrParam>> {
        override fun success(ocrparam: ArrayList<OcrParam>) {
            LogUtils2.log(GsonUtils.toJson(ocrparam))
            // The list is serialized a second time, and the cached value is the JSON string, not
            // the list; a failed request leaves the previous value in place.
            val cachedValue = GsonUtils.toJson(ocrparam)
            ScanPathHolder.cachedValue = cachedValue
        }

        override fun failed(e: Throwable) {
            super.failed(e)
        }
    }

    fun loadUser() {
        try {
            loadingVisibility.set(View.VISIBLE)
            // The result arrives in LoginCallback, and exceptions thrown while starting the
            // request are swallowed.
            HomeAdApi.fetchUserInfo(LoginCallback())
        } catch (e: Exception) {
        }
    }

    /**
     * Declared inner so it can reach promptDialog, uiCallbacks, showDialog and context of this
     * view model.
     */
    inner class LoginCallback : DesCallBack<UserBean> {
        override fun success(any: UserBean) {
            // Any exception here skips every later step, so the token, the cached user and the
            // bind-phone prompt come first, and a failure is logged and reported.
            try {
                loadingVisibility.set(View.GONE)
                LogUtils2.log(GsonUtils.toJson(any))
                MMKV.defaultMMKV().encode("token", any.token)

                // The same user JSON is stored twice: under "user" in MMKV and under "user" in the
                // "userinfojson" preferences file.
                MMKV.defaultMMKV().encode("user", GsonUtil.toJson(any))
                PrefsUtils(Utils.getContext(), "userinfojson").put("user", GsonUtil.toJson(any))

                // The prompt is shown only when isBindPhone equals exactly 0; any other value
                // skips it.
                if (any.isBindPhone == 0) {
                    // Calling loadUser again while the dialog is already added does not show it a
                    // second time.
                    if (!promptDialog.isAdded) {
                        promptDialog.setOkAction {
                            uiCallbacks.initAndBindPhone()
                            promptDialog.dismiss()
                        }
                        // If showDialog is null, nothing is shown and the remaining steps still
                        // run.
                        showDialog?.invoke(promptDialog, "p")
                    }
                }
                uiCallbacks.setJpushAlias(any.id)
                // Copies the profile into the shared MsTDO instance, so every later reader of
                // MsTDO.instance sees these values.
                MsTDO.instance.apply {
                    userId = any.id
                    userName = any.name
                    userPhone = any.phone
                    userIsVip = any.vipType
                    userCreateTime = any.userCreateTime
                    userLastLoginTime = any.userLastLoginTime
                    userOrgan = any.companyName
                    userCity = any.cityName
                    isBindPhone = any.isBindPhone
                }
                CrashReport.setUserId(any.id)
                CrashReport.putUserData(context, "userName", any.name)
                CrashReport.putUserData(context, "userPhone", any.phone)
            } catch (e: Exception) {
                LogUtils2.log(e.message.toString())
                CrashReport.postCatchedException(e)
            }
        }

        override fun failed(e: Throwable) {
            try {
                loadingVisibility.set(View.GONE)
                // Only ApiException shows its message to the user; other failures just run the
                // loadingVisibility.set(View.GONE) step.
                if (e is ApiException) {
                    // Each API error creates a new dialog, unlike the lazily shared bind-phone
                    // prompt.
                    val promptDialog = PromptDialog.create(e.msg.toString(), "\u786e\u5b9a")
                    showDialog?.invoke(promptDialog, "err")
                }
            } catch (ex: Exception) {
            }
        }

    }

    //加载广告
    fun loadAd() {
        // This request does not show the loading indicator, and a failure shows nothing.
        HomeAdApi.fetchAdList(object : DesCallBack<AdRsp> {
            override fun success(adRsp: AdRsp) {
                uiCallbacks.showAd(adRsp)
            }

            override fun failed(e: Throwable) {
                super.failed(e)
            }
        })
    }

    //添加新建保单点击事件
    val policyCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The dismiss listener passed here is empty.
            showAddPolicyDialog {
            }
        }
    })

    fun showAddPolicyDialog(dismissListener: () -> Unit) {
        // 只有能显示对话框时才创建
        val showDialog = this.showDialog
        if (showDialog != null) {
            val addPolicyDialog = AddPolicyDialog.newInstance()
            addPolicyDialog.setListener { i, url ->
                when (i) {
                    0 -> {
                        uiCallbacks.scan()
                    }
                    1 -> {
                        uiCallbacks.add()
                    }
                    2 -> {
                        setAddPolicyResult(false)
                        // When context is null, no activity is started.
                        context?.apply {
                            startActivity<BdHelperActivity>("url" to url)
                        }
                    }
                }
            }
            addPolicyDialog.setDismissListener(dismissListener)
            showDialog.invoke(addPolicyDialog, "add")
        }
    }

    //首页的点击事件
    val homeCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Tapping the tab that is already selected does nothing; tabIndex is updated before
            // the callbacks run.
            if (tabIndex != 0) {
                tabIndex = 0
                uiCallbacks.checkTab(0)
                uiCallbacks.replaceFragment(homeFragment)
            }
        }
    })

    //策略的点击事件
    val strategyCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Same guard as the home tab, for index 1.
            if (tabIndex != 1) {
                tabIndex = 1
                uiCallbacks.checkTab(1)
                uiCallbacks.replaceFragment(strategyFragment)
            }
        }
    })

    //条款的点击事件
    val termsCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Same guard, for index 2.
            if (tabIndex != 2) {
                tabIndex = 2
                uiCallbacks.checkTab(2)
                uiCallbacks.replaceFragment(termsFragment)
            }
        }
    })
    //我的的点击事件
    val mineCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Same guard, for index 3.
            if (tabIndex != 3) {
                tabIndex = 3
                uiCallbacks.checkTab(3)
                uiCallbacks.replaceFragment(mineFragment)
            }
        }
    })
    /**
     * The setter is private, so the host fills in the fields of this instance instead of replacing
     * it.
     */
    var uiCallbacks: UiCallbacks = UiCallbacks()
        private set

    fun checkSpList() {
        if (spRequested) {
            return
        }
        spRequested = true
        HomeAdApi.fetchAdVideoList(object : DesCallBack<ArrayList<SpRsp>> {
            override fun success(spList: ArrayList<SpRsp>) {
                // An empty list falls back to a regular ad; otherwise only the first entry is
                // shown, e.g. with three entries only spList[0] reaches showSp.
                if (spList.size == 0) {
                    loadAd()
                } else {
                    uiCallbacks.showSp(spList[0])
                }
            }

            override fun failed(e: Throwable) {
                super.failed(e)
                // A failed request also falls back to loadAd, so the home screen still tries to
                // show a regular ad.
                loadAd()
            }
        })
    }

    /**
     * Every field is lateinit, so calling any lambda before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    class UiCallbacks {

        lateinit var add: () -> Unit
        lateinit var scan: () -> Unit
        lateinit var checkTab: ((Int) -> Unit)
        lateinit var replaceFragment: ((Fragment) -> Unit)
        lateinit var addFragment: ((Fragment) -> Unit)
        lateinit var initAndBindPhone: () -> Unit
        lateinit var showWin: ((AdVideoWinVo) -> Unit)
        lateinit var showSp: ((SpRsp) -> Unit)
        lateinit var showAd: ((AdRsp) -> Unit)
        lateinit var setJpushAlias: ((String) -> Unit)
    }
}
