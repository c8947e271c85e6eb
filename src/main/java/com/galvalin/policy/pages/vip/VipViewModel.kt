/*
 * Drives the VIP purchase screen. It loads the package list into an adapter with a header and
 * footer, and keeps the chosen package, coupon and amount in vipRsp, cp, couponId and payPrice,
 * mirroring them in the footer's coupon name, discount and pay texts. onCreate registers the
 * lifecycle provider, starts the load, then builds the header, footer and click handlers; later
 * item taps and selectCoupon rewrite the same state. One clickEnabled flag, shared with
 * RefundInfoClickListener, locks the pay button and the info icons for one second. Payment, coupon
 * picking and the refund confirm go out through the callbacks object.
 */
package com.galvalin.policy.pages.vip

import android.app.Application
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.VipInfoDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.coupons.bean.Coupon
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.vip.bean.VipCoupon
import com.galvalin.policy.pages.vip.bean.VipRsp
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat

class VipViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * 来源
     */
    var sourceType = 1
    /**
     * 启用点击
     */
    var clickEnabled = true
    /**
     * 选中的vip
     */
    lateinit var vipRsp: VipRsp
    /**
     * 选中的优惠券
     */
    lateinit var cp: VipCoupon
    /**
     * 选中的优惠券id
     */
    var couponId = ""
    /**回调*/
    inner class VipCallbacks {
        /**
         * Called with the selected package when the pay view is tapped; anything it throws is
         * caught and shown as a failure dialog.
         */
        lateinit var pay: (VipRsp) -> Unit
        /**
         * Called with cp's id and vipSettingType when the coupon area is tapped.
         */
        lateinit var chooseCp: (id: String, vipSettingType: Int) -> Unit
        /**
         * Runs when the refund info dialog is confirmed, through PayCallbackAction.
         */
        lateinit var call: () -> Unit
    }

    /**
     * Each function in it is lateinit and must be assigned before its trigger fires, because
     * reading an unset one throws UninitializedPropertyAccessException; only the pay call is
     * inside a catch.
     */
    val callbacks = VipCallbacks()

    /**
     * Amount for the current selection: the chosen coupon's payPrice, or the package price when no
     * coupon applies. It stays 0.0 until a list loads.
     */
    var payPrice = 0.0

    /**
     * Created on first access and then reused; the default lazy mode builds it only once.
     */
    val mAdapter by lazy(VipAdapterFactory)

    /**
     * One footer view, inflated on first access. Every footer text, visibility change and click
     * handler below looks up children on this same instance.
     */
    val footerView by lazy(VipFooterViewFactory(application))

    override fun onCreate() {
        super.onCreate()
        // Set first, so the holder already has it when loadVipList calls into the same holder.
        VipLifecycleHolder.lifecycleProvider = lifecycleProvider
        loadVipList()
        // loadVipList only starts the request. Its success writes the pay text, and setupViews
        // writes it too, so the pay view shows whichever runs last.
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume rather than once in onCreate, so these values are set again each
        // time this screen returns to the front.
        MsTDO.instance.pageName = "VIP"
        MsTDO.instance.pageId = "b5228c2c-084e-4a54-afc6-4b5f33344bfd"
    }

    /**
     * 选中指定id的优惠券
     */
    fun selectCoupon(id: String) {
        // Searches only the current vipRsp's couponList, so vipRsp must already be set. An unknown
        // id changes nothing; if two coupons share an id, the later one wins because the loop
        // never stops early.
        vipRsp.couponList.forEach {
            if (it.id == id) {
                footerView.findViewById<TextView>(R.id.select_coupon_tv).text = it.name

                // The discount is truncated by toInt: a price of 10.9 is shown as -10, while
                // payPrice keeps the exact value.
                footerView.findViewById<TextView>(R.id.price_tv).text = "-${it.price.toInt()}"

                footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(it.payPrice)}"

                // cp, couponId and payPrice are updated together, so the pay and coupon-picker
                // clicks see the same coupon.
                cp = it
                couponId = it.id
                payPrice = cp.payPrice
            }
        }
    }

    /**
     * Coupon to preselect when sourceType is not 1. In that case it must be assigned before the
     * list arrives, or reading it throws.
     */
    lateinit var firstCp: Coupon

    /**
     * Shows the loading indicator and requests the packages through VipLifecycleHolder. On success
     * it picks the starting package and coupon; both success and failure hide the indicator.
     */
    fun loadVipList() {
        loadingVisibility.set(View.VISIBLE)

        VipLifecycleHolder.loadVipList(object : DesCallBack<ArrayList<VipRsp>> {
            override fun success(any: ArrayList<VipRsp>) {
                loadingVisibility.set(View.GONE)

                LogUtils.v(GsonUtils.toJson(any))

                // Marks the first package selected before passing the list on; on an empty list
                // firstOrNull is null and nothing is marked.
                any.firstOrNull()?.selected = true
                // The adapter gets the list even when it is empty, so an empty response clears the
                // rows and then returns without touching the footer.
                mAdapter.setNewData(any)
                if (any.isEmpty()) return

                // sourceType 1 always starts on the first package; any other value tries to start
                // on the package that contains firstCp.
                if (sourceType == 1) {
                    vipRsp = mAdapter.data[0] as VipRsp
                    // With no coupons, the coupon row is hidden, couponId is cleared and the full
                    // package price is charged.
                    if (vipRsp.couponList.size == 0) {

                        //vip 没有优惠券
                        couponId = ""
                        footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.GONE
                        footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(vipRsp.price)}"

                        payPrice = vipRsp.price
                    } else {
                        footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.VISIBLE
                        // Picks the coupon with the highest integer price, and the strict < keeps
                        // the first one in a tie. Prices 5.0, 10.9 and 10.2 become 5, 10 and 10,
                        // so 10.9 is chosen. result cannot be null here because the list was
                        // checked non-empty.
                        cp = vipRsp.couponList.let {
                            var result: VipCoupon? = null
                            var maxPrice = 0

                            it.forEach { couponRsp ->
                                if (result == null || maxPrice < couponRsp.price.toInt()) {
                                    maxPrice = couponRsp.price.toInt()
                                    result = couponRsp
                                }
                            }
                            result!!
                        }

                        Logger.d(cp.price.toString())

                        footerView.findViewById<TextView>(R.id.select_coupon_tv).text = cp.name

                        footerView.findViewById<TextView>(R.id.price_tv).text = "-${cp.price}"

                        footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(cp.payPrice)}"

                        couponId = cp.id
                        payPrice = cp.payPrice
                    }
                } else {
                    //看是否能匹配到所使用的优惠券
                    var couponFlag = false //优惠券标识
                    // Every package is unselected, including the first one marked above, and only
                    // a package holding a coupon whose id equals firstCp.id is selected again.
                    // couponFlag makes the first match in list order win. The selected flags
                    // change after setNewData, which is why the branch ends with
                    // notifyDataSetChanged.
                    for (vipSetting in mAdapter.data) {
                        vipSetting as VipRsp

                        vipSetting.selected = false
                        for (coupon in vipSetting.couponList) {
                            if (coupon.id == firstCp.id && !couponFlag) {
                                vipRsp = vipSetting
                                cp = coupon

                                couponId = cp.id

                                vipSetting.selected = true
                                couponFlag = true


                                footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.VISIBLE
                                footerView.findViewById<TextView>(R.id.select_coupon_tv).text = cp.name

                                footerView.findViewById<TextView>(R.id.price_tv).text = "-${cp.price}"

                                footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(cp.payPrice)}"

                                payPrice = cp.payPrice
                            }
                        }
                    }

                    //没找到
                    if (!couponFlag) {
                        // No package holds firstCp, so this falls back to the first package, marks
                        // it selected again and picks its coupon as in the sourceType 1 branch.
                        vipRsp = (mAdapter.data[0] as VipRsp).apply { selected = true }

                        if (vipRsp.couponList.size == 0) {
                            //vip 没有优惠券
                            footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.GONE
                            footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(vipRsp.price)}"

                            payPrice = vipRsp.price
                        } else {
                            footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.VISIBLE
                            // Same rule as above: the highest integer price wins, and the first
                            // coupon wins a tie.
                            cp = vipRsp.couponList.let {
                                var result: VipCoupon? = null
                                var maxPrice = 0

                                it.forEach { couponRsp ->
                                    if (result == null || maxPrice < couponRsp.price.toInt()) {
                                        maxPrice = couponRsp.price.toInt()
                                        result = couponRsp
                                    }
                                }
                                result!!
                            }

                            Logger.d(cp.price.toString())

                            footerView.findViewById<TextView>(R.id.select_coupon_tv).text = cp.name

                            footerView.findViewById<TextView>(R.id.price_tv).text = "-${cp.price}"

                            footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(cp.payPrice)}"

                            couponId = cp.id
                            payPrice = cp.payPrice
                        }
                    }

                    //最后再刷一遍数据
                    mAdapter.notifyDataSetChanged()
                }
            }

            // Hides the indicator and logs the message. Only an ApiException shows a prompt dialog
            // with its msg; other errors show nothing.
            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)

                LogUtils.v(e.localizedMessage)
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                }
            }
        })
    }

    /**
     * 初始化界面
     */
    fun setupViews() {
        // The new-user header is inflated on every call, while headView2 below is lazy and is
        // inflated only when the member branch reads it.
        val headView1 = LayoutInflater.from(Utils.getApp().applicationContext).inflate(R.layout.view_vip_header_new_user, null, false)

        val headView2 by lazy(VipHeaderViewFactory)

        // Reads the user stored as JSON under the "user" key in the default MMKV store; its
        // vipEndDays decides which header is shown.
        val user = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user"), UserBean::class.java)

        // Headers and footer are set rather than added: a recreated screen runs onCreate again on
        // this kept view model.
        if (user.vipEndDays <= 0) {
            //未开通或已过期
            mAdapter.setHeaderView(headView1)

            GlideApp.with(Utils.getApp().applicationContext).load(R.drawable.ic_new_user_zs).into(headView1.findViewById<ImageView>(R.id.col_policy))

            footerView.findViewById<TextView>(R.id.pay).text = "立即开通，尽享权益"
        } else {
            //老会员header
            mAdapter.setHeaderView(headView2)
            GlideApp.with(Utils.getApp().applicationContext).load(R.drawable.ic_old_vip_zs).into(headView2.findViewById<ImageView>(R.id.col_policy))

            headView2.findViewById<TextView>(R.id.user_name).text = user.name
            headView2.findViewById<TextView>(R.id.days_tv).text = user.vipEndDays.toString()
            // vipEndTime is treated as milliseconds and formatted as yyyy.MM.dd inside the expiry
            // text.
            headView2.findViewById<TextView>(R.id.date_tv).text = "将于${TimeUtils.millis2String(user.vipEndTime, SimpleDateFormat("yyyy.MM.dd"))}到期"

            footerView.findViewById<TextView>(R.id.pay).text = "立即续费"
        }


        mAdapter.setFooterView(footerView)

        // Single-choice selection: clears every selected flag, marks the tapped row, redraws, and
        // then makes that row the current vipRsp.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEach {
                (it as VipRsp).selected = false
            }
            (mAdapter.data[position] as VipRsp).selected = true

            mAdapter.notifyDataSetChanged()

            vipRsp = (mAdapter.data[position] as VipRsp)

            footerView.findViewById<TextView>(R.id.pay).isEnabled = true
            // Only promotionType 0 allows coupons, and then the best coupon is preselected by the
            // same highest-integer-price rule as loadVipList. Any other value clears couponId and
            // charges vipRsp.price.
            when (vipRsp.promotionType) {
                0 -> {
                    //不优惠
                    if (vipRsp.couponList.size == 0) {
                        //vip 没有优惠券
                        footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.GONE
                        footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(vipRsp.price)}"

                        payPrice = vipRsp.price
                        couponId = ""
                    } else {
                        footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.VISIBLE
                        cp = vipRsp.couponList.let {
                            var result: VipCoupon? = null
                            var maxPrice = 0

                            it.forEach { couponRsp ->
                                if (result == null || maxPrice < couponRsp.price.toInt()) {
                                    maxPrice = couponRsp.price.toInt()
                                    result = couponRsp
                                }
                            }
                            result!!
                        }


                        footerView.findViewById<TextView>(R.id.select_coupon_tv).text = cp.name

                        footerView.findViewById<TextView>(R.id.price_tv).text = "-${cp.price}"

                        footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(cp.payPrice)}"

                        couponId = cp.id
                        payPrice = cp.payPrice
                    }
                }
                else -> {
                    //有促销类型时不使用优惠券
                    couponId = ""
                    footerView.findViewById<Group>(R.id.purchase_coupon).visibility = View.GONE
                    footerView.findViewById<TextView>(R.id.pay).text = "¥${DigitalUtils.decimalFormat2point(vipRsp.price)}"

                    payPrice = vipRsp.price
                }
            }
        }

        //购买
        footerView.findViewById<TextView>(R.id.pay).clickWithTrigger {
            // Shares clickEnabled with the info icons, so one tap blocks all of them for 1000 ms.
            // An exception from callbacks.pay, including an unassigned vipRsp or pay, is logged
            // and shown as a failure dialog, and the lock still applies afterwards.
            if (clickEnabled) {
                try {
                    callbacks.pay(vipRsp)
                } catch (e: Exception) {
                    LogUtils.e(e)
                    showDialog?.invoke(PromptDialog.create("支付失败", "确定"), "err")
                }
                clickEnabled = false
                // Handler() binds to the calling thread's Looper, which is the main thread for
                // clicks, so the reset runs there one second later.
                Handler().postDelayed({ clickEnabled = true }, 1000)
            }
        }

        // Each info icon follows the same pattern: lock the shared flag, schedule its release
        // after 1000 ms, then show a VipInfoDialog with that feature's text and title under the
        // "info" tag.
        footerView.findViewById<ImageView>(R.id.information).clickWithTrigger {
            if (clickEnabled) {
                clickEnabled = false
                Handler().postDelayed({ clickEnabled = true }, 1000)
                showDialog?.invoke(VipInfoDialog
                        .newInstance("成为会员可查看该家庭所有成员的保险保障信息及缺口、风险抵御评分", "AI智能报告"), "info")
            }
        }
        footerView.findViewById<ImageView>(R.id.information_2).clickWithTrigger {
            if (clickEnabled) {
                clickEnabled = false
                Handler().postDelayed({ clickEnabled = true }, 1000)
                showDialog?.invoke(VipInfoDialog
                        .newInstance("以Excel的方式全面直观展示家庭所有成员已有保险保障，且可导出电子档永久保存", "Excel表"), "info")
            }
        }
        footerView.findViewById<ImageView>(R.id.information_3).clickWithTrigger {
            if (clickEnabled) {
                clickEnabled = false
                Handler().postDelayed({ clickEnabled = true }, 1000)
                showDialog?.invoke(VipInfoDialog
                        .newInstance("以一种思维形象化的方式展示家庭所有成员已有的保险保障缺口", "产品思维导图"), "info")
            }
        }
        footerView.findViewById<ImageView>(R.id.information_4).clickWithTrigger {
            if (clickEnabled) {
                clickEnabled = false
                Handler().postDelayed({ clickEnabled = true }, 1000)
                showDialog?.invoke(VipInfoDialog
                        .newInstance("代理人发送给客户的家庭报告、家庭情况调查表都能够实时了解客户查看状态，掌握最佳销售时机", "互动记录"), "info")
            }
        }
        footerView.findViewById<ImageView>(R.id.information_5).clickWithTrigger {
            if (clickEnabled) {
                clickEnabled = false
                Handler().postDelayed({ clickEnabled = true }, 1000)
                showDialog?.invoke(VipInfoDialog
                        .newInstance("代理人发送给客户家庭分析后，客户如觉得缺口不准确，自动填写相关资料，家庭分析报告会自动同步更新，且代理人会收到一份来自客户最新的调查表", "客户缺口调查"), "info")
            }
        }
        // The refund icon uses RefundInfoClickListener instead of a lambda because its dialog also
        // needs a confirm action; it applies the same one-second lock.
        footerView.findViewById<ImageView>(R.id.information_6).clickWithTrigger(block = RefundInfoClickListener(this))

        footerView.findViewById<ImageView>(R.id.information_7).clickWithTrigger {
            if (clickEnabled) {
                clickEnabled = false
                Handler().postDelayed({ clickEnabled = true }, 1000)
                showDialog?.invoke(VipInfoDialog
                        .newInstance("代理人可通过该功能按钮，分享至微信生成PDF或Word版本的家庭报告，保存并打印转送给客户", "家庭纸质报告"), "info")
            }
        }
        //挑选优惠券
        footerView.findViewById<View>(R.id.purchase_bg).clickWithTrigger {
            // This click is not guarded by clickEnabled. It reads cp, so cp must already be
            // assigned by a load, an item tap or selectCoupon before this area is tapped.
            callbacks.chooseCp(cp.id, cp.vipSettingType)
        }
    }
}
