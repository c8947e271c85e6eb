/*
 * Shows one family member's premium totals and turns each event the view model raises into a
 * screen, dialog, phone call or share on this activity. initData copies the member id and "mct"
 * type from the launching intent into the view model, and initViewObservable assigns handlers to
 * viewModel.events that the view model later invokes. Detail and edit screens are started for a
 * result with the request codes below, and onActivityResult reloads the member with loadMember or
 * finishes. This activity's own result carries "isLast", which is true only when the member is
 * removed while memberType is 1.
 */
package com.galvalin.policy.pages.familymember

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.customview.TitleTextView
import com.galvalin.policy.databinding.ActivityFamilyMemberBinding
import com.galvalin.policy.dialog.FamilyBdChooseMonthDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.AddPolicyActivity
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBdQuery
import com.galvalin.policy.pages.familymember.bean.FamilyMemberRsp
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.policydetails.bean.CarBdQuery
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivityForResult

class FamilyMemberActivity : BaseActivity<ActivityFamilyMemberBinding, FamilyMemberViewModel>() {

    override fun initData() {
        super.initData()
        viewModel!!.memberId = intent.getStringExtra("id").toString()
        // A missing "mct" extra gives 0. memberType later decides the "isLast" flag on deletion
        // and is forwarded to the edit screen.
        viewModel!!.memberType = intent.getIntExtra("mct", 0)
        // An empty response is bound first so the layout has a non-null object until
        // bind rebinds the same variable with loaded data.
        binding?.setVariable(7, FamilyMemberRsp())
        binding?.executePendingBindings()
    }
    /**
     * The status bar is made transparent with dark icons, and the layout is not fitted to system
     * windows, so content would start under the status bar; initView sizes the bar view to cover
     * that gap.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()
    }
    override fun initVariableId(): Int = BR.viewModel
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_family_member

    /**
     * onActivityResult compares the incoming requestCode against these codes to choose between
     * reloading and finishing; the getters expose the private constants to the launch calls.
     */
    companion object {
        private const val REQUEST_MEMBER_DETAIL=201
        private const val REQUEST_POLICY_DETAIL=202
        private const val REQUEST_ADD_POLICY=204

        val requestMemberDetail: Int
            get() = REQUEST_MEMBER_DETAIL
        val requestPolicyDetails: Int
            get() = REQUEST_POLICY_DETAIL
        val requestAddPolicy: Int
            get() = REQUEST_ADD_POLICY
    }

    override fun initView() {
        super.initView()
        // The bar view takes the status bar's height from BarUtils, which pushes the rest of the
        // layout below the transparent status bar set in initImmersionBar.
        var mBar=findViewById<View>(R.id.bar)
        var layoutParams = mBar.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        mBar = findViewById<View>(R.id.bar)
        mBar.layoutParams = layoutParams
        findViewById<View>(R.id.bar).requestLayout()

        // If showDialog is null, run is skipped and the tap does nothing; otherwise showDialog is
        // invoked as a function with the dialog and tag "month" by this(d,"month").
        findViewById<View>(R.id.sc1).clickWithTrigger {
            viewModel!!.showDialog?.run {
                var month=viewModel!!.member.bbReport.monthPremium
                var totalPremium= viewModel!!.member.bbReport.totalPremium
                var d= FamilyBdChooseMonthDialog.newInstance(true,month,totalPremium)

                // The chosen month string v becomes monthStr, and insuredType 1 marks this query
                // as the bbReport side, matching the premiums shown in the chooser.
                d.onSelected={
                    v->
                    startActivityForResult<PolicyDetailsActivity>(requestPolicyDetails,
                            "type" to 1,
                            "query" to InsuredBdQuery(insuredId = viewModel!!.member.insuredId, memberId = viewModel!!.member.id, monthStr = v, insuredType = 1))
                }
                this(d,"month")
            }
        }

        // Same as sc1 but reads tbReport and sends insuredType 2, so each card opens details
        // filtered to its own side.
        findViewById<View>(R.id.sc2).clickWithTrigger {
            viewModel!!.showDialog?.run {
                var month=viewModel!!.member.tbReport.monthPremium
                var totalPremium= viewModel!!.member.tbReport.totalPremium
                var d= FamilyBdChooseMonthDialog.newInstance(true,month,totalPremium)
                d.onSelected={
                    v->
                    startActivityForResult<PolicyDetailsActivity>(requestPolicyDetails,
                            "type" to 1,
                            "query" to InsuredBdQuery(insuredId = viewModel!!.member.insuredId, memberId = viewModel!!.member.id, monthStr = v, insuredType = 2))
                }
                this(d,"month")
            }
        }

        //添加保单
        findViewById<ImageView>(R.id.addPolicy).clickWithTrigger {
            // The whole member object is sent as "cus" with type 3 to the add-policy screen.
            startActivityForResult<AddPolicyActivity>(requestAddPolicy,
                    "type" to 3,
                        "cus" to viewModel!!.member)
        }

    }

