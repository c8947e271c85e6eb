/*
 * Shows a paged list of income records driven by an IncomeRecordPresenter: initView attaches this
 * activity as its view, start asks for the first page, and the presenter answers through the
 * IncomeRecordView callbacks. Those callbacks replace or append the adapter's rows and close the
 * refreshLayout's load-more or refresh state, with isEnded switching load-more into its
 * no-more-data mode. MsTDO page tracking is reset and labelled on resume and uploaded on pause,
 * and the presenter is detached on destroy.
 */
package com.galvalin.policy.pages.incomerecord.mvp.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ktx.immersionBar
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.BaseActivity
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.incomerecord.presenter.IncomeRecordPresenter
import com.galvalin.policy.incomerecord.view.IncomeRecordView
import com.galvalin.policy.pages.incomeinfo.bean.Item7
import com.galvalin.policy.pages.incomerecord.adapter.IncomeRecordAdapter
import com.galvalin.policy.utilcode.util.LogUtils
import com.galvalin.policy.utilcode.util.SnackbarUtils
import kotlinx.android.synthetic.main.activity_income_record.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class IncomeRecordActivity : BaseActivity(),IncomeRecordView{



    override fun initImmersionBar() {
        immersionBar {
            statusBarColor(R.color.colorBackground)
            statusBarDarkFont(true,0.2f)
            fitsSystemWindows(true)
        }
    }

    /**
     * Created with the activity, but bound to it only between attachView in initView and
     * detachView in onDestroy.
     */
    var mPresenter = IncomeRecordPresenter()

    override fun initInjector() {

    }

    override fun layoutId(): Int = R.layout.activity_income_record

    override fun initData() {

    }

    override fun initView() {
        mPresenter.attachView(this)
        finish.onClick {
            finish()
        }

        rv_incomerecordlist.layoutManager = LinearLayoutManager(this)

        // Starts empty; rows arrive only through the presenter callbacks, where setNewData
        // replaces the list and addData appends to it.
        mAdapter = IncomeRecordAdapter(R.layout.recycler_item_incomerecord_income, arrayListOf())

        rv_incomerecordlist.adapter = mAdapter

        // Reaching the bottom only asks the presenter for the next page; the indicator stays until
        // one of the callbacks below finishes it.
        refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMoreIncomeRecords()
        }
    }

    override fun start() {
        mPresenter.loadIncomeRecords()
    }

    lateinit var mAdapter:IncomeRecordAdapter

    override fun setIncomeRecordData(recordList: ArrayList<Item7>, isEnded: Boolean) {
        // Clears any earlier no-more-data state so that isEnded alone decides whether load-more
        // stays enabled.
        refreshLayout.resetNoMoreData()
        // isEnded decides which of the two refreshLayout calls follows resetNoMoreData().
        if(isEnded) refreshLayout.finishLoadMoreWithNoMoreData()
        else refreshLayout.finishLoadMore()

        mAdapter.setNewData(recordList)
        // Shown in place of the rows when recordList is empty.
        mAdapter.setEmptyView(R.layout.component_empty_view,rv_incomerecordlist)
    }

    /**
     * Adds another page beneath the rows already shown.
     */
    override fun loadmoreIncomeRecordData(recordList: ArrayList<Item7>, isEnded: Boolean) {
        refreshLayout.resetNoMoreData()
        if(isEnded) refreshLayout.finishLoadMoreWithNoMoreData()
        else refreshLayout.finishLoadMore()

        mAdapter.addData(recordList)
        mAdapter.setEmptyView(R.layout.component_empty_view,rv_incomerecordlist)
        // finishLoadMore() runs here whatever isEnded is.
        refreshLayout.finishLoadMore()
    }


    /**
     * This matches setIncomeRecordData, with a trailing finishRefresh() call added.
     */
    fun refreshIncomeRecordData(recordList: ArrayList<Item7>, isEnded: Boolean) {
        LogUtils.v(isEnded.toString())
        refreshLayout.resetNoMoreData()
        if(isEnded) refreshLayout.finishLoadMoreWithNoMoreData()
        else refreshLayout.finishLoadMore()

        mAdapter.setNewData(recordList)
        mAdapter.setEmptyView(R.layout.component_empty_view,rv_incomerecordlist)
        refreshLayout.finishRefresh()
    }

    /**
     * Ends both the load-more and the refresh indicator, whichever of them is running.
     */
    override fun finishLoadOrRefresh() {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun showErrSnackbar(errType: Int, throwable: Throwable?) {
        SnackbarUtils.showNetErrBar(parentPanel,errType,throwable)
    }

    override fun showErrPop(title: String, content: String) {
        PromptDialog.create(content,title).show(supportFragmentManager,"pd")
    }

    /**
     * Each resume starts a fresh MsTDO record and sets this page's name and id, which onPause then
     * uploads.
     */
    override fun onResume() {
        super.onResume()
        MsTDO.instance.reset()

        //设置页面ID
        MsTDO.instance.pageName = "收入记录"
        MsTDO.instance.pageId = "22d6ef0c-f621-4f0e-af4e-9becdcdbdb81"
    }

    override fun onPause() {
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        loadingView.visibility = View.GONE
    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }

}
