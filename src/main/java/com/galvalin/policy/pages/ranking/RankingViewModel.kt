/*
 * Drives the ranking screen: onCreate hands its lifecycle provider to RankRepository and loads the
 * list, with the loading indicator shown until the call ends. A success fills the head image, own
 * rank and count observables, sets each entry's type from its index and replaces the adapter data;
 * an ApiException failure opens a prompt dialog with its message. onResume records this page's
 * name and id in MsTDO.
 */
package com.galvalin.policy.pages.ranking

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import cn.solreza.mvvmbath.network.commen.ApiException
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.R
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.ranking.bean.RankRsp

class RankingViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * Exposed only through the getters at the end of the class.
     */
    private var headImg = ObservableField("")
    private var rankIndex = ObservableField("")
    private var countText = ObservableField("")
    val headerView by lazy {
        // Inflated once and reused by every load, since loadRankList sets this same view as the
        // header.
        LayoutInflater.from(application.applicationContext).inflate(R.layout.adapter_rank_head, null, false)
    }
    val adapter: RankAdapter by lazy {
        RankAdapter()
    }

    private fun loadRankList() {
        getLoadingVisibility().set(View.VISIBLE)
        // The header is set before the request, so it is visible while loading. Set rather than
        // added: a recreated screen runs onCreate again on this kept view model.
        adapter.setHeaderView(headerView)
        RankRepository.subscribeRankList(object : DesCallBack<RankRsp> {
            override fun success(any: RankRsp) {
                getLoadingVisibility().set(View.GONE)
                headImg.set(any.myData.userHeadImg)
                rankIndex.set(any.myData.index.toString())
                // For example, a count of 12 gives "12份".
                countText.set("${any.myData.count}份")
                // Index 1, 2 or 3 becomes the same type and any other index type 0; an entry at
                // index 5 gets type 0.
                any.list.forEach {
                    if (it.index == 1)
                        it.type = 1
                    else {
                        if (it.index == 2)
                            it.type = 2
                        else {
                            if (it.index == 3)
                                it.type = 3
                            else
                                it.type = 0
                        }
                    }
                }
                adapter.setNewData(any.list)
            }


            override fun failed(e: Throwable) {
                getLoadingVisibility().set(View.GONE)
                // Other errors only hide the loading indicator, showing no message.
                if (e is ApiException) {
                    showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                }
            }

        })
    }


    override fun onCreate() {
        super.onCreate()
        // Has to come before loadRankList, because the repository reads this lateinit provider
        // when subscribing.
        RankRepository.setLifecycleProvider(lifecycleProvider)
        loadRankList()
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.apply {
            pageName = "排行榜"
            pageId = "5ca4c212-fd9d-46ea-9ce5-8bb02dc6c39f"
        }
    }

    fun getCountText(): ObservableField<String> =
            countText

    fun getHeadImg(): ObservableField<String> = headImg

    fun getRankIndex(): ObservableField<String> =
            rankIndex

}
