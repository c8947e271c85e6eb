/*
 * Shows the terms for one product. It reads id and name from the launching intent, requests the
 * product's terms and builds a TermsAdapter list from the JSON reply. The list runs: name row,
 * notice row, an empty-state row when no terms came back, the term rows, then a footer. Tapping
 * the notice icon opens the clause page in a web view, and tapping a title row toggles its detail
 * through ExpandToggleListener. The request's Disposable is kept so onDestroy can cancel it, while
 * onResume and onPause reset and upload page tracking.
 */
package com.galvalin.policy.pages.terms

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.logger.Logger

import com.gyf.immersionbar.ImmersionBar
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.newweb.PortraitWebActivity
import com.galvalin.policy.pages.terms.bean.TermsBean
import com.galvalin.policy.pages.terms.bean.TermsDataBean
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.LogUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.ac_terms_details.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class TermsDetailsActivity : AppCompatActivity() {
    var id = ""
    var name = ""
    private var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_terms_details)

        ImmersionBar.with(this).apply {
            statusBarColor(com.just.agentweb.R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
        // The !! throws if either extra is missing, so whoever starts this activity must pass both
        // id and name.
        id = intent.getStringExtra("id")!!
        name = intent.getStringExtra("name")!!
        Logger.d(id)
        finish.onClick {
            finish()
        }
        loadingView.visibility = View.VISIBLE
        // The reply goes through the shared scheduler transform, and flatMap re-emits it
        // unchanged. Callbacks then run on the main thread. The subscribeBy arguments are, in
        // order, error, complete and next.
        disposable = RetrofitFactory.instance.getProductInterest(id)
            .compose(RxSchedulers.compose())
            .flatMap(StringToObservableMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({
                //错误
                loadingView.visibility = View.GONE
                // On a network error the loading view is hidden and a retry prompt is shown. No
                // list is built.
                PromptDialog.create("网络错误，请重试。","确定").show(supportFragmentManager,"pd")
            }, NoOpAction, {
                //下一步
                loadingView.visibility = View.GONE
                Logger.d(it)
                // The list is built only when code is 200. Any other code shows the reply's
                // errorMsg instead.
                if (JSONUtils.getInt(it,"code")==200){
                    val mutableListOf = GsonUtil.jsonToArrayList(it,"data",TermsDataBean :: class.java)

                    val list = mutableListOf<TermsBean>()
                    //0温馨提示
                    list.add(TermsBean(9).apply {
                        mName = name
                    })
                    list.add(TermsBean(0).apply {
                        // For example, zero terms gives name, empty notice, empty view and footer.
                        // Three terms give name, notice, the three terms and footer.
                        isEmpty = mutableListOf.size == 0
                    })
                    if (mutableListOf.size == 0) {
                        //空view
                        list.add(TermsBean(3))
                    }
                    list.addAll(mutableListOf)
                    if (mutableListOf.size == 0) {
                        list.add(TermsBean(10, true))
                    } else {
                        list.add(TermsBean(10, false))
                    }

                    val adapter = TermsAdapter(list)

                    listView.layoutManager = LinearLayoutManager(this)
                    listView.adapter = adapter
                    // Only type-0 rows act here. The clause URL appends this product's id to the
                    // API base URL.
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val type = adapter?.data?.get(position)?.type
                        //0点击温馨提示中的icon
                        if (type == 0) {


                            val url = RetrofitFactory.BASEURL + "api/getProductClauseUrl/" + id
                            LogUtils.v(url)
                            startActivity<PortraitWebActivity>(

                                "url" to url,
                                "title" to "条款详情",
                                "isShowNavigation" to true,
                                "rightNavType" to -1
                            )


                        }
                    }

                    //1展开

                    adapter.setOnItemClickListener(ExpandToggleListener(adapter))
                }else{
                    PromptDialog.create(JSONUtils.getString(it,"errorMsg").toString(),"确定").show(supportFragmentManager,"pd")
                }





            }

            )
    }


    override fun onDestroy() {
        // Disposing stops the reply callbacks from touching views after the activity is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // Uploads the tracking gathered since onResume reset it.
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Tracking is reset before the page name and id are set, so each visit starts fresh.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "条款详情"
        MsTDO.instance.pageId = "74ac54bd-2154-4d5f-87b5-f97c6f03224c"
    }

}
