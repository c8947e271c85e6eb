/*
 * Backs the check-login screen with bound user name and password fields, an agreement toggle, and
 * commands for the agreement page and login. Login only proceeds when the agreed icon id is set;
 * otherwise it shows a prompt dialog. On proceeding it shows the loading view and posts both
 * fields to assistantLogin. A successful reply is stored in MMKV and prefs before
 * loginHolder.login, supplied by the activity, is invoked. onCreate publishes the lifecycle
 * provider to LoginCallbacks and onResume sets this page's id on MsTDO.
 */
package com.galvalin.policy.pages.loginforcheck.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.webpage.ui.WebPageActivity
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.galvalin.policy.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivity

class LoginForCheckViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * The activity assigns login in initViewObservable; because it is lateinit, invoking it before
     * then throws UninitializedPropertyAccessException.
     */
    inner class LoginActionHolder {

        lateinit var login: () -> Unit
    }

    // 协议勾选图标的资源 id，2131230967 表示已同意
    val iconRes = ObservableInt(2131230966)
    val username: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")


    //点击切换协议勾选状态
    val toggleCommand = BindingCommand<Any>(
            BindingAction {
                // Flips between the two ids, e.g. 2131230966 becomes 2131230967 on the first tap
                // and goes back on the second; any other value resets to 2131230966.
                if (iconRes.get() == 2131230966) iconRes.set(2131230967)
                else iconRes.set(2131230966)
            }
    )

    /**
     * Gets the view model through its constructor; loginCommand passes this, so the action reads
     * the same observable fields the layout binds.
     */
    private class LoginClickAction(private val model: LoginForCheckViewModel) : BindingAction {
        override fun call() {

            // Gate on the agreement: only the agreed id reaches the network call, and the initial
            // value 2131230966 falls through to the prompt dialog.
            if (model.iconRes.get() == 2131230967) {
                model.loadingVisibility.set(View.VISIBLE)
                LogUtils.v("${model.username.get()}")

                val map = HashMap<String, String>()
                // If a binding has set a field to null, toString() sends the text null instead of
                // throwing.
                map["password"] = model.password.get().toString()
                map["userName"] = model.username.get().toString()
                RetrofitFactory.instance
                        .assistantLogin(map)
                        .compose(RxSchedulers.compose<String>())
                        .flatMap(Function<String, Observable<String>> { it -> Observable.just(it) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                {
                                    // On error the loading view is hidden too, so a failed request
                                    // does not leave it showing.
                                    Logger.d(it.localizedMessage)
                                    model.loadingVisibility.set(View.GONE)
                                    ToastUtils.showShort(it.localizedMessage)
                                },
                                {},
                                {
                                    // Hidden first so the loader disappears whether the reply is
                                    // accepted or rejected.
                                    model.loadingVisibility.set(View.GONE)
                                    Logger.d(it)
                                    // When netResult returns false only the errorMsg field is
                                    // toasted and nothing is stored.
                                    if (JSONUtils.netResult(it)) {
                                        val login = JSONUtils.getString(it, "data")
                                        val bean = GsonUtil.parseJsonWithGson(login, UserBean::class.java)
                                        // Every write finishes before loginHolder.login runs, so
                                        // whatever that callback opens sees the stored session.
                                        MMKV.defaultMMKV().encode("isLogin", true)
                                        MMKV.defaultMMKV().encode("token", bean.token)
                                        MMKV.defaultMMKV().encode("user", GsonUtil.toJson(bean))
                                        // The raw data JSON is also kept in the userinfojson prefs
                                        // file under user, beside the re-serialized bean in MMKV.
                                        PrefsUtils(Utils.getContext(), "userinfojson").put("user", JSONUtils.getString(it, "data"))
                                        model.loginHolder.login()

                                    } else ToastUtils.showShort(JSONUtils.getString(it, "errorMsg"))
                                }
                        ).let { model.addDisposable(it) }

            } else {
                // Read once into a local so the null check and the call use the same value.
                val showDialog = model.showDialog
                if (showDialog != null) {
                    showDialog(PromptDialog.create("请先同意法律说明和隐私政策。", "确定"), "err")
                }

            }
        }

    }

    //打开法律说明页面
    val agreementCommand = BindingCommand<Any>(
            BindingAction {
                val context = this.context
                // startActivity needs a Context; when context is null the tap does nothing.
                if (context != null) {
                    context.startActivity<WebPageActivity>("vNo" to "xieyi")
                }
            }
    )


    //登录按钮点击事件
    val loginCommand = BindingCommand<Any>(LoginClickAction(this))

    /**
     * Declared after loginCommand, which is safe because LoginClickAction reads loginHolder only
     * when clicked, not at construction.
     */
    val loginHolder = LoginActionHolder()

    override fun onCreate() {
        super.onCreate()
        // Each new view model overwrites the shared slot, so LoginCallbacks holds the provider of
        // the most recently created instance.
        LoginCallbacks.lifecycleProvider = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the id names this page again whenever the user
        // returns to it.
        MsTDO.instance.pageId = "dc30125f-a1af-43af-973d-79ec519b04b1"
    }
}
