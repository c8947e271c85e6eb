/*
 * Shows one customer's details and sends the user on to policy lists, policy entry, customer
 * editing, phone calls and WeChat sharing. Data comes from CustomerDetailsViewModel: this activity
 * sets its insuredId, and the view model pushes results back through the callbacks assigned in
 * initViewObservable (bind, call, bd, edit, share). Screens opened here are started for a result.
 * When one returns with changes, onActivityResult reloads the customer and marks this screen's own
 * result OK, so the caller can refresh too.
 */
package com.galvalin.policy.pages.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityCustomerDetails2Binding
import com.galvalin.policy.dialog.FamilyBdChooseMonthDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customerlist.bean.InsuredBdQuery
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.policydetails.bean.CarBdQuery
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_customer_details2.*
import org.jetbrains.anko.startActivityForResult

/*
 * 客户详情页
 */
class CustomerDetailsActivity : BaseActivity<ActivityCustomerDetails2Binding, CustomerDetailsViewModel>() {

    /**
     * Request codes for the three child screens; onActivityResult tells the returns apart by these
     * values.
     */
    companion object {
        private val requestCustomerInfo = 201
        private val requestPolicyDetails = 202
        private val requestAddPolicy = 204

        val addPolicyRequestCode: Int
            get() = requestAddPolicy

        val policyDetailsRequestCode: Int
            get() = requestPolicyDetails

        val customerInfoRequestCode: Int
            get() = requestCustomerInfo

    }

    /**
     * 绑定数据
     */
    override fun initData() {
        super.initData()
        // A missing "id" extra turns into the text "null" through toString() on a null String.
        viewModel!!.insuredId = intent.getStringExtra("id").toString()
        // Binds an empty CustomerRsp first, so the layout has an object to read until the view
        // model delivers real data through callbacks.bind.
        binding?.setVariable(6, CustomerRsp())
        binding?.executePendingBindings()
    }

