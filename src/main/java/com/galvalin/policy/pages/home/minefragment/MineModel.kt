/*
 * Holds the observable state for the personal page and the commands its layout binds to.
 * loadUserInfo asks UserInfoRepository for the user. On success it fills the avatar, nickname and
 * VIP fields; on an ApiException it offers a prompt dialog through showDialog. Each navigation
 * command first runs iconStopper.stopChangeIcon, a hook that MineFragment assigns during view
 * setup, and then starts one activity when a context is available. onResume stamps the page name
 * and id into MsTDO for statistics.
 */
package com.galvalin.policy.pages.home.minefragment

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.aboutus.ui.AboutusActivity
import com.galvalin.policy.pages.cusservice.CusServiceActivity
import com.galvalin.policy.pages.helpplatform.HelpPlatformActivity
import com.galvalin.policy.pages.incomeinfo.mvp.ui.IncomeActivity
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.personalinfo.PersonalInfoActivity
import com.galvalin.policy.pages.share.ShareActivity
import com.galvalin.policy.pages.statistics.StatisticsActivity
import com.galvalin.policy.pages.vip.VipActivity
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat

/**
 * 页面功能：个人主页
 */
class MineModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * Shared with MineFragment, which sets the callback. Calling stopChangeIcon before it is set
     * throws UninitializedPropertyAccessException, so no command may fire earlier.
     */
    val iconStopper = IconStopper()

    class IconStopper {
        //在打开其他页面时触发首页图标停止变化
        lateinit var stopChangeIcon: () -> Unit
    }

    init {
        // placeholder values that are never read
        ObservableField<String>("...")
        ObservableField<String>("...")
        ObservableField<String>("...")
    }

    /**
     * Starts empty and takes headImg after a successful load.
     */
    val avatarUrl = ObservableField<String>("")
    // avatar placeholder drawable
    val avatarPlaceHolder = ObservableInt(2131231608)
    // vip badge drawable
    val vipBage = ObservableInt(2131231609)
    /**
     * After each successful load exactly one of this field and expiredVisibility is VISIBLE,
     * chosen by vipEndDays.
     */
    val vipInfoVisibility = ObservableInt(View.GONE)//vip信息
    val expiredVisibility = ObservableInt(View.GONE)//未开通vip信息

    val nickname = ObservableField<String>("")
    /**
     * Stays empty when the VIP has run out.
     */
    val vipEndText = ObservableField<String>("")
    /**
     * Shown only when vipType equals 1. Any other value hides the tag.
     */
    val vipTagVisibility = ObservableInt(View.GONE)

    override fun onCreate() {
        super.onCreate()

    }

    //数据统计
    override fun onResume() {
        super.onResume()
        // Written on every resume, so statistics reported afterwards are attributed to this page
        // until another page overwrites the MsTDO singleton.
        MsTDO.instance.pageName = "我的"
        MsTDO.instance.pageId = "8def3d50-34b9-4f80-b0c1-513872688715"
    }


    /**
     * Every call starts a new request and shows the loading indicator. Either callback hides the
     * indicator again. The subscription is passed to addDisposable rather than kept here.
     */
    fun loadUserInfo() {
        loadingVisibility.set(View.VISIBLE)
        addDisposable(
                UserInfoRepository.fetchUserInfo(
                        object : DesCallBack<UserBean> {
                            override fun success(any: UserBean) {
                                Logger.d(GsonUtils.toJson(any))
                                loadingVisibility.set(View.GONE)
                                avatarUrl.set(any.headImg)
                                nickname.set(any.name)
                                vipTagVisibility.set(if (any.vipType == 1) View.VISIBLE else View.GONE)
                                // Both blocks are reset first, so a result left over from an
                                // earlier load cannot leave both visible.
                                vipInfoVisibility.set(View.GONE)
                                expiredVisibility.set(View.GONE)
                                // For example, vipEndDays 0 or -3 shows the expired block, while
                                // 12 shows the VIP info block.
                                if (any.vipEndDays <= 0) {
                                    expiredVisibility.set(View.VISIBLE)
                                } else {
                                    vipInfoVisibility.set(View.VISIBLE)
                                }
                                // With vipEndDays 12 the text is "剩余12天，" followed by vipEndTime
                                // as epoch milliseconds formatted yyyy.MM.dd in the device time
                                // zone, then "到期".
                                vipEndText.set(if (any.vipEndDays <= 0)
                                    "" else
                                    "剩余" + any.vipEndDays + "天，" + TimeUtils.millis2String(any.vipEndTime, SimpleDateFormat("yyyy.MM.dd")) + "到期"
                                )
                            }

                            // Only an ApiException reaches the user, as a prompt with its message
                            // and a single "确定" button tagged "err". Any other error just hides
                            // the indicator. Because showDialog is nullable, no dialog appears
                            // when it is unset.
                            override fun failed(e: Throwable) {
                                super.failed(e)
                                loadingVisibility.set(View.GONE)
                                if (e is ApiException) {
                                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                                }
                            }
                        }
                )
        )
    }

    /**
     * Every command below follows this pattern: stop the icon change, then start one activity
     * through Anko's startActivity on the context. If context is null, the icon hook still runs
     * but no page opens.
     */
    val personalInfoCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context
                            ?.run {
                                startActivity<PersonalInfoActivity>()
                            }
                })

    val vipCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context
                            ?.run {
                                startActivity<VipActivity>()
                            }
                })

    //收益信息
    val incomeCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context
                            ?.run {
                                startActivity<IncomeActivity>()
                            }
                })

    //统计
    val statisticsCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context
                            ?.run {
                                startActivity<StatisticsActivity>()
                            }
                })

    val helpPlatformCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context
                            ?.run {
                                startActivity<HelpPlatformActivity>()
                            }
                })

    val aboutUsCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context
                            ?.run {
                                startActivity<AboutusActivity>()
                            }
                })

    val cusServiceCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context?.run {
                        startActivity<CusServiceActivity>()
                    }
                })

    val shareCommand =
        BindingCommand<Any>(
                BindingAction {
                    iconStopper.stopChangeIcon()
                    context
                            ?.run {
                                startActivity<ShareActivity>()
                            }
                })
}
