/*
 * Loads the people who interacted with a shared item and shows, for the selected person, their
 * interaction entries. start() asks the presenter to load browse logs for the "id" intent extra,
 * and the setData callback fills a horizontal persons list, preselects its first entry and puts
 * that entry's browseList into the vertical list along with a count. Tapping a person moves the
 * selection flag and swaps the detail list, while the arrow buttons step the persons list one item
 * at a time. The presenter is attached in initView and detached in onDestroy, and MsTDO is reset
 * with page info on resume and uploaded on pause.
 */
package com.galvalin.policy.pages.interactiverecord.mvp.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.BaseActivity
import com.galvalin.policy.interactiverecord.presenter.InteractiveRecordPresenter
import com.galvalin.policy.interactiverecord.view.InteractiveRecordView
import com.galvalin.policy.pages.interactiverecord.adapter.InteractiveAdapter
import com.galvalin.policy.pages.interactiverecord.adapter.PersonsAdapter
import com.galvalin.policy.pages.interactiverecord.bean.InteractiveBean
import com.galvalin.policy.utilcode.util.SnackbarUtils
import com.galvalin.policy.utilcode.util.SpanUtils
import kotlinx.android.synthetic.main.activity_interactive.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class InteractiveActivity : BaseActivity(), InteractiveRecordView {


    var mPresenter = InteractiveRecordPresenter()
    // first visible position of the horizontal persons list, moved by the arrow buttons
    var c = 0
    /**
     * Index of the person whose isSelect is true; it starts at 0 to match setData, which flags
     * list[0].
     */
    var lastSelectPosition = 0
    val mPersonAdapter by lazy { PersonsAdapter() }
    val mInteractiveAdapter by lazy { InteractiveAdapter() }

    override fun showLoading() {
        loadingView.visibility=View.VISIBLE
    }

    override fun dismissLoading() {
        loadingView.visibility=View.GONE
    }

    override fun showErrPop(title: String, content: String) {

    }

    override fun showErrSnackbar(code: Int, e: Throwable?) {
        SnackbarUtils.showNetErrBar(parentPanel, code, e)
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(com.just.agentweb.R.color.white)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.autoDarkModeEnable(true)
        immersionBar.init()
    }

    override fun initView() {
        // Attached first so that view callbacks such as setData and showLoading have a target once
        // start() triggers loading.
        mPresenter.attachView(this)
        rv_persons.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_persons.adapter = mPersonAdapter
        rv_list.adapter = mInteractiveAdapter
        backbt.onClick {
            finish()
        }

        mPersonAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != lastSelectPosition) {
                // Clears the old flag and sets the new one, then refreshes the whole adapter so
                // both rows redraw. For example, tapping index 2 while index 0 is selected leaves
                // data[0] false, data[2] true and lastSelectPosition at 2; tapping the selected
                // row again does nothing.
                mPersonAdapter.data[lastSelectPosition].isSelect = false
                mPersonAdapter.data[position].isSelect = true
                lastSelectPosition = position
                tv_time.text = SpanUtils()
                    .append("累计互动: ")
                        .append(mPersonAdapter.data[position].browseList.size.toString()+"次")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.account_time_num_color))
                    .create()
                mInteractiveAdapter.setNewData(mPersonAdapter.data[position].browseList)
                mPersonAdapter.notifyDataSetChanged()
            }
        }

        bt_larr.onClick {
            // Clamped at 0, so repeated left taps keep scrolling to the first item.
            if (c > 0) c--
            (rv_persons.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(c, 0)
        }

        bt_rarr.onClick {
            // Clamped to the last index; with 5 persons, c stops at 4.
            if (c < mPersonAdapter.data.size - 1) c++
            (rv_persons.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(c, 0)

        }

    }

    override fun initData() {

    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }

    override fun initInjector() {
    }

    override fun layoutId(): Int = R.layout.activity_interactive

    override fun onPause() {
        // Uploads what MsTDO collected since the reset in onResume.
        MsTDO.instance.upload()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reset comes before the page name and id are set, so the new session carries this page's
        // labels.
        MsTDO.instance.reset()
        MsTDO.instance.pageName = "互动记录"
        MsTDO.instance.pageId = "13b5b50b-1b3d-44d1-a957-3b89923c006d"
    }

    override fun start() {
        // The !! throws if the "id" extra is absent.
        mPresenter.loadBrowseLogs(intent.getStringExtra("id")!!)
    }

    override fun setData(list: ArrayList<InteractiveBean>) {
        // An empty result only shows the fl_ev view and leaves both adapters unchanged.
        if(list.size==0){
            fl_ev.visibility= View.VISIBLE
        }else{
            tv_number.text = SpanUtils()
                    .append("最近围观我分享的客户: ")
                    .append(list.size.toString() + "人")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.account_time_num_color))
                    .create()
            // Flagged before being handed to the adapter so the first row draws as selected,
            // consistent with lastSelectPosition's default of 0.
            list[0].isSelect = true
            mPersonAdapter.setNewData(list)
            tv_time.text = SpanUtils()
                    .append("累计互动: ")
                    .append(list[0].browseList.size.toString() + "次")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.account_time_num_color))
                    .create()
            mInteractiveAdapter.setNewData(list[0].browseList)
        }

    }

}
