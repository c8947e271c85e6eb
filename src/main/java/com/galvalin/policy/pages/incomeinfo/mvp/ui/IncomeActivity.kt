/*
 * Activity for an income screen that shows totals, coupon count and the latest income records,
 * with links to screens for more detail. initView sets up images and zero-valued placeholder texts
 * and attaches the presenter. start asks the presenter for records, which come back through
 * setIncomeRecordData to replace the placeholders. The presenter is attached in initView and
 * detached in onDestroy, and a receiver registered in start is unregistered in onDestroy. MsTDO is
 * reset and tagged with this page in onResume and uploaded in onPause.
 */
package com.galvalin.policy.pages.incomeinfo.mvp.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.base.BaseActivity
import com.galvalin.policy.incomeinfo.view.IncomeRecordView
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.coupons.CouponsActivity
import com.galvalin.policy.pages.incomeinfo.bean.Item7
import com.galvalin.policy.incomeinfo.presenter.IncomeRecordPresenter
import com.galvalin.policy.pages.incomerecord.mvp.ui.IncomeRecordActivity
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.withdrawalrecord.ui.WithdrawalhistoryActivity
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.DimenUtils
import com.galvalin.policy.utilcode.util.SnackbarUtils
import com.galvalin.policy.utilcode.util.SpanUtils
import com.galvalin.policy.utilcode.util.VeDate

import kotlinx.android.synthetic.main.activity_income.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import java.util.Date

// 收入明细
class IncomeActivity : BaseActivity(), IncomeRecordView{

    /**
     * Results from this presenter come back through the IncomeRecordView callbacks:
     * setIncomeRecordData, showErrPop, showErrSnackbar, showLoading and dismissLoading.
     */
    var mPresenter = IncomeRecordPresenter()
    /**
     * Created and registered in start and unregistered in onDestroy, so start has to run before
     * onDestroy.
     */
    var reciver : MyBroadcastReciver? = null
    var shareType = 1

    override fun initInjector() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_income
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initView() {
        mPresenter.attachView(this)
        finish.onClick {
            finish()
        }
        GlideApp.with(this).load(R.drawable.iv_incometop).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade(300)).into(iv_incometop)

