/*
 * Drives a three-tab message screen. Tab 0 lists system notices through noticeQuery. Tabs 1 and 2
 * share messageQuery and differ only in its type field, which is set to 3 - pageType. Changing
 * pageType, the refresh command or the load-more command adjusts the page number and calls
 * loadList, whose callbacks fill the shared adapter and report back through
 * callbacks.refreshLoadmoreFinish. Row clicks arrive through adapter.onViewClick and open another
 * screen, mark an unread row read, delete it, or fetch a poster for sharing; each successful
 * change calls loadMessageCount so the three badge counts follow the server.
 */
package com.galvalin.policy.pages.notice

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.EditNoticeDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.dialog.SharePicDialog
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import com.galvalin.policy.pages.incomeinfo.mvp.ui.IncomeActivity
import com.galvalin.policy.pages.notice.bean.Message
import com.galvalin.policy.pages.notice.bean.MessageCountRsp
import com.galvalin.policy.pages.notice.bean.MessageQuery
import com.galvalin.policy.pages.notice.bean.MessageRsp
import com.galvalin.policy.pages.notice.bean.NoticeQuery
import com.galvalin.policy.pages.notice.bean.OtherMessage
import com.galvalin.policy.pages.notice.bean.OtherMessageRsp
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.productslist.ProductListActivity
import com.galvalin.policy.pages.vip.VipActivity
import com.galvalin.policy.pages.webpage.ui.WebPage2Activity
import com.orhanobut.logger.Logger
import okhttp3.ResponseBody
import org.jetbrains.anko.startActivity

class NoticeViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * Badge state bound to the view and written only by loadMessageCount: the notice, tb and sr
     * pairs take noticeCount, tbCount and srCount from the count response, with visibility VISIBLE
     * only for a count above zero and the text falling back to "..." otherwise.
     */
    val noticeBadgeVisible = ObservableInt(View.GONE)
    val noticeCountText = ObservableField<String>("...")
    val tbBadgeVisible = ObservableInt(View.GONE)
    val tbCountText = ObservableField<String>("...")
    val srBadgeVisible = ObservableInt(View.GONE)
    val srCountText = ObservableField<String>("...")

    //当前页面类型
    var pageType: Int = 0
        set(value) {
            // The initializer above writes the backing field directly, so this setter and its
            // loadList call run only on later assignments, which is why onCreate issues the first
            // load itself. The field is stored first because loadList reads pageType.
            field = value
            //重新刷新List
            loadingVisibility.set(View.VISIBLE)
            // Only the new tab's query goes back to page 1. For tabs 1 and 2 the shared
            // messageQuery also gets its type: pageType 1 gives type 2 and pageType 2 gives type
            // 1, matching the category numbers listed in editCommand. For any other value nothing
            // is reset, and loadList then issues no request.
            when (value) {
                0 -> {
                   noticeQuery.pageNum = 1
                }
                1 -> {
                    messageQuery.pageNum = 1
                    messageQuery.type = 3 - value
                }
                2 -> {
                    messageQuery.pageNum = 1
                    messageQuery.type = 3 - value
                }
            }
            loadList()
        }

    //系统通知
    val noticeQuery = NoticeQuery(1, 20)

    //通保+税务
    val messageQuery = MessageQuery(1, 20, 1)

    //刷新
    val refreshCommand = BindingCommand<Any>(BindingAction {
        // Refresh keeps the type that the last pageType assignment set on messageQuery and only
        // moves the active query back to page 1 before reloading.
        when (pageType) {
            0 -> {
                noticeQuery.pageNum = 1
            }
            1 -> {
                messageQuery.pageNum = 1
            }
            2 -> {
                messageQuery.pageNum = 1
            }
        }
        loadList()
    })

    //加载更多
    val loadMoreCommand = BindingCommand<Any>(BindingAction {
        // Advances the active query one page before loading. If that request fails, loadList's
        // failure path steps pageNum back, for example from 3 to 2, so the next load-more asks for
        // the same page again.
        when (pageType) {
            0 -> {
                ++noticeQuery.pageNum
            }
            1 -> {
                ++messageQuery.pageNum
            }
            2 -> {
                ++messageQuery.pageNum
            }
        }
        loadList()
    })

    //编辑消息
    val editCommand = BindingCommand<Any>(BindingAction {
        // showDialog is read once into a local so that the null check and the invoke see the same
        // value; when no dialog handler is set, the edit command does nothing.
        val action = showDialog
        if (action != null) {
            val dialog = EditNoticeDialog.newInstance()
            // The dialog's choice x selects the bulk operation: 0 means delete all, and any other
            // value means mark all read, giving optType 2 or 1, the same codes the per-row calls
            // use.
            dialog.setListener { x ->

                //删除或标记已读，0全部删除，1全部已读
                val optType = if (x == 0) 2 else 1

                //消息类别：1-税务，2-通保，3-系统通知
                val msgType = when (pageType) {
                    // The category follows the current tab: tab 0 sends 3, tab 1 sends 2, tab 2
                    // sends 1, and an unknown tab falls back to 1.
                    0 -> 3//系统
                    1 -> 2//通保
                    2 -> 1//申报
                    else -> 1
                }
                val confirmAction = showDialog
                if (confirmAction != null) {
                    // The bulk request runs only from the confirm dialog's first action, so
                    // cancelling sends nothing to the server.
                    val confirmDialog = PromptDialog3.create(if (x == 0) "是否删除全部消息？" else "是否将全部消息设为已读？", "确认", "取消")
                    confirmDialog.setFirstAction {
                        loadingVisibility.set(View.VISIBLE)
                        // Passing null in the id slot, where the per-row calls in onCreate pass a
                        // row id, is the only difference between this bulk call and those
                        // single-row calls.
                        NoticeRepository.updateMessageOpt(optType, msgType, null, object : DesCallBack<ResponseBody> {
                            override fun success(any: ResponseBody) {
                                // On success the badges are refreshed and the current tab reloads
                                // from page 1 with the loading indicator shown; loadList hides the
                                // indicator again when its response for this tab arrives.
                                loadMessageCount()
                                loadingVisibility.set(View.VISIBLE)
                                when (pageType) {
                                    0 -> {
                                        noticeQuery.pageNum = 1
                                    }
                                    1 -> {
                                        messageQuery.pageNum = 1
                                        messageQuery.type = 3 - pageType
                                    }
                                    2 -> {
                                        messageQuery.pageNum = 1
                                        messageQuery.type = 3 - pageType
                                    }
                                }
                                loadList()
                            }

                            override fun failed(e: Throwable) {
                                loadingVisibility.set(View.GONE)
                                super.failed(e)
                                // Only ApiException failures get a prompt with the server message;
                                // other errors just close the loading indicator and go to the base
                                // callback.
                                if (e is ApiException) {
                                    val errorAction = showDialog
                                    if (errorAction != null) {
                                        errorAction.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                                    }
                                }
                            }

                        })
                    }
                    // Both dialogs go through showDialog with a tag: "edit" for the choice and
                    // "do" for the confirmation, while failures use "err".
                    confirmAction.invoke(confirmDialog, "do")
                }

            }
            action.invoke(dialog, "edit")
        }
    })


    /**
     * The adapter is built on first access, by whichever reader comes first; onCreate touches it
     * when it installs onViewClick.
     */
    private val adapterLazy by lazy { NoticeAdapter() }
    val adapter: NoticeAdapter
        get() = adapterLazy
    val callbacks = Callbacks()

    //列表刷新结束与分享回调
    inner class Callbacks {
        // Both lambdas are lateinit. loadList invokes refreshLoadmoreFinish on every finished load
        // of the current tab, and the share dialog listener invokes share, so reaching either one
        // before the view assigns it throws UninitializedPropertyAccessException.
        lateinit var refreshLoadmoreFinish: (isLastPage: Boolean) -> Unit
        lateinit var share: (String) -> Unit
    }


    override fun onCreate() {
        super.onCreate()

        // The repository gets this view model's lifecycle provider before any request below is
        // issued.
        NoticeRepository.lifecycleProvider = lifecycleProvider
        // The counts and the first list page are requested in parallel; the list load runs here
        // directly because the pageType initializer does not pass through its setter.
        loadMessageCount()

        loadingVisibility.set(View.VISIBLE)
        loadList()

        // Click routing depends on pageType at the moment of the click. The row is cast to Message
        // on tab 0 and to OtherMessage on tabs 1 and 2, so the adapter must hold rows of the
        // current tab's kind.
        adapter.onViewClick = { view, position ->
            when (pageType) {
                0 -> {
                    //系统消息
                    val message = adapter.data[position] as Message
                    Logger.d(GsonUtils.toJson(message))
                    // Tapping the content both marks an unread notice read and opens its target;
                    // the read request is not awaited, so navigation starts at once.
                    if (view.id == R.id.content) {
                        //标记消息已读
                        if (message.isRead == 0) {
                            // Operation 1 with category 3 marks one system notice read. On success
                            // the row's isRead is set to 1 locally instead of refetching the page,
                            // and the badges are refreshed.
                            NoticeRepository.updateMessageOpt(1, 3, message.id, object : DesCallBack<ResponseBody> {
                                override fun success(any: ResponseBody) {
                                    (adapter.data[position] as Message).isRead = 1
                                    adapter.notifyDataSetChanged()
                                    loadMessageCount()
                                }

                                override fun failed(e: Throwable) {
                                    super.failed(e)
                                }
                            })
                        }

                        //消息跳转
                        when (message.linkType) {
                            // linkType picks the destination, and linkVal carries the URL for type
                            // 1 and the id for types 3, 8 and 9. Types 5 and 10 both open
                            // VipActivity, and values with no branch, such as 4 or 7, open
                            // nothing.
                            0 -> {
                                //纯文字消息
                                context?.startActivity<NoticeDetailsActivity>(Pair("title", message.title.toString()), Pair("content", message.content.toString()))
                            }
                            1 -> {
                                context?.startActivity<WebPage2Activity>(Pair("url", message.linkVal.toString()))
                            }
                            // The product list always opens with an empty name and type 2,
                            // whatever linkVal holds.
                            2 -> {
                                //产品列表
                                context?.startActivity<ProductListActivity>(Pair("name", ""), Pair("type", 2))
                            }
                            3 -> {
                                //保单详情
                                context?.startActivity<PolicyDetailsActivity>(Pair("id", message.linkVal.toString()), Pair("type", 3))
                            }
                            5 -> {
                                //会员
                                context?.startActivity<VipActivity>()
                            }
                            6 -> {
                                //收支
                                context?.startActivity<IncomeActivity>()
                            }
                            8 -> {
                                //家庭详情
                                context?.startActivity<FamilyDetailsActivity>(Pair("id", message.linkVal.toString()))
                            }
                            9 -> {
                                //客户详情
                                context?.startActivity<CustomerDetailsActivity>(Pair("id", message.linkVal.toString()))
                            }
                            10 -> {
                                //会员
                                context?.startActivity<VipActivity>()
                            }
                            else -> {
                            }
                        }
                    } else if (view.id == R.id.btnDelete) {
                        //删除消息
                        loadingVisibility.set(View.VISIBLE)
                        // Deletion is operation 2 with category 3, and the returned value goes to
                        // addDisposable. On success the row at the clicked position is removed
                        // from the adapter without refetching the page.
                        addDisposable(NoticeRepository.updateMessageOpt(2, 3, message.id, object : DesCallBack<ResponseBody> {
                            override fun success(any: ResponseBody) {
                                loadingVisibility.set(View.GONE)
                                ToastUtils.showShort("删除成功")
                                loadMessageCount()
                                adapter.remove(position)
                            }

                            override fun failed(e: Throwable) {
                                super.failed(e)
                                loadingVisibility.set(View.GONE)
                            }

                        }))
                    }
                }
                1 -> {
                    //通保
                    val info = adapter.data[position] as OtherMessage
                    Logger.d(GsonUtils.toJson(info))
                    when (view.id) {
                        R.id.btnDelete -> {
                            loadingVisibility.set(View.VISIBLE)
                            // Same delete handling as on tab 0, with category 2 instead of 3.
                            addDisposable(NoticeRepository.updateMessageOpt(2, 2, info.id, object : DesCallBack<ResponseBody> {
                                override fun success(any: ResponseBody) {
                                    loadingVisibility.set(View.GONE)
                                    ToastUtils.showShort("删除成功")
                                    loadMessageCount()
                                    adapter.remove(position)
                                }

                                override fun failed(e: Throwable) {
                                    super.failed(e)
                                    loadingVisibility.set(View.GONE)
                                }

                            }))
                        }
                        R.id.pv -> {
                            // A carTb of 0 opens policy details with only id and type; any other
                            // value also passes bdtype 2.
                            if (info.carTb == 0) {
                                context?.startActivity<PolicyDetailsActivity>(Pair("id", info.bdInfoId.toString()), Pair("type", 3))
                            } else {
                                context?.startActivity<PolicyDetailsActivity>(Pair("id", info.bdInfoId.toString()), Pair("bdtype", 2), Pair("type", 3))
                            }
                            // The row is marked read only when state is 0, after navigation
                            // starts, and state is set to 1 locally on success.
                            if (info.state == 0) {
                                NoticeRepository.updateMessageOpt(1, 2, info.id, object : DesCallBack<ResponseBody> {
                                    override fun success(any: ResponseBody) {
                                        (adapter.data[position] as OtherMessage).state = 1
                                        adapter.notifyDataSetChanged()
                                        loadMessageCount()
                                    }

                                    override fun failed(e: Throwable) {
                                        super.failed(e)
                                    }
                                })
                            }
                        }
                        R.id.bt1 -> {
                            // Sharing first marks an unread row read without waiting, then shows
                            // the loading indicator while checkPoster runs.
                            if (info.state == 0) {
                                NoticeRepository.updateMessageOpt(1, 2, info.id, object : DesCallBack<ResponseBody> {
                                    override fun success(any: ResponseBody) {
                                        (adapter.data[position] as OtherMessage).state = 1
                                        adapter.notifyDataSetChanged()
                                        loadMessageCount()
                                    }

                                    override fun failed(e: Throwable) {
                                        super.failed(e)
                                    }
                                })
                            }
                            loadingVisibility.set(View.VISIBLE)
                            NoticeRepository.checkPoster(info.id, object : DesCallBack<String> {
                                override fun success(any: String) {
                                    loadingVisibility.set(View.GONE)
                                    // The poster address is the base URL plus api/message/poster/
                                    // plus the message id; the same string goes to the log, the
                                    // dialog and callbacks.share.
                                    Logger.d(RetrofitFactory.BASEURL + "api/message/poster/" + info.id)
                                    val action = showDialog
                                    if (action != null) {
                                        val dialog = SharePicDialog.newInstance(RetrofitFactory.BASEURL + "api/message/poster/" + info.id)
                                        // callbacks.share fires only from the dialog's listener,
                                        // so closing the dialog without using it shares nothing.
                                        dialog.listener = {
                                            callbacks.share.invoke(RetrofitFactory.BASEURL + "api/message/poster/" + info.id)
                                        }
                                        action.invoke(dialog, "share")
                                    }
                                }

                                override fun failed(e: Throwable) {
                                    super.failed(e)
                                    loadingVisibility.set(View.GONE)
                                    val action = showDialog
                                    if (action != null) {
                                        // Unlike the prompts elsewhere, which appear only for
                                        // ApiException, any checkPoster failure shows its
                                        // localized message.
                                        action.invoke(PromptDialog.create(e.localizedMessage, "确定"), "err")
                                    }
                                }
                            })

                        }
                        else -> {
                        }
                    }
                }
                2 -> {
                    //申报
                    val info = adapter.data[position] as OtherMessage
                    Logger.d(GsonUtils.toJson(info))
                    when (view.id) {
                        R.id.btnDelete -> {
                            //删除消息
                            loadingVisibility.set(View.VISIBLE)
                            addDisposable(NoticeRepository.updateMessageOpt(2, 1, info.id, object : DesCallBack<ResponseBody> {
                                override fun success(any: ResponseBody) {
                                    loadingVisibility.set(View.GONE)
                                    ToastUtils.showShort("删除成功")
                                    loadMessageCount()
                                    adapter.remove(position)
                                }

                                override fun failed(e: Throwable) {
                                    super.failed(e)
                                    loadingVisibility.set(View.GONE)
                                }

                            }))
                        }
                        R.id.pv -> {
                            //查看客户
                            context?.startActivity<CustomerDetailsActivity>(Pair("id", info.familyId.toString()))
                            // Marks the row read only when state is 0, after the customer screen
                            // is started, and sets state to 1 locally on success.
                            if (info.state == 0) {
                                NoticeRepository.updateMessageOpt(1, 1, info.id, object : DesCallBack<ResponseBody> {
                                    override fun success(any: ResponseBody) {
                                        (adapter.data[position] as OtherMessage).state = 1
                                        adapter.notifyDataSetChanged()
                                        loadMessageCount()
                                    }

                                    override fun failed(e: Throwable) {
                                        super.failed(e)
                                    }
                                })
                            }
                        }
                        // Tab 2 rows share through bt2 rather than bt1. Otherwise the flow is the
                        // same as sharing on tab 1.
                        R.id.bt2 -> {
                            if (info.state == 0) {
                                NoticeRepository.updateMessageOpt(1, 1, info.id, object : DesCallBack<ResponseBody> {
                                    override fun success(any: ResponseBody) {
                                        (adapter.data[position] as OtherMessage).state = 1
                                        adapter.notifyDataSetChanged()
                                        loadMessageCount()
                                    }

                                    override fun failed(e: Throwable) {
                                        super.failed(e)
                                    }
                                })
                            }
                            loadingVisibility.set(View.VISIBLE)
                            NoticeRepository.checkPoster(info.id, object : DesCallBack<String> {
                                override fun success(any: String) {
                                    loadingVisibility.set(View.GONE)
                                    Logger.d(RetrofitFactory.BASEURL + "api/message/poster/" + info.id)
                                    val action = showDialog
                                    if (action != null) {
                                        val dialog = SharePicDialog.newInstance(RetrofitFactory.BASEURL + "api/message/poster/" + info.id)
                                        dialog.listener = {
                                            callbacks.share.invoke(RetrofitFactory.BASEURL + "api/message/poster/" + info.id)
                                        }
                                        action.invoke(dialog, "share")
                                    }
                                }

                                override fun failed(e: Throwable) {
                                    super.failed(e)
                                    loadingVisibility.set(View.GONE)
                                    val action = showDialog
                                    if (action != null) {
                                        action.invoke(PromptDialog.create(e.localizedMessage, "确定"), "err")
                                    }
                                }
                            })

                        }
                        else -> {
                        }
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume writes this screen's name and id into the shared MsTDO instance, replacing
        // any earlier values.
        MsTDO.instance.pageName = "消息提醒"
        MsTDO.instance.pageId = "d265b9bb-0a20-4e36-a9e4-33f996159622"
    }

    /**
     * 刷新未读消息数（小红点）
     */
    private fun loadMessageCount() {
        // Fetches all three unread counts in one request, and each count drives its own badge.
        // Example: noticeCount 5 and tbCount 0 give noticeCountText "5" shown and tbCountText
        // "..." hidden.
        NoticeRepository.getMessageCount2(object : DesCallBack<MessageCountRsp> {
            override fun success(any: MessageCountRsp) {
                Logger.d(GsonUtils.toJson(any))
                // Any exception while reading the response or setting the fields is swallowed,
                // which can leave the badges at earlier values or only partly updated.
                try {
                    noticeBadgeVisible.set(if (any.noticeCount > 0) View.VISIBLE else View.GONE)
                    noticeCountText.set(if (any.noticeCount > 0) any.noticeCount.toString() else "...")

                    tbBadgeVisible.set(if (any.tbCount > 0) View.VISIBLE else View.GONE)
                    tbCountText.set(if (any.tbCount > 0) any.tbCount.toString() else "...")

                    srBadgeVisible.set(if (any.srCount > 0) View.VISIBLE else View.GONE)
                    srCountText.set(if (any.srCount > 0) any.srCount.toString() else "...")
                } catch (e: Exception) {
                    //ignore
                }
            }

            override fun failed(e: Throwable) {
                super.failed(e)
                // A failed count request also hides the loading indicator, since callers such as
                // onCreate issue it next to a list load.
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    val action = showDialog
                    if (action != null) {
                        action.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                    }
                }
            }
        })
    }


    /**
     * Issues the list request for the current tab and applies the result to the shared adapter.
     * Each branch captures pageType as requestType. A response that arrives after a tab switch is
     * dropped on success, and on failure it neither rolls back a page nor finishes the new tab's
     * refresh UI.
     */
    fun loadList() {
        when (pageType) {
            0 -> {
                val requestType = pageType
                NoticeRepository.getMessageList2(noticeQuery, object : DesCallBack<MessageRsp> {
                    override fun success(any: MessageRsp) {
                        if (pageType != requestType) return
                        loadingVisibility.set(View.GONE)
                        Logger.d(GsonUtils.toJson(any))
                        // Tab 0 chooses between replacing and appending from the pageNum echoed in
                        // the response: page 1 replaces the list, and any later page appends.
                        if (any.pageNum == 1) {
                            adapter.setNewData(any.list as List<MultiItemEntity>)
                        } else {
                            adapter.addData(any.list)
                        }
                        // The empty view follows the adapter's total size after the merge, so a
                        // later page with no rows does not show it while earlier rows remain.
                        if (adapter.data.size == 0) {
                            emptyVisibility.set(View.VISIBLE)
                        } else {
                            emptyVisibility.set(View.GONE)
                        }
                        //刷新界面
                        callbacks.refreshLoadmoreFinish.invoke(any.isLastPage)
                    }

                    override fun failed(e: Throwable) {
                        super.failed(e)
                        loadingVisibility.set(View.GONE)
                        if (pageType == requestType) {
                            // Rolls back the increment made by loadMoreCommand so a retry fetches
                            // the failed page, and never takes pageNum below 1. The refresh UI is
                            // finished with isLastPage false, so loading more stays possible.
                            if (noticeQuery.pageNum > 1) --noticeQuery.pageNum
                            callbacks.refreshLoadmoreFinish.invoke(false)
                        }
                        if (e is ApiException) {
                            val action = showDialog
                            if (action != null) {
                                action.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                            }
                        }
                    }
                })
            }
            1 -> {
                //通保
                val requestType = pageType
                // Tabs 1 and 2 both receive an OtherMessageRsp, which is why row clicks on those
                // tabs cast to OtherMessage.
                NoticeRepository.getOtherMessageList2(messageQuery, object : DesCallBack<OtherMessageRsp> {
                    override fun success(any: OtherMessageRsp) {
                        if (pageType != requestType) return
                        loadingVisibility.set(View.GONE)
                        Logger.d(GsonUtils.toJson(any))
                        // Tabs 1 and 2 choose between replace and append from the local
                        // messageQuery.pageNum, not from the response.
                        if (messageQuery.pageNum == 1) {
                            adapter.setNewData(any.list as List<MultiItemEntity>)
                        } else {
                            adapter.addData(any.list)
                        }
                        if (adapter.data.size == 0) {
                            emptyVisibility.set(View.VISIBLE)
                        } else {
                            emptyVisibility.set(View.GONE)
                        }
                        //刷新界面
                        callbacks.refreshLoadmoreFinish.invoke(any.isLastPage)
                    }

                    override fun failed(e: Throwable) {
                        super.failed(e)
                        loadingVisibility.set(View.GONE)
                        if (pageType == requestType) {
                            if (messageQuery.pageNum > 1) --messageQuery.pageNum
                            callbacks.refreshLoadmoreFinish.invoke(false)
                        }
                        if (e is ApiException) {
                            val action = showDialog
                            if (action != null) {
                                action.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                            }
                        }
                    }
                })
            }
            2 -> {
                //申报（税务）
                val requestType = pageType
                // Same request as tab 1; the tabs differ only in messageQuery.type, which the
                // pageType setter sets to 1 for this tab.
                NoticeRepository.getOtherMessageList2(messageQuery, object : DesCallBack<OtherMessageRsp> {
                    override fun success(any: OtherMessageRsp) {
                        if (pageType != requestType) return
                        loadingVisibility.set(View.GONE)
                        Logger.d(GsonUtils.toJson(any))
                        if (messageQuery.pageNum == 1) {
                            adapter.setNewData(any.list as List<MultiItemEntity>)
                        } else {
                            adapter.addData(any.list)
                        }
                        if (adapter.data.size == 0) {
                            emptyVisibility.set(View.VISIBLE)
                        } else {
                            emptyVisibility.set(View.GONE)
                        }
                        //刷新界面
                        callbacks.refreshLoadmoreFinish.invoke(any.isLastPage)
                    }

                    override fun failed(e: Throwable) {
                        super.failed(e)
                        loadingVisibility.set(View.GONE)
                        if (pageType == requestType) {
                            if (messageQuery.pageNum > 1) --messageQuery.pageNum
                            callbacks.refreshLoadmoreFinish.invoke(false)
                        }
                        if (e is ApiException) {
                            val action = showDialog
                            if (action != null) {
                                action.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                            }
                        }
                    }
                })
            }
        }
    }
}
