/*
 * Runs a checkout screen that confirms an order with the server, lets the user pick WeChat Pay or
 * Alipay, and starts the chosen payment. onCreate reads the title, price, busType and busId
 * extras, then confirmPayment fetches the confirmation, and its consumer wires the payment buttons
 * and registers a receiver for the WeChat result. getPB posts the payment request and either hands
 * a PayReq to the WeChat SDK or runs Alipay's PayTask on a worker thread whose result comes back
 * through mHandler. Both success paths refresh the stored user, send analytics events, show a
 * popup, set result 300 and, two seconds later, restart VipActivity and finish.
 */
package com.galvalin.policy.pages.pay.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.orhanobut.logger.Logger

import com.alipay.sdk.app.PayTask
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.alipay.AliAuthResult
import com.galvalin.policy.alipay.AliPayResult
import com.galvalin.policy.dialog.PaySuccessPopup
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.pay.bean.PayBean1
import com.galvalin.policy.pages.pay.bean.PayBean2
import com.galvalin.policy.pages.pay.bean.PayConfirmBean
import com.galvalin.policy.pages.vip.VipActivity
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.pay_activity.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PayActivity : AppCompatActivity() {
    /**
     * Assigned only once a confirmation succeeds, so it stays null if confirmPayment fails;
     * onDestroy ignores any exception thrown while unregistering it.
     */
    var reciver: MyBroadcastReciver? = null
    /**
     * Taken from the "price" extra, defaulting to 0.0; it is displayed and also reported as the
     * analytics amount after payment.
     */
    var price = 0.0
    var showOrg = false
    /**
     * Written by the keyboard listener on every show and hide.
     */
    var isKeyboardShow = false
    var sprice = 0.0
    /**
     * Holds only the confirmation subscription; the pay2 and getUserInfo2 subscriptions are not
     * kept, so onDestroy cannot dispose them.
     */
    var dis: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_activity)

        // keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard, and init must
        // run after every option is set for them to take effect.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)

            fitsSystemWindows(true)
            keyboardEnable(true)
            setOnKeyboardListener(
                object : OnKeyboardListener {
                    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                        // While the keyboard is up, the pay button and its shadow are set to GONE
                        // so they take no space, and both return to VISIBLE when it closes.
                        if (isPopup) {
                            Logger.d("开键盘")
                            saveButton.visibility = View.GONE
                            buttonShodow.visibility = View.GONE
                            isKeyboardShow = true
                        } else {
                            isKeyboardShow = false
                            Logger.d("收键盘")
                            saveButton.visibility = View.VISIBLE
                            buttonShodow.visibility = View.VISIBLE
                        }

                    }

                }
            )
        }.init()

        finish.onClick {
            finish()
        }
        // The !! on title, busType and busId makes these extras mandatory: an intent without any
        // one of them throws NullPointerException here.
        title = intent.getStringExtra("title")!!
        price = intent.getDoubleExtra("price", 0.0)
        busType = intent.getStringExtra("busType")!!
        busId = intent.getStringExtra("busId")!!
        type.text = title
        money.text = "¥" + DigitalUtils.decimalFormat2point(price)
        pn = title
        // Runs last so that the views and the intent fields it relies on are already set.
        confirmPayment()
    }

    private fun confirmPayment() {
        Logger.d(busId)
        // The spinner stays up until either the success consumer or the error callback hides it.
        loadingView.visibility = View.VISIBLE
        dis = PolicyApiClient.apiService.payConfirm2(busId)
            .compose(RxStreamHelper().io_Main())
            .subscribe(PayConfirmConsumer(this), Consumer {
                loadingView.visibility = View.GONE
            })
    }

    /**
     * Declared as a nested rather than inner class, so it takes the activity explicitly and
     * reaches its synthetic views through that reference.
     */
    class PayConfirmConsumer(
        private val activity: PayActivity
    ) : Consumer<PayConfirmBean> {
        override fun accept(bean: PayConfirmBean) {
            activity.loadingView.visibility = View.GONE
            // Click handlers are attached only after a successful confirmation; ptype 1 means
            // WeChat and 2 means Alipay, and the two check images swap to mark the selection.
            activity.wx.onClick {
                activity.ptype = 1
                activity.check.setImageResource(R.mipmap.zhifu_xuanzhong)
                activity.check1.setImageResource(R.mipmap.zhifu_weixuanzhong)
            }
            activity.al.onClick {
                activity.ptype = 2
                activity.check1.setImageResource(R.mipmap.zhifu_xuanzhong)
                activity.check.setImageResource(R.mipmap.zhifu_weixuanzhong)
            }
            // Any ptype other than 1 goes to Alipay; with the default ptype of 1, tapping pay
            // without choosing sends "WX_APP".
            activity.saveButton.onClick {
                activity.loadingView.visibility = View.VISIBLE
                if (activity.ptype == 1) {
                    activity.getPB("WX_APP")
                } else {
                    activity.getPB("ALIPAY_APP")
                }
            }
            // A title containing the year character reads the cached "user" JSON; any other title
            // rewrites the amount, so a price of -3.0 shows as ¥0.00.
            if (activity.title.contains("年")) {
                val storedDataKV = MMKV.defaultMMKV().decodeString("user", "")
                if (storedDataKV == null || storedDataKV.isEmpty()) {
                } else {
                    val user = GsonUtil.parseJsonWithGson(
                        storedDataKV,
                        UserBean::class.java
                    )
                }
            } else {
                if (activity.price < 0) {
                    activity.money.text = "¥0.00"
                } else {
                    activity.money.text = "¥" + DigitalUtils.decimalFormat2point(activity.price)
                }
            }
            // Listens for the "ActionPayByWeiXinBack" action; RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts sent from this app.
            val intentFilter = IntentFilter()
            intentFilter.addAction("ActionPayByWeiXinBack")
            activity.reciver = activity.MyBroadcastReciver()
            activity.registerReceiver(
                activity.reciver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
    }

    var title = ""
    var busType = ""
    var busId = ""
    var ptype = 1
    var pn = ""
    var orgCode = ""
    var orgStructureId = ""
    var jgOk = true
    /**
     * pt chooses both the payType sent to the server and which response bean and SDK path are used
     * afterwards.
     */
    fun getPB(pt: String) {
        val map = hashMapOf<String, String>()
        Logger.d(busType)
        Logger.d(busId)
        Logger.d("couponId=" + intent.getStringExtra("couponId"))

        map["payType"] = pt
        map["busId"] = busId
        map["busType"] = busType
        // payLocalType is always "1" for every request from this screen.
        map["payLocalType"] = "1"
        // Calling toString on a missing couponId extra yields the text "null", which is then sent
        // as the coupon id.
        map["couponId"] = intent.getStringExtra("couponId").toString()
        PolicyApiClient.apiService
            .pay2(map)
            .compose(RxStreamHelper().io_Main_Rsp())
            .subscribe(
                {
                    loadingView.visibility = View.GONE
                    val dataString = it.string()
                    Logger.d(dataString)
                    Logger.d("${JSONUtils.getInt(dataString, "code")}")
                    // A JSON code of 200 selects the payment path; any other code shows the
                    // server's message in a PromptDialog and runs confirmPayment again.
                    if (JSONUtils.getInt(dataString, "code") == 200) {
                        if (pt == "WX_APP") {
                            val payBean =
                                GsonUtil.parseJsonWithGson(JSONUtils.getString(dataString, "data"), PayBean1::class.java)
                            // orderId is saved so the success handlers can report it in the
                            // analytics map.
                            orderId = payBean.orderId
                            val bean = payBean.payVal

                            // The PayReq fields are copied one for one from payVal, and sendReq
                            // hands control to WeChat; the result comes back later as a broadcast
                            // to MyBroadcastReciver.
                            val iwxapi = WXAPIFactory.createWXAPI(this@PayActivity, "YOUR_WECHAT_APP_ID", true)
                            //微信支付
                            val request = PayReq()
                            Logger.d("1")
                            request.appId = bean.appId
                            Logger.d("2")
                            request.partnerId = bean.partnerId
                            Logger.d("3")
                            request.prepayId = bean.prepayId //订单号
                            Logger.d("4")
                            request.packageValue = bean.packageValue
                            Logger.d("5")
                            request.nonceStr = bean.nonceStr
                            Logger.d("6")
                            request.timeStamp = bean.timeStamp
                            request.sign = bean.sign
                            request.extData = "app data"
                            Logger.d("7")
                            iwxapi.sendReq(request)
                            Logger.d("8")
                            // The spinner is shown again here and stays up until the receiver's
                            // result handling hides it.
                            loadingView.visibility = View.VISIBLE
                        } else {
                            val payBean =
                                GsonUtil.parseJsonWithGson(JSONUtils.getString(dataString, "data"), PayBean2::class.java)
                            orderId = payBean.orderId
                            //再支付宝
                            val bean = payBean.payVal
                            val orderInfo = bean.body

                            Logger.d(orderInfo)
                            // PayTask.payV2 blocks until Alipay returns, so it runs on a new
                            // thread, and its result map is posted to mHandler with what =
                            // SDK_PAY_FLAG to get back onto the main thread.
                            val payRunnable = Runnable {
                                val alipay = PayTask(this@PayActivity)
                                val result = alipay.payV2(orderInfo, false)
                                val msg = Message()
                                msg.what = SDK_PAY_FLAG
                                msg.obj = result
                                mHandler.sendMessage(msg)
                            }
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        }
                    } else {
                        PromptDialog.create(JSONUtils.netResultString(dataString), "确定").show(supportFragmentManager, "pd")
                        confirmPayment()
                    }

                }, {
                    loadingView.visibility = View.GONE
                }
            )
    }

    /**
     * Disposing dis cancels only a confirmation still in flight, not a payment or user refresh.
     */
    override fun onDestroy() {
        dis?.dispose()
        try {
            unregisterReceiver(reciver)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        // upload on pause pairs with reset on resume, so each visible stretch of this page is
        // recorded as one session.
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "支付"
        MsTDO.instance.pageId = "33176bbb-edd1-4234-84a7-0e12b0dbaa01"
    }

    fun showPop(days : Int) {
        // The popup is anchored to the finish view, and days comes from the refreshed user's
        // vipEndDays.
        PaySuccessPopup(this, days).showAt(finish)
    }

    /**
     * Swallows errors from the user refresh after a WeChat payment; when that refresh fails, no
     * popup appears, no result is set, and the spinner is not hidden there.
     */
    object ReceiverErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    /**
     * Does the same for the user refresh after an Alipay payment.
     */
    object HandlerErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    inner class MyBroadcastReciver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent, or one without the extra, yields null or -2, which matches no branch
            // and is ignored; 1 means success, 0 means cancelled and -1 means an error.
            val type = intent?.getIntExtra("type", -2)
            if (type != null && type == 1) {
                Logger.d("支付成功")
                PolicyApiClient.apiService
                    .getUserInfo2()
                    .compose(RxStreamHelper().io_Main())
                    .subscribe(
                        {
                            // Overwrites the "user" entry that the confirmation consumer reads
                            // back.
                            MMKV.defaultMMKV().encode("user", GsonUtils.toJson(it))

                            /**
                             * finish_payment
                             */
                            val map = HashMap<String, String>()
                            map["userid"] = it.id
                            map["orderid"] = orderId
                            map["item"] = title
                            // Formats the Double directly, so a price of 30.0 is reported as
                            // "30.0".
                            map["amount"] = "${price}"
                            MobclickAgent.onEvent(Utils.getContext(), "__finish_payment", map)
                            MobclickAgent.onEvent(Utils.getContext(), "bd_pay", map)
                            StatService.onEvent(Utils.getContext(), "7", "支付")
                            showPop(it.vipEndDays)
                            // Sets result code 300 for the caller before the delayed finish.
                            setResult(300)
                            // After 2000 ms, any open VipActivity is closed and a fresh one is
                            // started before this screen finishes.
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    ActivityUtils.finishActivity(VipActivity::class.java)
                                    startActivity<VipActivity>()
                                    finish()
                                }
                            }, 2000)
                            loadingView.visibility = View.GONE
                        }, ReceiverErrorIgnorer
                    )
            } else if (type != null && type == 0) {
                Logger.d("支付取消")
                loadingView.visibility = View.GONE
            } else if (type != null && type == -1) {
                Logger.d("支付异常")
                loadingView.visibility = View.GONE
            }
        }
    }

    var orderId = ""

    /**
     * The value of msg.what that marks Alipay payment results for mHandler.
     */
    val SDK_PAY_FLAG = 1

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            // The spinner is hidden for every message, whatever its type.
            loadingView.visibility = View.GONE
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = AliPayResult(msg.obj as Map<String, String>)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    Logger.d(payResult.toString())
                    // Only a resultStatus of "9000" counts as success; any other status shows a
                    // failure toast and makes no server call.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功")
                        PolicyApiClient.apiService
                            .getUserInfo2()
                            .compose(RxStreamHelper().io_Main())
                            .subscribe(
                                {
                                    MMKV.defaultMMKV().encode("user", GsonUtils.toJson(it))

                                    /**
                                     * finish_payment
                                     */
                                    val map = HashMap<String, String>()
                                    map["userid"] = it.id
                                    map["orderid"] = orderId
                                    map["item"] = title
                                    map["amount"] = "${price}"
                                    MobclickAgent.onEvent(Utils.getContext(), "__finish_payment", map)
                                    MobclickAgent.onEvent(Utils.getContext(), "bd_pay", map)
                                    StatService.onEvent(Utils.getContext(), "7", "支付")
                                    showPop(it.vipEndDays)
                                    setResult(300)
                                    Handler().postDelayed(object : Runnable {
                                        override fun run() {
                                            ActivityUtils.finishActivity(VipActivity::class.java)
                                            startActivity<VipActivity>()
                                            finish()
                                        }
                                    }, 2000)
                                    loadingView.visibility = View.GONE
                                }, HandlerErrorIgnorer
                            )
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
                // SDK_AUTH_FLAG is declared below mHandler, but it is read only when a message
                // arrives, after construction has set it to 2.
                SDK_AUTH_FLAG -> {
                    @SuppressWarnings("unchecked") val authResult = AliAuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus: String = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        // Both outcomes show the authCode in the toast.
                        Toast.makeText(
                            this@PayActivity, "授权成功\n" + String.format("authCode:%s", authResult.authCode),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@PayActivity, "授权失败" + String.format("authCode:%s", authResult.authCode),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {
                }
            }
        }
    }
    /**
     * The value of msg.what that marks Alipay authorization results.
     */
    val SDK_AUTH_FLAG = 2
}