        GlideApp.with(this).load(R.drawable.bg_incomecard).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade(300)).into(bg_incomecard)

        GlideApp.with(this).load(R.drawable.bg_incomecardshadow).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade(300)).into(bg_incomecardshadow)

        // Sets the bar view's height to the status bar height, so content sits below the status
        // bar that initImmersionBar makes transparent.
        bar.layoutParams = (bar.layoutParams as ConstraintLayout.LayoutParams).apply { height = DimenUtils.getStatusBarHeight() }

        // The formatted amount is split at its first decimal point into two spans, so "12.50"
        // becomes "12" and ".50" and each part can be styled on its own. This relies on the string
        // containing a ".".
        var count = DigitalUtils.decimalFormat2point(0.0)
        tv_wdmoney.text = SpanUtils().append(count.substring(0,count.indexOf("."))).setBold().append(count.substring(count.indexOf("."))).setFontSize(resources.getDimensionPixelSize(R.dimen.dp_23)).create()

        tv_incomeprice.text = SpanUtils().append("合计收入：").append(DigitalUtils.decimalFormat2point(0.0)).setBold().append("元").create()

        tv_jiangpincount.text = SpanUtils().append("我的券：").append("0").setBold().append("张").create()

        bg_incomeinfo.clickWithTrigger {
            startActivity<IncomeRecordActivity>()

        }

        bg_jiangpininfo.clickWithTrigger {
            startActivity<CouponsActivity>()
        }

        bt_withdrawalrecord.onClick {
            startActivity<WithdrawalhistoryActivity>()
        }

        bt_withdrawal.onClick {
            mPresenter.loadWithdrawRecords()
        }

        tixianshuoming.clickWithTrigger {
            PromptDialog.create("推荐奖励需要推荐用户充值成为会员，并且过了犹豫期才可提现。","确定").show(supportFragmentManager,"pd")
        }

    }

    /**
     * Starts the record load, then listens for broadcasts with the action "sendByWeiXinOk".
     */
    override fun start() {

        mPresenter.loadIncomeRecords()

        var intentFilter = IntentFilter()
        intentFilter.addAction("sendByWeiXinOk")

        reciver = MyBroadcastReciver()


        registerReceiver(reciver,intentFilter)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only when both the request code and the result code are 300. Any other pair
        // leaves the displayed data unchanged.
        if (requestCode == 300 && resultCode == 300) {
            mPresenter.loadIncomeRecords()
        }
    }

    override fun setIncomeRecordData(
        user: UserBean,
        recordList: ArrayList<Item7>
    ) {
        // The headline amount is rebatePrice plus regretRebatePrice, for example 10.0 + 2.5 = 12.5
        // before formatting. The line below shows only rebatePrice as the withdrawable amount.
        var count = DigitalUtils.decimalFormat2point(user.rebatePrice + user.regretRebatePrice)
        tv_wdmoney.text = SpanUtils().append(count.substring(0,count.indexOf("."))).append(count.substring(count.indexOf("."))).setFontSize(resources.getDimensionPixelSize(R.dimen.dp_23)).create()

        tv_wdmoney2.text = "可提现金额：¥${DigitalUtils.decimalFormat2point(user.rebatePrice)}"

        tv_incomeprice.text = SpanUtils().append("合计收入：").append(DigitalUtils.decimalFormat2point(user.totalRebatePrice)).setBold().append("元").create()

        tv_jiangpincount.text = SpanUtils().append("我的券：").append("${user.validCouponCount}").setBold().append("张").create()

        // At most the first three records are shown, each in its own fixed row. Entries past the
        // third are ignored, and a row with no matching entry keeps whatever visibility it already
        // had.
        if (recordList.size > 0){

            ttt.visibility = View.VISIBLE

            ll_record1_time.visibility = View.VISIBLE

            tv_record1_content.visibility = View.VISIBLE

            // createTime is passed to Date as a millisecond timestamp and formatted with the
            // pattern yy/MM/dd HH:mm.
            tv_record1_time.text = VeDate.getStringDate(Date(recordList[0].createTime),"yy/MM/dd HH:mm")

            tv_record1_content.text = recordList[0].title

            if (recordList.size > 1){
                ll_record2_time.visibility = View.VISIBLE

                tv_record2_content.visibility = View.VISIBLE

                tv_record2_time.text = VeDate.getStringDate(Date(recordList[1].createTime),"yy/MM/dd HH:mm")

                tv_record2_content.text = recordList[1].title
            }

            if (recordList.size > 2){
                ll_record3_time.visibility = View.VISIBLE

                tv_record3_content.visibility = View.VISIBLE

                tv_record3_time.text = VeDate.getStringDate(Date(recordList[2].createTime),"yy/MM/dd HH:mm")

                tv_record3_content.text = recordList[2].title
            }
        }
    }

    override fun showErrPop(title: String, content: String) {
        // content is passed first and title second, the same message-then-second-text order used
        // in the explanation dialog in initView.
        PromptDialog.create(content, title).show(supportFragmentManager,"pd")
    }

    /**
     * Hides the loading view for any code other than "s", including a missing extra or a null
     * intent. The code "s" leaves the loading view unchanged.
     */
    inner class MyBroadcastReciver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getStringExtra("code")){
                "s" ->{
                }

                else ->{
                    loadingView.visibility = View.GONE
                }
            }

        }
    }

    override fun showErrSnackbar(code: Int, e: Throwable?) {
        // Network errors are shown as a snackbar attached to parentPanel, with the code and
        // throwable passed on as given.
        SnackbarUtils.showNetErrBar(parentPanel,code, e)
    }

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        loadingView.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The receiver is unregistered and the presenter detached before super.onDestroy runs.
        unregisterReceiver(reciver)

        mPresenter.detachView()
        super.onDestroy()
    }

    fun base64ToBitmap(base64Data: String): Bitmap {
        // The text is decoded with Base64.DEFAULT flags, and the resulting bytes are then decoded
        // as a bitmap from offset 0 through their full length.
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    override fun onPause() {
        // Uploads the collected data before the superclass pause handling runs, while the page
        // fields set in onResume are still in place.
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // reset runs before the page name and id are set, so these fields are assigned anew on
        // each resume.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "钱包"
        MsTDO.instance.pageId = "ef9295f3-59eb-4fd2-ac1b-f7df204c5a9e"
    }
}
