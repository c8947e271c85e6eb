/*
 * Backs the home screen with observable fields that the layout binds to. loadHomeData fetches the
 * counts and banners and, in parallel, the latest notice; NoticeCallBack writes that notice back
 * into notice and the countdown fields. The view must assign both lambdas in bannerCallbacks
 * before any command runs or any data arrives, since they are lateinit and reading them unset
 * throws. Every navigation command calls stopChangeIcon first and then starts an activity through
 * context. The countdown timer is held in countdownDisposable: NoticeCallBack creates it, and
 * closeCommand or the timer's own last tick disposes it.
 */
package com.galvalin.policy.pages.home.homefragment

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.solreza.mvvmbath.R
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException

import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.cusservice.CusServiceActivity
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.familylist.FamilyListActivity
import com.galvalin.policy.pages.home.bean.AdBannerSetting
import com.galvalin.policy.pages.home.bean.HNotice
import com.galvalin.policy.pages.home.bean.HomeDataBean
import com.galvalin.policy.pages.notice.NoticeActivity
import com.galvalin.policy.pages.policy_insured.PolicyAndInsuredActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.share.ShareActivity

import io.reactivex.disposables.Disposable

import org.jetbrains.anko.startActivity

class HomeFModel(application: Application) : PolicyBaseViewModel(application) {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Each resume stamps the shared MsTDO instance with this page's name and id, overwriting
        // whatever the previous page set.
        MsTDO.instance.pageName = "首页"
        MsTDO.instance.pageId = "518bc661-d6fd-457d-946a-7e700806d8f1"
    }

    val unreadVisible = ObservableInt(View.GONE)
    /**
     * "..." stays on screen until loadHomeData succeeds; a failed load leaves it in place.
     */
    val unreadCount = ObservableField<String>("...")
    val insuredCount = ObservableField<String>("...")
    val familyCount = ObservableField<String>("...")
    // 倒计时
    val countdownVisible = ObservableInt(View.GONE)
    val countdownIcon = ObservableInt(R.drawable.ic_notice_one)
    val noticeText = ObservableField<String>("...")
    /**
     * These start values are the same ones that closeCommand, noticeClickCommand and the timer's
     * final tick restore, so each reset returns the bar to this state.
     */
    val countdownText = ObservableField<String>("忽略5s")
    /**
     * Written by NoticeCallBack and disposed when the notice is closed or its countdown ends.
     */
    var countdownDisposable: Disposable? = null
    /**
     * Replaced by NoticeCallBack with the latest notice. noticeClickCommand reads its type,
     * familyId, bdInfoId and carTb to choose where to go.
     */
    var notice = HNotice()
    // 关闭通知
    val closeCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            countdownVisible.set(View.GONE)
            countdownIcon.set(R.drawable.ic_notice_one)
            noticeText.set("...")
            countdownText.set("忽略5s")
            // Disposing stops further ticks, which would otherwise keep rewriting countdownText
            // and reset the bar again at zero.
            countdownDisposable?.dispose()
        }
    })
    // 点击通知
    val noticeClickCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            countdownVisible.set(View.GONE)
            countdownIcon.set(R.drawable.ic_notice_one)
            noticeText.set("...")
            countdownText.set("忽略5s")
            // Type 1 opens customer details with familyId. Every other type opens policy details
            // with bdInfoId as a string and type 3, and adds bdtype 2 when carTb is not 0.
            when(notice.type){
                1->{
                    bannerCallbacks.stopChangeIcon()
                    context?.startActivity<CustomerDetailsActivity>("id" to notice.familyId)
                }
                else->{
                    bannerCallbacks.stopChangeIcon()
                    if (notice.carTb == 0){
                        context?.startActivity<PolicyDetailsActivity>("id" to notice.bdInfoId.toString(), "type" to 3)
                    }else{
                        context?.startActivity<PolicyDetailsActivity>("id" to notice.bdInfoId.toString(), "bdtype" to 2, "type" to 3)
                    }
                }
            }
        }
    })
    //保单跳转
    val policyCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            bannerCallbacks.stopChangeIcon()
            // An empty familyId is passed rather than left out.
            context?.startActivity<PolicyAndInsuredActivity>("familyId" to "")
        }
    })
    //家庭成员跳转
    val familyListCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            bannerCallbacks.stopChangeIcon()
            context?.startActivity<FamilyListActivity>()
        }
    })
    //客服跳转
    val serviceCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            bannerCallbacks.stopChangeIcon()
            context?.startActivity<CusServiceActivity>()
        }
    })
    //通知跳转
    val noticeCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            bannerCallbacks.stopChangeIcon()
            context?.startActivity<NoticeActivity>()
        }
    })
    //分享跳转
    val shareCommand = BindingCommand<Any>(object :BindingAction{
        override fun call() {
            bannerCallbacks.stopChangeIcon()
            context?.startActivity<ShareActivity>()
        }
    })
    /**
     * Holds actions the view supplies: setBanner receives banner data, and stopChangeIcon is
     * called before leaving the page.
     */
    inner class HomeFModelCallbacks(){
        lateinit var setBanner:(data:MutableList<AdBannerSetting>)->Unit
        lateinit var stopChangeIcon:()->Unit
    }
    val bannerCallbacks = HomeFModelCallbacks()
    /**
     * 加载首页数据包括banner
     */
    fun loadHomeData(){
        // The spinner is cleared in both success and failed.
        loadingVisibility.set(View.VISIBLE)
        addDisposable(HomeNetApi.fetchHomeData(object :DesCallBack<HomeDataBean>{
            override fun success(any: HomeDataBean) {
                loadingVisibility.set(View.GONE)
                // Zero unread hides the badge. Counts below 100 show as they are, so 42 gives
                // "42", while 150 gives "99+".
                unreadVisible.set(if (any.userBean.unreadCount == 0){
                    View.GONE
                }else{
                    View.VISIBLE
                })
                unreadCount.set(if (any.userBean.unreadCount<100){
                    "${any.userBean.unreadCount}"
                }else{
                    "99+"
                })
                insuredCount.set("${any.homeRsp.insuredCount}")
                familyCount.set("${any.homeRsp.familyCount}")
                // setBanner is read here, so it must be assigned before the response arrives.
                val banner = bannerCallbacks.setBanner
                banner(any.homeRsp.adBannerSettings)
            }
            override fun failed(e: Throwable) {
                super.failed(e)
                loadingVisibility.set(View.GONE)
                // Only ApiException messages reach a prompt dialog; any other error goes only
                // through the base failed handling.
                if (e is ApiException){
                    showDialog?.invoke(PromptDialog.create("${e.msg}","确定"),"err")
                }
            }
        }))
        // The notice request runs alongside the home request with no ordering between them, and
        // addDisposable tracks it as well.
        addDisposable(HomeNetApi.fetchLastMsg(NoticeCallBack(this)))
    }
}
