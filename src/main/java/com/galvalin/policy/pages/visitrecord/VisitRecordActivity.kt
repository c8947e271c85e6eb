/*
 * Lists the visit records for the id passed in the intent, with a VisitRecordViewModel set up
 * through BaseActivity. The activity fills in the view model's callbacks. One drives the
 * SmartRefreshLayout when a refresh or load-more ends, one opens AddVisitrecordActivity to edit a
 * record, and one handles the delete button and the image thumbnails inside a record. When the
 * editor returns result 701 on request 1, the list is refreshed.
 */
package com.galvalin.policy.pages.visitrecord

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityVisitRecordBinding
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.pages.addvisitrecord.AddVisitrecordActivity
import com.galvalin.policy.pages.visitrecord.bean.Img
import com.galvalin.policy.utilcode.util.GsonUtil
import org.jetbrains.anko.startActivityForResult

class VisitRecordActivity : BaseActivity<ActivityVisitRecordBinding, VisitRecordViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_visit_record
    }

    override fun initViewModel(): VisitRecordViewModel {
        // The provider keeps the instance in the activity's ViewModelStore.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
        return ViewModelProvider(this, factory).get(VisitRecordViewModel::class.java)
    }
    override fun initData() {
        super.initData()
        // The "id" extra is required here: `!!` throws if the intent has none.
        viewModel!!.familyId = intent.getStringExtra("id")!!
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true, 0.2f)
        bar.fitsSystemWindows(true)
        bar.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the editor started by the edit callback uses request 1, and only its result code
        // 701 reloads the list; any other result is ignored.
        if (requestCode == 1 && resultCode == 701) {
            viewModel!!.refresh()
        }
    }

    override fun initViewObservable() {
        // resetNoMoreData first clears any earlier no-more state. The boolean then picks the
        // footer state: true ends with no more data, false ends load-more normally.
        viewModel!!.callbacks.refreshLoadmoreFinish = {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            if (it) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }
        // Request code 1 links this call to onActivityResult. A record whose id is empty sends an
        // empty "bean"; any other record is sent as JSON from GsonUtil, together with this
        // activity's own "id" extra.
        viewModel!!.callbacks.edit = {
            startActivityForResult<AddVisitrecordActivity>(
                1,
                "id" to intent.getStringExtra("id"),
                "bean" to (if (it.id != "") GsonUtil.toJson(it) else "")
            )
        }
        // Clicks inside a record: its delete button or one of its eight images
        viewModel!!.callbacks.click = { first, second ->
            when (first) {
                R.id.btnCheck -> {
                    // The confirm dialog appears only when the view model provides showDialog; if
                    // it is null, the click does nothing.
                    viewModel!!.showDialog?.let { show ->
                        val dialog =
                            PromptDialog3.create("是否删除此条拜访记录？", "确认", "取消")
                        // Confirming hands the clicked record to deleteVisit.
                        dialog.setFirstAction { viewModel!!.deleteVisit(second) }
                        show(dialog, "delete")
                    }
                }
                // Views ivImg1 to ivImg8 open the viewer at indexes 0 to 7 of the record's
                // imgList.
                R.id.ivImg1 -> openPhotoViewer(0, second.imgList)
                R.id.ivImg2 -> openPhotoViewer(1, second.imgList)
                R.id.ivImg3 -> openPhotoViewer(2, second.imgList)
                R.id.ivImg4 -> openPhotoViewer(3, second.imgList)
                R.id.ivImg5 -> openPhotoViewer(4, second.imgList)
                R.id.ivImg6 -> openPhotoViewer(5, second.imgList)
                R.id.ivImg7 -> openPhotoViewer(6, second.imgList)
                R.id.ivImg8 -> openPhotoViewer(7, second.imgList)
            }
        }
    }

    /**
     * Entries whose imgUrl is null are dropped, so imgs can be shorter than imgList, while index
     * still counts positions in imgList.
     */
    private fun openPhotoViewer(index: Int, imgList: ArrayList<Img>) {
        val imgs = arrayListOf<String>()
        val intent = Intent(this, PhotoViewActivity::class.java)
        intent.putExtra("position", index)
        imgList.forEach {
            it.imgUrl?.let { url -> imgs.add(url) }
        }
        intent.putExtra("imgs", imgs)
        // t is 0, so the viewer opened from here hides its delete button and shows the images
        // read-only.
        intent.putExtra("t", 0)
        startActivityForResult(intent, 2000)
    }
}
