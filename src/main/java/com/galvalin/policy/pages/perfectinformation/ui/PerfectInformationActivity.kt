/*
 * Completes registration by having the user pick a city and an insurance company, then submitting
 * both with the code that launched this page. The two pickers run for results, and
 * onActivityResult stores their ids in cityId and companyId. The save button needs both ids, and
 * then calls wxAppOauth with them and the "code" extra. When the response code is 200, the token
 * and user are stored, two registration events are logged, and Home opens. Any other code reopens
 * this page with the same code, and a request error shows a toast. MsTDO tracks the page between
 * resume and pause.
 */
package com.galvalin.policy.pages.perfectinformation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.choosecompany.ChooseCompanySideActivity
import com.galvalin.policy.pages.home.HomeActivity
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.personalinfo.bean.Value
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.LogUtils
import com.galvalin.policy.utilcode.util.PrefsUtils
import com.galvalin.policy.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.activity_perfect_info.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class PerfectInformationActivity : AppCompatActivity() {

    /**
     * Stays empty until the company picker returns a choice. Save refuses to submit while it or
     * cityId is empty.
     */
    var companyId = ""
    var cityId = ""
    /**
     * Never assigned here; it is only logged on save.
     */
    var workNumber = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must match: 300 for the company picker and 400
        // for ChooseCityActivity. Any other result is ignored.
        if (requestCode == 300 && resultCode == 300) {
            val c: InsuranceCompanyVOS? = data?.getParcelableExtra("company")
            companyName.text = c?.name
            companyId = c?.id.toString()
        } else if (requestCode == 400 && resultCode == 400) {
            val c: Value? = data?.getParcelableExtra("city")
            cityName.text = c?.displayName
            cityId = c?.id.toString()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_perfect_info)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2F)
            fitsSystemWindows(true)
        }.init()


        chooseCity.onClick {
            startActivityForResult<ChooseCityActivity>(400)
        }

        chooseCompany.onClick {
            // The company picker is opened with the extra "type" set to 2.
            startActivityForResult<ChooseCompanySideActivity>(300, Pair("type", 2))
        }

        saveButton.onClick {

            LogUtils.v(companyId)

            LogUtils.v(cityId)

            LogUtils.v(workNumber)

            // The launching intent must carry a "code" string; without it, !! throws before the
            // empty-id check runs.
            val map =
                hashMapOf(Pair("companyId", companyId), Pair("cityId", cityId),
                    Pair("code", intent.getStringExtra("code")!!))

            if (companyId.isNotEmpty() && cityId.isNotEmpty()) {

                loadingView.visibility = View.VISIBLE

                // The request runs on the schedulers set by RxSchedulers.compose. flatMap re-emits
                // each response unchanged, and the result is handled on the main thread.
                RetrofitFactory
                    .instance
                    .wxAppOauth(map)
                    .compose(RxSchedulers.compose())
                    .flatMap {
                        Observable.just(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy({
                        // Only the error path hides the loading view. On success this activity
                        // finishes instead.
                        loadingView.visibility = View.GONE
                        LogUtils.v(it.toString())
                        Toast.makeText(this@PerfectInformationActivity, "注册失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    }, {

                    }) {
                        // The response is read as JSON: a "code" of 200 means success, and the
                        // "data" object is parsed into a UserBean.
                        if (JSONUtils.getInt(it, "code") == 200) {
                            val user: UserBean = GsonUtil.parseJsonWithGson(
                                JSONUtils.getString(it, "data"),
                                UserBean::class.java
                            )
                            // The token is written both to the "userinfo" prefs and to MMKV. MMKV
                            // also stores the isLogin flag and the user as JSON.
                            PrefsUtils(this@PerfectInformationActivity, "userinfo").put("token", user.token)
                            MMKV.defaultMMKV().encode("isLogin", true)
                            MMKV.defaultMMKV().encode("token", user.token)
                            MMKV.defaultMMKV().encode("user", GsonUtil.toJson(user))
                            // Two analytics events are sent: "__register" with a string map
                            // holding userid, and "bd_register" with an object map holding userid
                            // and username.
                            val map = HashMap<String, String>()
                            map.set("userid", user.id)
                            MobclickAgent.onEvent(Utils.getContext(), "__register", map)
                            val map2 = HashMap<String, Any>()
                            map2.set("userid", user.id)
                            map2.set("username", user.name)
                            MobclickAgent.onEventObject(Utils.getContext(), "bd_register", map2)

                            startActivity<HomeActivity>()
                            // Finishing here keeps Back from returning to registration after Home
                            // opens.
                            this@PerfectInformationActivity.finish()
                        } else {
                            // Registration failed: reopen this page with the same authorization code
                            startActivity<PerfectInformationActivity>(
                                Pair("code", intent.getStringExtra("code"))
                            )
                            this@PerfectInformationActivity.finish()
                        }
                    }

            } else {
                // Shown when either the city or the company has not been picked yet.
                PromptDialog.create("请完善个人信息", "确定")
                    .show(supportFragmentManager, "pd")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking is reset and given this page's name and id on every resume.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "注册-完善个人信息"
        MsTDO.instance.pageId = "f05fac74-b5e5-4b79-97d4-108e237309c9"
    }

    override fun onPause() {
        // Collected data is uploaded before super.onPause, on every pause.
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
