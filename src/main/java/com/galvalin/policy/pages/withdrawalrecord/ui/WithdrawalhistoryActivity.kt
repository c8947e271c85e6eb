/*
 * Lists the user's withdrawals in pages, with pull-to-refresh and load-more. WithdrawalPresenter
 * fetches the pages and calls back through WithdrawalHistoryView. The first page and a refresh
 * replace the adapter's data, while a further page is appended to it. Every success ends in
 * finishLoad, which decides whether more pages may load. start requests the first page.
 */
package com.galvalin.policy.pages.withdrawalrecord.ui

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ktx.immersionBar
import com.galvalin.policy.R
import com.galvalin.policy.base.BaseActivity
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.withdrawalrecord.bean.WithdrawalHisBean
import com.galvalin.policy.utilcode.util.DigitalUtils
import com.galvalin.policy.utilcode.util.VeDate
import com.galvalin.policy.withdrawal.presenter.WithdrawalPresenter
import kotlinx.android.synthetic.main.activity_withdrawalhistory.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Date

class WithdrawalhistoryActivity : BaseActivity(), WithdrawalHistoryView {

    override val context: Context
        get() = this

    private lateinit var mPresenter: WithdrawalPresenter

    /**
     * Each row shows the time, the amount in yuan and the server's status text.
     */
    private val mAdapter = object : BaseQuickAdapter<WithdrawalHisBean.ListBean, BaseViewHolder>(R.layout.adapter_withdrawalhis_item, arrayListOf()) {
        override fun convert(helper: BaseViewHolder?, item: WithdrawalHisBean.ListBean?) {
            helper?.getView<TextView>(R.id.tv_time)?.text = VeDate.getStringDate(Date(item!!.createTime), "yy/MM/dd HH:mm")
            // The amount is rounded half up to two places, so 100.0 shows as 100.00元.
            helper?.getView<TextView>(R.id.tv_money)?.text = "${DigitalUtils.decimalFormat2point(item.price)}元"
            helper?.getView<TextView>(R.id.tv_status)?.text = item.status
        }
    }

    override fun layoutId(): Int = R.layout.activity_withdrawalhistory

    /**
     * This has to run before start, since start and the refresh and load-more listeners call
     * mPresenter.
     */
    override fun initInjector() {
        mPresenter = WithdrawalPresenter(this)
    }

    override fun initImmersionBar() {
        immersionBar {
            statusBarColor(R.color.colorBackground)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
        }
    }

    override fun initView() {
        finish.onClick {
            finish()
        }
        rv_withdrawalhistory.layoutManager = LinearLayoutManager(this)
        rv_withdrawalhistory.adapter = mAdapter
        // A pull-to-refresh asks the presenter again, and the result arrives in
        // refreshWithdrawalhistorySuccess.
        refreshLayout.setOnRefreshListener {
            mPresenter.refresh()
        }
        // Scrolling to the end asks for the next page, and the result arrives in
        // loadmoreWithdrawalhistorySuccess.
        refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }
    }

    override fun initData() {
    }

    override fun start() {
        mPresenter.loadFirstPage()
    }

    override fun setLoadingViewVisibility(visibility: Int) {
        loadingView.visibility = visibility
    }

    override fun getWithdrawalhistorySuccess(records: ArrayList<WithdrawalHisBean.ListBean>, isLastPage: Boolean) {
        mAdapter.setNewData(records)
        // The empty view is set only once the first page has arrived. It therefore shows only when
        // that page has no records, and not while the page is loading.
        mAdapter.setEmptyView(R.layout.component_empty_view, rv_withdrawalhistory)
        finishLoad(isLastPage)
    }

    override fun loadmoreWithdrawalhistorySuccess(records: ArrayList<WithdrawalHisBean.ListBean>, isLastPage: Boolean) {
        // Appends the page to the records already shown.
        mAdapter.addData(records)
        finishLoad(isLastPage)
    }

    override fun refreshWithdrawalhistorySuccess(records: ArrayList<WithdrawalHisBean.ListBean>, isLastPage: Boolean) {
        mAdapter.setNewData(records)
        // Ends the pull animation before finishLoad updates the load-more state.
        refreshLayout.finishRefresh()
        finishLoad(isLastPage)
    }

    private fun finishLoad(isLastPage: Boolean) {
        // resetNoMoreData first clears a no-more-data state left by an earlier last page. This
        // lets loading resume after a refresh that returns a page which isn't the last.
        refreshLayout.resetNoMoreData()
        if (isLastPage) refreshLayout.finishLoadMoreWithNoMoreData()
        else refreshLayout.finishLoadMore()
    }

    /**
     * Ends both refresh and load-more, whichever of them is running, then shows msg in a prompt.
     */
    override fun getWithdrawalhistoryFailure(code: Int, msg: String) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        PromptDialog.create(msg, "确定").show(supportFragmentManager, "pd")
    }
}
