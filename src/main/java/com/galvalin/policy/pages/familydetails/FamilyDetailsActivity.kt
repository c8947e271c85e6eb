/*
 * Runs one family's detail screen. The activity binds its layout to FamilyDetailsViewModel and
 * takes the family id from the launching intent. It calls loadFamily on resume, except for the one
 * resume right after a member pick that was cancelled. Tool buttons and view-model callbacks open
 * other screens; most report features first check viewModel.openReport and otherwise offer a
 * prompt leading to the VIP page. Results from launched screens mostly pass RESULT_OK on to this
 * activity's caller, while picked insured members go to viewModel.addInsureds. isAddMember is
 * shared by the add-member callback, onActivityResult and onResume, and their order decides
 * whether a reload happens.
 */
package com.galvalin.policy.pages.familydetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityFamilyDetails2Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addcustomer.AddCustomerActivity
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.FamilyBdQuery
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.familymember.FamilyMemberActivity
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.familyreport.AddFamilyReportActivity
import com.galvalin.policy.pages.familyreport.FamilyReportActivity
import com.galvalin.policy.pages.familyreport.letter.LetterActivity
import com.galvalin.policy.pages.familydetails.excel.ExcelWebActivity
import com.galvalin.policy.pages.interactiverecord.mvp.ui.InteractiveActivity
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.policydetails.bean.CarBdQuery
import com.galvalin.policy.pages.vip.VipActivity
import com.galvalin.policy.pages.visitrecord.VisitRecordActivity
import com.galvalin.policy.pages.xmind.XMindActivity
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class FamilyDetailsActivity : BaseActivity<ActivityFamilyDetails2Binding, FamilyDetailsViewModel>() {


    /**
     * True from the moment a member picker is launched until a successful pick result arrives or
     * the next onResume clears it. While it is true, onResume skips exactly one loadFamily call.
     */
    var isAddMember = false


    /**
     * Parsed at construction from the JSON stored under the "user" key in the default MMKV store.
     * It is parsed again whenever the VIP page launched with userRequestCode returns.
     */
    var user: UserBean? = GsonUtils.fromJson(
        MMKV.defaultMMKV().decodeString("user"),
        UserBean::class.java
    )

    /**
     * Request codes that let onActivityResult tell which launched screen a result belongs to. The
     * two policy-list buttons use the literal 701 instead of one of these.
     */
    companion object {
        val insuredRequestCode = 200
        val insuredsRequestCode = 201
        val lastRequestCode = 202
        val letterRequestCode = 203
        val userRequestCode = 204

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_family_details2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * ViewModelProvider scoped to this activity returns the same FamilyDetailsViewModel instance
     * across configuration changes. The application-level factory lets the view model take the
     * Application.
     */
    override fun initViewModel(): FamilyDetailsViewModel {

        val factory: ViewModelProvider.AndroidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(FamilyDetailsViewModel::class.java)
    }


    override fun initData() {
        super.initData()
        // The "id" extra is required: the !! throws if the activity was started without it. Every
        // later load, query and launched screen uses this familyId.
        viewModel!!.familyId = intent.getStringExtra("id")!!
        LogUtils2.log(viewModel!!.familyId)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor("#0B81F0")
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
        }.init()
    }

    override fun initView() {
        super.initView()
        val list: RecyclerView = findViewById(R.id.list)
        // Member cards scroll sideways, with items laid out in their normal order.
        list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        val btExcel: ImageView = findViewById(R.id.btExcel)

        // Excel button. When openReport is true, noSaveGap picks between opening the existing
        // sheet in ExcelWebActivity and starting AddFamilyReportActivity with type 2. Both paths
        // build the URL by appending the family id as a query parameter, e.g. familyExceUrl
        // "…?a=1" with id "9" gives "…?a=1&familyId=9".
        btExcel.clickWithTrigger {
            if (viewModel!!.openReport) {
                if (viewModel!!.noSaveGap) {
                    val url =
                        viewModel!!.familyItem!!.familyExceUrl + "&familyId=" + viewModel!!.familyItem!!.id
                    this@FamilyDetailsActivity.startActivity<ExcelWebActivity>(
                        "url" to url,
                        "id" to viewModel!!.familyItem!!.id
                    )

                } else {
                    // Launched for a result with letterRequestCode, so a RESULT_OK from the report
                    // page is passed on to this screen's caller.
                    this@FamilyDetailsActivity.startActivityForResult<AddFamilyReportActivity>(
                        letterRequestCode,
                        "id" to viewModel!!.familyId,
                        "type" to 2,
                        "url" to viewModel!!.familyItem!!.familyExceUrl + "&familyId=" + viewModel!!.familyItem!!.id
                    )
                }
            } else {

                // The prompt's first action opens the VIP page with userRequestCode, so returning
                // re-reads the user.
                viewModel!!.showDialog?.let {
                    it(
                        PromptDialog3.create(
                            "该功能仅针对VIP客户使用！",
                            "前往会员中心",
                            "取消"
                        )
                            .apply {
                                setFirstAction { this@FamilyDetailsActivity.startActivityForResult<VipActivity>(userRequestCode) }
                            },
                        "vip"
                    )
                }

            }
        }

        val btXming: ImageView = findViewById(R.id.btXming)

        // Mind-map button. It hands XMindActivity the map URL, the member list and the PDF
        // download URL and body from the loaded familyItem, so familyItem must already be loaded.
        btXming.clickWithTrigger {
            if (viewModel!!.openReport) {
                this@FamilyDetailsActivity.startActivity<XMindActivity>(
                    "url" to viewModel!!.familyItem!!.familyMinMapUrl,
                    "fi" to viewModel!!.familyItem!!.members,
                    "xmind1" to viewModel!!.familyItem!!.familyMinMapDownloadPdfUrl,
                    "xmind2" to viewModel!!.familyItem!!.familyMinMapDownloadPdfBody
                )
            } else {
                viewModel!!.showDialog?.let {
                    it(
                        PromptDialog3.create(
                            "该功能仅针对VIP客户使用！",
                            "前往会员中心",
                            "取消"
                        )
                            .apply {
                                setFirstAction { this@FamilyDetailsActivity.startActivityForResult<VipActivity>(userRequestCode) }
                            },
                        "vip"
                    )
                }
            }
        }

        val btBd: ImageView = findViewById(R.id.btBd)

        btBd.clickWithTrigger {
            // When the family has no policies, a prompt is shown instead of the list. The !! on
            // familyItem throws if the button is tapped before loadFamily has filled it.
            if (viewModel!!.familyItem!!.bdInfoCount == 0) {
                PromptDialog.create("暂时还没有保单哦~", "确定").showDialog(
                    supportFragmentManager,
                    "err"
                )
            } else {
                // Opens the family policy list filtered by FamilyBdQuery. The result comes back
                // under 701 and only propagates RESULT_OK.
                this@FamilyDetailsActivity.startActivityForResult<PolicyDetailsActivity>(
                    701,
                    "type" to 2,
                    "query" to FamilyBdQuery(familyId = viewModel!!.familyId, monthStr = "")
                )
            }
        }

        val btCxbd: ImageView = findViewById(R.id.btCxbd)

        btCxbd.clickWithTrigger {
            // Car-policy counterpart of the button above: it checks carBdCount, adds "bdtype" 2
            // and passes a CarBdQuery instead of a FamilyBdQuery.
            if (viewModel!!.familyItem!!.carBdCount == 0) {
                PromptDialog.create("暂时还没有保单哦~", "确定")
                    .showDialog(supportFragmentManager, "err")
            } else {
                this@FamilyDetailsActivity.startActivityForResult<PolicyDetailsActivity>(
                    701,
                    "bdtype" to 2,
                    "type" to 2,
                    "query" to CarBdQuery(familyId = viewModel!!.familyId, monthStr = "")
                )

            }
        }

        val btQk: ImageView = findViewById(R.id.btQk)

        // Family report button, gated by openReport like the other report features. A non-VIP tap
        // gets the same VIP prompt.
        btQk.clickWithTrigger {
            if (viewModel!!.openReport) {
                this@FamilyDetailsActivity.startActivity<FamilyReportActivity>(
                    "id" to viewModel!!.familyId
                )
            } else {

                viewModel!!.showDialog?.let {
                    it(
                        PromptDialog3.create(
                            "该功能仅针对VIP客户使用！",
                            "前往会员中心",
                            "取消"
                        )
                            .apply {
                                setFirstAction { this@FamilyDetailsActivity.startActivityForResult<VipActivity>(userRequestCode) }
                            },
                        "vip"
                    )
                }

            }
        }

        val btBfjl: ImageView = findViewById(R.id.btBfjl)

        // The visit record button has no VIP gate and no result handling; it only passes the
        // family id.
        btBfjl.clickWithTrigger {
            this@FamilyDetailsActivity.startActivity<VisitRecordActivity>(
                "id" to viewModel!!.familyId
            )
        }

        val btHdjl: ImageView = findViewById(R.id.btHdjl)

        // Interaction record button, gated by openReport; it passes only the family id.
        btHdjl.clickWithTrigger {
            if (viewModel!!.openReport) {
                this@FamilyDetailsActivity.startActivity<InteractiveActivity>(
                    "id" to viewModel!!.familyId
                )
            } else {
                viewModel!!.showDialog?.let {
                    it(
                        PromptDialog3.create(
                            "该功能仅针对VIP客户使用！",
                            "前往会员中心",
                            "取消"
                        )
                            .apply {
                                setFirstAction { this@FamilyDetailsActivity.startActivityForResult<VipActivity>(userRequestCode) }
                            },
                        "vip"
                    )
                }
            }
        }

        val btZzbg: ImageView = findViewById(R.id.btZzbg)

        // The paper-report button does not navigate. With openReport true it asks the view model
        // to load paper reports.
        btZzbg.clickWithTrigger {
            if (viewModel!!.openReport) {
                viewModel!!.loadPaperReports()
            } else {
                viewModel!!.showDialog?.let {
                    it(
                        PromptDialog3.create(
                            "该功能仅针对VIP客户使用！",
                            "前往会员中心",
                            "取消"
                        )
                            .apply {
                                setFirstAction { this@FamilyDetailsActivity.startActivityForResult<VipActivity>(userRequestCode) }
                            },
                        "vip"
                    )
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel!!.apply {
            // Receives the add mode chosen in the view model: 1 creates a new customer and 2 picks
            // existing customers. Any other value still sets isAddMember but launches nothing, so
            // the next resume skips its reload once.
            callbacks.addInsured = {
                // Set before launching either picker so the resume that follows the picker does
                // not reload. An RESULT_OK result for insuredRequestCode or
                // insuredsRequestCode clears it; otherwise the next resume clears it.
                isAddMember = true
                when (it) {
                    1 -> {
                        this@FamilyDetailsActivity.startActivityForResult<AddCustomerActivity>(insuredRequestCode)
                    }
                    2 -> {
                        this@FamilyDetailsActivity.startActivityForResult<CustomerListActivity>(
                            insuredsRequestCode,
                            "type" to 4,
                            "familyId" to viewModel!!.familyId,
                            "count" to 10 - viewModel!!.familyItem!!.members.size
                        )
                    }
                }
            }

            // Only marks the result as OK so the caller can refresh. This callback does not close
            // the screen.
            callbacks.deleteFamilySuccess = {
                setResult(Activity.RESULT_OK)
            }

            // Opens one member's page with lastRequestCode. When that page reports that it was the
            // last member, onActivityResult closes this screen too.
            callbacks.cusDetails = { insured, m ->
                this@FamilyDetailsActivity.startActivityForResult<FamilyMemberActivity>(
                    lastRequestCode,
                    "id" to insured.id,
                    "mct" to m
                )
            }

            // Asks for confirmation before dissolving the family. Only the first action calls
            // viewModel.deleteFamily.
            callbacks.delete = {
                viewModel!!.showDialog?.let {
                    it(
                        PromptDialog3.create("是否解散此家庭？", "确定", "取消")
                            .setFirstAction { viewModel!!.deleteFamily() },
                        "delete"
                    )
                }


            }

            // type true opens the existing letter at the given url. type false starts
            // AddFamilyReportActivity with type 1 and a URL built from familyReportUrl plus
            // "&familyId=" and the id.
            callbacks.AI = { type, url ->

                if (viewModel!!.openReport) {
                    if (type) {
                        LogUtils.v(url)
                        this@FamilyDetailsActivity.startActivity<LetterActivity>(
                            "url" to url,
                            "id" to viewModel!!.familyId
                        )
                    } else {
                        this@FamilyDetailsActivity.startActivityForResult<AddFamilyReportActivity>(
                            letterRequestCode,
                            "id" to viewModel!!.familyId,
                            "type" to 1,
                            "url" to viewModel!!.run {
                                familyItem!!.familyReportUrl + "&familyId=" + familyItem!!.id
                            }
                        )
                    }
                    // Sent after either launch without waiting for it. Both the success and the
                    // error handlers are empty, so its outcome never reaches the screen.
                    PolicyApiClient.apiService.deleteFamilyIsNewAdd(viewModel!!.familyId)
                        .compose(
                            RxStreamHelper().io_Main_NoFeet()
                        )
                        .subscribe({}, {})
                } else {
                    viewModel!!.showDialog?.let {
                        it(
                            PromptDialog3.create(
                                "该功能仅针对VIP客户使用！",
                                "前往会员中心",
                                "取消"
                            )
                                .apply {
                                    setFirstAction { this@FamilyDetailsActivity.startActivityForResult<VipActivity>(userRequestCode) }
                                },
                            "vip"
                        )
                    }

                }


            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any result code, so backing out of the VIP page also re-reads the stored user
        // and marks this screen's result OK.
        if (requestCode == userRequestCode) {
            setResult(Activity.RESULT_OK)
            user = GsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString("user"),
                UserBean::class.java
            )
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                insuredRequestCode -> {
                    setResult(Activity.RESULT_OK)
                    // A successful pick must carry the "insured" extra; the !! calls throw if the
                    // data or the extra is missing. The single bean is wrapped in a list so both
                    // pick modes share addInsureds.
                    val insured = data!!.getParcelableExtra<InsuredBean>("insured")!!
                    viewModel!!.addInsureds(arrayListOf(insured))
                    isAddMember = false
                }

                insuredsRequestCode -> {
                    setResult(Activity.RESULT_OK)
                    // Multi-pick counterpart of the branch above; it reads the "insureds" list
                    // extra instead. Clearing the flag here lets the following onResume reload the
                    // family.
                    val insureds = data!!.getParcelableArrayListExtra<InsuredBean>("insureds")!!
                    viewModel!!.addInsureds(insureds)
                    isAddMember = false
                }

                lastRequestCode -> {
                    setResult(Activity.RESULT_OK)
                    // A result without the "isLast" extra counts as the last member, so this
                    // screen closes after passing RESULT_OK up.
                    if (data?.getBooleanExtra("isLast", true)!!) {
                        finish()
                    }
                }

                letterRequestCode -> {
                    setResult(Activity.RESULT_OK)
                }

                // Policy lists opened with 701 only need their RESULT_OK passed on to this
                // screen's caller.
                701 -> {
                    setResult(Activity.RESULT_OK)
                }


            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Any exception from the flag check or from loadFamily is caught and dropped, so a failed
        // reload leaves the screen showing its previous state.
        try {


            // onActivityResult runs before onResume, so after a successful add this flag is
            // already cleared and the family reloads. After a cancelled pick it is still true, so
            // that one resume skips the reload and clears it.
            if (isAddMember) {
                isAddMember = false
                return
            }
            viewModel!!.loadFamily()
        } catch (e: Exception) {

        }


    }
}
