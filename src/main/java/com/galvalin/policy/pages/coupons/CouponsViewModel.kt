/*
 * Backs the coupon list screen: the refresh and load-more commands set the page number and call
 * loadCoupons, which fetches that page through CouponApi, marks each coupon usable or not, sorts
 * usable ones first and appends them to the adapter. Results reach the view through the
 * CouponCallbacks lambdas, which the view must assign before any load finishes or any item is
 * clicked.
 */
package com.galvalin.policy.pages.coupons

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import common.log.util.LogUtils2
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.coupons.bean.Coupon
import com.galvalin.policy.pages.coupons.bean.CouponRsp

class CouponsViewModel (application: Application) : PolicyBaseViewModel(application) {

    val adapter by lazy { CouponsAdapter() }

    /**
     * Empty means no coupon is preselected; any other value switches loadCoupons to the branch
     * that checks the matching coupon and also compares vipSettingType.
     */
    var selectedId = ""

    var vipSettingType = 1

    /**
     * One-based page number: refresh resets it, load-more bumps it before loading, and a failed
     * load rolls it back.
     */
    var page = 1

    val footerView by lazy { LayoutInflater.from(application.applicationContext).inflate(R.layout.coupons_list_footer, null, false) }

    val refreshCommand = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            page = 1
            loadCoupons()
        }
    })

    val loadMoreCommand = BindingCommand<Any>(object : BindingAction{
        override fun call() {
            page++
            loadCoupons()
        }
    })

    /**
     * Both lambdas are lateinit, so invoking either before the view assigns it throws
     * UninitializedPropertyAccessException.
     */
    inner class CouponCallbacks{

        lateinit var refreshLoadmoreFinish: (Boolean)->Unit

        lateinit var details: (Coupon)->Unit
    }

    val callbacks = CouponCallbacks()

    override fun onCreate() {
        super.onCreate()
        CouponApi.lifecycleProvider = lifecycleProvider

        // Set rather than added: a recreated screen runs onCreate again on this kept view model.
        adapter.setFooterView(footerView)

        // Only coupons that loadCoupons marked usable open details; clicks on the others do
        // nothing.
        adapter.setOnItemClickListener { _, _, position ->

            if ((adapter.data[position] as Coupon).canUse) {
                callbacks.details.invoke(adapter.data[position] as Coupon)
            }

        }

    }

    override fun onResume() {
        super.onResume()

        MsTDO.instance.pageName = "优惠券"
        MsTDO.instance.pageId = "8ce6aafa-8517-420b-bce2-85a8ab9edb3f\n"
    }

    fun loadCoupons(){
        loadingVisibility.set(View.VISIBLE)

        addDisposable(
            CouponApi.fetchCoupons(page, object : DesCallBack<CouponRsp> {
                override fun success(rsp: CouponRsp) {

                    loadingVisibility.set(View.GONE)
                    LogUtils2.log( GsonUtils.toJson(rsp))
                    // The first page replaces the list instead of appending to it, so a refresh
                    // drops stale rows.
                    if (page == 1) {
                        adapter.setNewData(arrayListOf())
                    }

                    if(selectedId != ""){


                        rsp.list.forEach {

                            if (it.id == selectedId) {
                                it.isCheck = true
                            }

                            // Example: with vipSettingType 1, a coupon of type 2 with status 2 is
                            // not usable, while one of type 1 with status 2 is.
                            it.canUse = it.vipSettingType == vipSettingType
                                        && it.couponStatus == 2
                        }

                        // Usable coupons first
                        rsp.list.sortWith(Comparator { o1, o2 -> compareValues(o2.canUse ,o1.canUse) })

                    }
                    else{

                        rsp.list.forEach {

                            it.canUse =  it.couponStatus == 2

                        }

                        // Comparing o2 before o1 sorts in descending order, so true comes before
                        // false; each page is sorted on its own, so on appended pages usable
                        // coupons come first only within that page.
                        rsp.list.sortWith(Comparator { o1, o2 -> compareValues(o2.canUse ,o1.canUse) })
                    }



                    adapter.addData(rsp.list)

                    // Reports isLastPage so the view can finish its refresh or load-more state.
                    callbacks.refreshLoadmoreFinish.invoke(rsp.isLastPage)

                    if (adapter.data.size == 0) {
                        emptyVisibility.set(View.VISIBLE)
                    }
                    else{
                        emptyVisibility.set(View.GONE)
                    }
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    LogUtils2.log(e.localizedMessage)
                    // Example: if loading page 3 fails, page goes back to 2 so the next load-more
                    // asks for 3 again; page 1 is never lowered.
                    if (page > 1) {
                        page--
                    }
                    callbacks.refreshLoadmoreFinish.invoke(false)

                    // Only API errors show a prompt; other failures are just logged.
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create(e.msg.toString(), "确定"),
                            "err"
                        )
                    }

                }

            })
        )

    }


}