    /**
     * 初始化窗口
     */
    override fun initImmersionBar() {
        // Makes the status bar transparent with dark icons and lets content draw beneath it.
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(false)
            init()
        }
    }


    /**
     * view的具体操作
     */
    override fun initView() {
        super.initView()
        // The layout sets its own inset: the bar view is sized to the status bar height, so
        // content starts below the transparent status bar.
        var param = bar.layoutParams
        param.height = BarUtils.getStatusBarHeight()
        bar.layoutParams = param
        bar.requestLayout()

        sc1.clickWithTrigger {
            // Opens a month picker with the bbReport monthly and total premiums; the chosen month
            // string opens PolicyDetailsActivity filtered with insuredType 1.
            viewModel!!.showDialog?.invoke(FamilyBdChooseMonthDialog.newInstance(true, viewModel!!.cus.bbReport.monthPremium, viewModel!!.cus.bbReport.totalPremium).apply {
                onSelected = {
                    startActivityForResult<PolicyDetailsActivity>(policyDetailsRequestCode, "type" to 1, "query" to InsuredBdQuery(insuredId = viewModel!!.insuredId, monthStr = it, insuredType = 1))
                }
            }, "month")
        }
        // Same flow as sc1, but with the tbReport figures and insuredType 2.
        sc2.clickWithTrigger {
            viewModel!!.showDialog?.invoke(FamilyBdChooseMonthDialog.newInstance(true, viewModel!!.cus.tbReport.monthPremium, viewModel!!.cus.tbReport.totalPremium).apply {
                onSelected = {
                    startActivityForResult<PolicyDetailsActivity>(policyDetailsRequestCode, "type" to 1, "query" to InsuredBdQuery(insuredId = viewModel!!.insuredId, monthStr = it, insuredType = 2))
                }
            }, "month")
        }

        //添加保单
        addPolicy.clickWithTrigger {
            // Passes the loaded customer so the new policy is attached to it; the return is
            // handled under requestAddPolicy.
            startActivityForResult<AddPolicyActivity>(addPolicyRequestCode, "type" to 2, "cus" to viewModel!!.cus)
        }


        // Debug logging of every activity currently in the stack.
        ActivityUtils.getActivityList().forEach {
            Logger.d(it.localClassName)
        }

        //家庭成员中打开详情不显示添加为家庭成员按钮
        try {

            // The check goes by class-name substring across the whole activity stack, so any
            // FamilyDetailsActivity still open hides the button; any exception leaves the button
            // visible.
            val familyActivity = ActivityUtils.getActivityList().filter {
                it.localClassName.contains("FamilyDetailsActivity")
            }.firstOrNull()
            if (familyActivity != null) {
                addFamily.visibility = View.GONE
            }

        } catch (e: Exception) {

        }

    }


    /**
     * 订阅
     */
    override fun initViewObservable() {

        // Asks for confirmation first, then requests CALL_PHONE only when the user confirms;
        // ACTION_CALL dials right away, so a denied permission shows a prompt instead.
        viewModel!!.callbacks.call = { phone ->
            val dialog = PromptDialog3.create("拨打电话: $phone", "确认", "取消")
            dialog.setFirstAction {
                RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribeBy(onNext = {
                    if (it) {
                        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                    } else {
                        PromptDialog.create("你已阻止应用拨打电话的权限,请在'设置'中打开", "确定").show(supportFragmentManager, "pd")
                    }
                })
            }
            dialog.show(supportFragmentManager, "call")
        }

        // A value of 0 opens the car-policy list keyed by tbInsuredId with "bdtype" 2; any other
        // value is passed through as insuredType. An empty monthStr means no month filter.
        viewModel!!.callbacks.bd = {
            if (it == 0) {
                startActivityForResult<PolicyDetailsActivity>(policyDetailsRequestCode, "bdtype" to 2, "type" to 1, "query" to CarBdQuery(monthStr = "", tbInsuredId = viewModel!!.insuredId))
            } else {
                startActivityForResult<PolicyDetailsActivity>(policyDetailsRequestCode, "type" to 1, "query" to InsuredBdQuery(insuredId = viewModel!!.insuredId, monthStr = "", insuredType = it))
            }
        }


        // Sends the current customer to the edit screen; what it returns decides between closing
        // and reloading here.
        viewModel!!.callbacks.edit = {
            startActivityForResult<CustomerInfoActivity>(customerInfoRequestCode, "cus" to it)
        }


        // Runs on each load. It rebinds the customer, then builds each total as the truncated
        // whole part plus the fraction taken from the two-decimal format, with the dimension size
        // applied to the fraction span. For example, if the format gives "1234.50", the text is
        // "1234" followed by ".50".
        viewModel!!.callbacks.bind = {
            binding?.setVariable(6, it)
            binding?.executePendingBindings()

            tvPrice1.text = SpanUtils()
                .append(it.bbReport.totalPremium.toLong().toString())
                .append("." + DigitalUtils.decimalFormat2point(it.bbReport.totalPremium).split(".")[1])
                .setFontSize(resources.getDimensionPixelSize(2131166780))
                .create()

            tvPrice2.text = SpanUtils()
                .append(it.tbReport.totalPremium.toLong().toString())
                .append("." + DigitalUtils.decimalFormat2point(it.tbReport.totalPremium).split(".")[1])
                .setFontSize(resources.getDimensionPixelSize(2131166780))
                .create()
        }

        // The launcher icon is scaled to 100×100 and used as the share thumbnail. The WeChat API
        // and the bitmap are created when the callback fires, before the dialog is shown.
        viewModel!!.callbacks.share = { sb ->
            val api = WXAPIFactory.createWXAPI(this@CustomerDetailsActivity, "YOUR_WX_APP_ID", true)
            val img1 = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val resized = Bitmap.createScaledBitmap(img1, 100, 100, false)
            viewModel!!.showDialog?.invoke(ShareDialog.newInstance(true, false).apply {
                // Option 1 goes through shareToWX and any other option through shareToWXST; each
                // checks that WeChat is installed first.
                setShareListener {
                    if (it == 1) {
                        if (api.isWXAppInstalled) {
                            ShareUtils.shareToWX(api, sb, resized)
                            // Reports the share with 1 as the second argument for this branch;
                            // both result handlers are empty, so a failed report is ignored.
                            PolicyApiClient.apiService.updateShare(13, 1).compose(RxStreamHelper().io_Main_NoFeet()).subscribe({
                            }, {
                            })
                        } else {
                            PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager, "err")
                        }
                    } else {
                        if (api.isWXAppInstalled) {
                            ShareUtils.shareToWXST(api, sb, resized)
                            // Same report as above, with 2 as the second argument for this branch.
                            PolicyApiClient.apiService.updateShare(13, 2).compose(RxStreamHelper().io_Main_NoFeet()).subscribe({
                            }, {
                            })
                        } else {
                            PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager, "err")
                        }
                    }
                }
            }, "share")
        }
    }


    /**
     * 返回事件处理
     * @param requestCode   请求吗
     * @param resultCode    返回码
     * @param data          数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Add-policy returns are handled before the RESULT_OK check, so the customer reloads even
        // if the user backed out.
        super.onActivityResult(requestCode, resultCode, data)
        //添加默认保单
        if (requestCode == requestAddPolicy) {
            setResult(Activity.RESULT_OK)
            viewModel!!.loadCustomer()
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCustomerInfo -> {
                    setResult(Activity.RESULT_OK)
                    //判断是否是删除客户
                    if (data!!.getBooleanExtra("isDelete", true)) {
                        finish()
                    } else {
                        viewModel!!.loadCustomer()
                    }
                }
                // Policies may have been edited in the details screen, so totals are reloaded.
                requestPolicyDetails -> {
                    setResult(Activity.RESULT_OK)
                    viewModel!!.loadCustomer()
                }
            }
        }
    }


    /**
     * 初始化viewmodel
     * @return  viewmodel
     */
    override fun initViewModel(): CustomerDetailsViewModel {
        // get() takes the instance from this activity's ViewModelStore, so it is retained across
        // configuration changes.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(CustomerDetailsViewModel::class.java)
    }


    /**
     * 初始化view
     * @return  layoutid
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_details2
    }


    /**
     * 初始化id
     * @return  id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
