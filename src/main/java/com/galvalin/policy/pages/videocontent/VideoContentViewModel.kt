/*
 * Loads one banner's details, its share data and a paged list of related items, then hands the
 * results to the view through the lambdas in UiEvents. onCreate starts the status call, the share
 * preload and the details request together. The first list page is requested only after the
 * details succeed, because the header text comes from those details. The query object carries the
 * banner id and the current page number; the first load and loadMoreCommand both read and change
 * it. The view must assign every UiEvents lambda before any response arrives.
 */
package com.galvalin.policy.pages.videocontent

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.home.bean.ShareBean
import com.galvalin.policy.pages.videocontent.bean.AdBannerSettingQuery
import com.galvalin.policy.pages.videocontent.bean.VideoContentRsp
import com.galvalin.policy.pages.videocontent.bean.VidoeListRsp

import com.orhanobut.logger.Logger

class VideoContentViewModel(application: Application) : PolicyBaseViewModel(application) {
    val adapter: VideoContentAdapter by lazy {
        VideoContentAdapter()
    }
    /**
     * This stays null until fetchShare succeeds; shareCommand reuses it instead of fetching again.
     */
    var shareBean: ShareBean? = null
    /**
     * Outside code cannot replace the query object, but the fields inside it, such as pageNum,
     * change here during loading.
     */
    var query = AdBannerSettingQuery()
        private set
    /**
     * The header is inflated with a null parent and false, so it is not attached to any layout. It
     * is created once and kept for the life of the view model.
     */
    val headerView: View by lazy {
        LayoutInflater.from(application.applicationContext).inflate(R.layout.layout_video_main_head, null, false)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any of the API calls below. The companion holds a single
        // lifecycleProvider, so it is assigned again before each later request from this ViewModel.
        VideoContentApi.lifecycleProvider = lifecycleProvider
        // The result is ignored. A failure falls through to DesCallBack's default failed handling.
        VideoContentApi.setBannerStatus2(query.ingoreId, object : DesCallBack<String>{
            override fun success(any: String) {
            }

            override fun failed(e: Throwable) {
                super.failed(e)
            }
        })
        // A click sends the id of the item at the clicked position to the view.
        adapter.onViewClick = { view, position ->
            events.look(adapter.data[position].id)
        }
        // The spinner is hidden by whichever of the share request or the details request finishes
        // first, even if the other is still running. The list request never touches it.
        loadingVisibility.set(View.VISIBLE)
        // preloads the share data; nothing else to do once it arrives
        fetchShare {
        }
        VideoContentApi.getBannerDetails(query.ingoreId, object : DesCallBack<VideoContentRsp> {
            override fun success(rsp: VideoContentRsp) {
                loadingVisibility.set(View.GONE)
                events.setData(rsp)
                VideoContentApi.lifecycleProvider = lifecycleProvider
                // A kept view model may still hold the page its previous screen had loaded up to.
                query.pageNum = 1
                VideoContentApi.getBannerList(query, object : DesCallBack<VidoeListRsp> {
                    override fun success(vl: VidoeListRsp) {
                        adapter.setNewData(vl.list)
                        // Set rather than added: a recreated screen loads again on this kept
                        // view model.
                        adapter.setHeaderView(headerView)
                        headerView.findViewById<TextView>(R.id.title).text = rsp.title
                        headerView.findViewById<TextView>(R.id.content).text = rsp.introduction
                        // This keeps the first 11 characters of createTime, indexes 0 through 10.
                        // A createTime shorter than 11 characters makes substring throw
                        // StringIndexOutOfBoundsException.
                        headerView.findViewById<TextView>(R.id.time).text = "${rsp.createTime.substring(0, 11)}发布"
                        // The recommendation label and its divider show only when the list has at
                        // least one item.
                        if (adapter.data.size == 0) {
                            headerView.findViewById<TextView>(R.id.tv_tj).visibility = View.GONE
                            headerView.findViewById<View>(R.id.line2).visibility = View.GONE
                        } else {
                            headerView.findViewById<TextView>(R.id.tv_tj).visibility = View.VISIBLE
                            headerView.findViewById<View>(R.id.line2).visibility = View.VISIBLE
                        }
                        events.refreshLoadmoreFinish(vl.isLastPage)
                    }

                    // Errors that are not ApiException are only logged, so the user sees no
                    // message for them.
                    override fun failed(e: Throwable) {
                        Logger.d(e.localizedMessage)
                        if (e is ApiException) {
                            showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                        }
                    }
                })


            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                }
            }
        })

    }

    /**
     * The share lambda runs only after shareBean has been set, and before the view gets setShare.
     * If the request fails, the lambda is never called.
     */
    fun fetchShare(share: () -> Unit) {
        VideoContentApi.lifecycleProvider = lifecycleProvider
        VideoContentApi.getBannerShare2(query.ingoreId, object : DesCallBack<ShareBean> {
            override fun success(sb: ShareBean) {
                loadingVisibility.set(View.GONE)
                Logger.d(GsonUtils.toJson(sb))
                shareBean = sb
                share()
                events.setShare(sb)
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                }
            }
        })

    }

    /**
     * pageNum is advanced before the request (1 becomes 2) and is stepped back if the request
     * fails.
     */
    val loadMoreCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            //在这里进行列表更新
            this@VideoContentViewModel.query.pageNum = this@VideoContentViewModel.query.pageNum + 1
            VideoContentApi.lifecycleProvider = lifecycleProvider
            VideoContentApi.getBannerList(this@VideoContentViewModel.query, object : DesCallBack<VidoeListRsp> {
                override fun success(vl: VidoeListRsp) {
                    // Later pages are appended with addData, while onCreate replaces the whole
                    // list with setNewData.
                    adapter.addData(vl.list)
                    events.refreshLoadmoreFinish(vl.isLastPage)
                }

                override fun failed(e: Throwable) {
                    // Rolling the page back means the next load-more asks for the same page again.
                    // For example, if the request for page 3 fails, pageNum returns to 2, and the
                    // next scroll asks for 3 once more.
                    this@VideoContentViewModel.query.pageNum = this@VideoContentViewModel.query.pageNum - 1
                    if (e is ApiException) {
                        showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                    }
                }
            })
        }
    })
    /**
     * A cached shareBean is shared at once; otherwise the bean is fetched first. The !! inside the
     * lambda holds because fetchShare calls the lambda only after storing a non-null ShareBean.
     */
    val shareCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            if (shareBean != null) {
                events.share(shareBean!!)
            } else {
                fetchShare {
                    events.share(shareBean!!)
                }
            }
        }
    })

    /**
     * This is declared after the commands and click handlers that use it. They read it only inside
     * callbacks that run after construction, so it is always initialized by then.
     */
    val events = UiEvents()

    /**
     * Each lambda is lateinit: if the view leaves one unassigned, the first callback that calls it
     * throws UninitializedPropertyAccessException.
     */
    inner class UiEvents {
        lateinit var share: (bean: ShareBean) -> Unit
        lateinit var refreshLoadmoreFinish: (finished: Boolean) -> Unit
        lateinit var setData: (data: VideoContentRsp) -> Unit
        lateinit var setShare: (rsp: ShareBean) -> Unit
        lateinit var look: (str: String) -> Unit
    }

    override fun onResume() {
        super.onResume()
        // Each resume writes this page's name and fixed id into the shared MsTDO instance,
        // replacing whatever values the previously shown page stored there.
        MsTDO.instance.pageName = "首页BANNER视频"
        MsTDO.instance.pageId = "3102a96a-c600-408c-a68d-e34e57f453d6"
    }
}