    //绑定ViewModel
    override fun initViewModel(): FamilyMemberViewModel {
        // get() takes the instance from this activity's ViewModelStore, building it only when
        // none is there yet.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            FamilyMemberViewModel::class.java
        )
    }
    /**
     * Each assignment replaces any earlier handler on viewModel.events; the view model calls these
     * lambdas to drive navigation and rebinding.
     */
    override fun initViewObservable() {
        // A call runs in two steps: a confirm dialog first, then the CALL_PHONE permission
        // request, and ACTION_CALL is started only if that permission is granted.
        viewModel!!.events.call = { phone ->

            val promptDialog = PromptDialog3.create(
                "拨打电话: " + phone, "确认", "取消"
            )
            promptDialog.setFirstAction {
                var mRxPermissions = RxPermissions(this) // where this is an Activity instance

                 // request emits a Boolean that is true when CALL_PHONE is granted; when it is
                 // refused, a prompt asks the user to enable it in the system settings.
                 mRxPermissions
                     .request(Manifest.permission.CALL_PHONE)
                     .subscribeBy { b ->
                        if (b) {
                            var dialIntent =
                                Intent(
                                    Intent.ACTION_CALL,
                                    Uri.parse("tel:$phone")
                                )
                            startActivity(dialIntent)
                        } else {
                            PromptDialog.create(
                                "你已阻止应用拨打电话的权限,请在'设置'中打开",
                                "确定"
                            ).show(supportFragmentManager, "pd")
                        }
                    }
            }
            promptDialog.showDialog(supportFragmentManager, "call")
        }

        // A value of 0 opens the car-policy view through CarBdQuery with bdtype 2, keyed only by
        // insuredId. Any other value is passed as insuredType in an InsuredBdQuery, and monthStr
        // is left empty, unlike the month-chooser path.
        viewModel!!.events.bd = {it->
            if(it == 0){
                startActivityForResult<PolicyDetailsActivity>(requestPolicyDetails,
                        "bdtype" to 2,
                        "type" to 1,
                        "query" to CarBdQuery(monthStr = "", tbInsuredId = viewModel!!.member.insuredId))
            }else{
                startActivityForResult<PolicyDetailsActivity>(requestPolicyDetails,
                        "type" to 1,
                        "query" to InsuredBdQuery(insuredId = viewModel!!.member.insuredId, memberId = viewModel!!.member.id, monthStr = "", insuredType = it))
            }
        }

        // The edit screen returns an "isDelete" extra, which onActivityResult reads under
        // requestMemberDetail.
        viewModel!!.events.edit = {

            startActivityForResult<FamilyMemberInfoActivity>(requestMemberDetail,
                    "member" to it,"mct" to viewModel!!.memberType)
        }

        // Deletion ends this screen with RESULT_OK; the caller learns isLast is true only when
        // memberType is 1.
        viewModel!!.events.delete = {
            setResult(Activity.RESULT_OK,
                Intent().putExtra("isLast",viewModel!!.memberType==1))
            finish()
        }

        // The loaded FamilyMemberRsp replaces the empty one bound in initData. Each price is then
        // built from two parts: the integer part, cut off by toLong, and the text after the dot in
        // DigitalUtils.decimalFormat2point's output. For totalPremium 1234.5 the first part is
        // "1234". setFontSize applies to the last append, so only the fractional part gets the
        // custom size.
        viewModel!!.events.bind = {
            binding?.setVariable(7, it)
            binding?.executePendingBindings()

            var tvPrice1=findViewById<TitleTextView>(R.id.tvPrice1)
            tvPrice1.text=  SpanUtils()
                .append(
                    it.bbReport.totalPremium.toLong().toString()
                )
                .append(
                    "." + DigitalUtils.decimalFormat2point(it.bbReport.totalPremium).split(".")[1]
                )
                .setFontSize(resources.getDimensionPixelSize(2131166780))
                .create()
            var tvPrice2=findViewById<TitleTextView>(R.id.tvPrice2)
            tvPrice2.text=  SpanUtils()
                .append(
                    it.tbReport.totalPremium.toLong().toString()
                )
                .append(
                    "." + DigitalUtils.decimalFormat2point(it.tbReport.totalPremium).split(".")[1]
                )
                .setFontSize(resources.getDimensionPixelSize(2131166780))
                .create()


        }
        //分享数据
        viewModel!!.events.share = { sb->

            //AppId
            var appId = "YOUR_WECHAT_APP_ID"
            var api: IWXAPI = WXAPIFactory.createWXAPI(this, appId, true)

            var overlay = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher),
                100,100,false
            )
            viewModel!!.showDialog?.invoke(
                ShareDialog.newInstance(true, false).apply {
                    // A new IWXAPI and a 100x100 copy of the launcher icon are made for each share
                    // event. t == 1 sends through shareToWX and any other value through
                    // shareToWXST. Each path first checks isWXAppInstalled and shows an error
                    // prompt when the app is missing.
                    setShareListener {t->
                        if(t==1){
                            if(api.isWXAppInstalled){
                                ShareUtils.shareToWX(api,sb,overlay)
                                // The share is reported with 1 for the shareToWX path and 2 for
                                // the other path. Both subscribe callbacks are empty, so the
                                // response is ignored, and an error is consumed here instead of
                                // reaching RxJava's default error handler.
                                PolicyApiClient.apiService.updateShare(13,1).compose(RxStreamHelper().io_Main_NoFeet()).subscribe({},{})
                            }else{
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定").show(supportFragmentManager,"err")
                            }

                        }else{
                            if(api.isWXAppInstalled){
                                ShareUtils.shareToWXST(api,sb,overlay)
                                PolicyApiClient.apiService.updateShare(13,2).compose(RxStreamHelper().io_Main_NoFeet()).subscribe({},{})

                            }else{
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。","确定").show(supportFragmentManager,"err")

                            }
                        }
                    }
                }
                , "share")
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch runs for any resultCode: it reports isLast as false and reloads the member.
        if(requestCode==CustomerDetailsActivity.customerInfoRequestCode){
            setResult(Activity.RESULT_OK,
                Intent().putExtra("isLast",false))
            viewModel!!.loadMember()
        }

        if(Activity.RESULT_OK == resultCode){
            if(requestCode== requestMemberDetail){
                // With RESULT_OK, data must be non-null here. A missing "isDelete" extra defaults
                // to true and is treated as a deletion, which finishes this screen.
                if(data!!.getBooleanExtra("isDelete",true)){

                    setResult(Activity.RESULT_OK,
                        Intent().putExtra("isLast",viewModel!!.memberType==1))
                    finish()
                }else{
                    // The member was edited rather than deleted, so the screen stays open,
                    // reloads, and reports isLast as false.
                    setResult(Activity.RESULT_OK,
                        Intent().putExtra("isLast",false))
                    viewModel!!.loadMember()
                }
            }else if(requestCode== requestPolicyDetails){
                // Returning OK from any policy details screen reloads the member and reports a
                // non-deletion result to the caller.
                setResult(Activity.RESULT_OK,
                    Intent().putExtra("isLast",false))
                viewModel!!.loadMember()
            }
        }
    }

}
