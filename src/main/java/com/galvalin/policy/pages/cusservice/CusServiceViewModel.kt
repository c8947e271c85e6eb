/*
 * Loads the question list into a lazily built adapter when the view model is created. It toggles
 * the loading and empty visibility flags that the layout binds to. User actions leave through
 * ViewEvents callbacks that the activity assigns, so those callbacks must be set before any click
 * or command reaches them. onResume records this page's name and id on the shared MsTDO instance.
 */
package com.galvalin.policy.pages.cusservice

import android.app.Application
import android.view.View
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.orhanobut.logger.Logger
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.cusservice.bean.Question
import com.galvalin.policy.pages.cusservice.bean.QuestionsRsp

class CusServiceViewModel(application: Application) : PolicyBaseViewModel(application) {


    val events = ViewEvents()
    val mAdapter by lazy {
        QuetionsAdapter()
    }

    /**
     * Forwards the bound click to the activity through events.callKf.
     */
    val callCommand = BindingCommand<Any>(BindingAction {
        events.callKf()
    })


    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "我的客服"
        MsTDO.instance.pageId = "32dc1bca-2b87-4156-b87b-2fa8343fe768"
    }

    override fun onCreate() {
        super.onCreate()
        // The repository gets the lifecycle provider before loadQuestions runs, so the request can
        // be tied to this view model's lifecycle.
        QuestionsRepository.lifecycleProvider = lifecycleProvider
        // A tapped row's Question is logged as JSON and then handed to the activity, which opens
        // its url.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            Logger.d(GsonUtils.toJson(mAdapter.data[position]))
            events.lookQuestion(mAdapter.data[position])
        }
        loadQuestions()
    }

    private fun loadQuestions() {
        loadingVisibility.set(View.VISIBLE)
        QuestionsRepository.loadQuestions(object : DesCallBack<QuestionsRsp> {
            override fun success(any: QuestionsRsp) {
                loadingVisibility.set(View.GONE)
                mAdapter.setNewData(any.list)
                // The check reads the adapter data after setNewData, so a response whose list has
                // zero items shows the empty view.
                if (mAdapter.data.size == 0) emptyVisibility.set(View.VISIBLE)
                else emptyVisibility.set(View.GONE)
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                // An ApiException shows its msg in a dialog, which does nothing if showDialog is
                // null, and leaves the empty flag unchanged; any other error shows the empty view.
                when (e) {
                    is ApiException -> {
                        showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")

                    }
                    else -> emptyVisibility.set(View.VISIBLE)
                }
            }
        })
    }


    /**
     * These are callbacks the activity fills in; because they are lateinit, invoking one before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    inner class ViewEvents {
        lateinit var lookQuestion: (Question) -> Unit
        lateinit var callKf: () -> Unit
    }



}
