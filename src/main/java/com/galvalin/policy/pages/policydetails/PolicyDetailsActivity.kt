/*
 * Shows policy records as swipeable pages in a ViewPager2, with a horizontal tab strip that
 * follows the current page, previous/next buttons, month filtering and sharing to WeChat. The
 * intent extras read in initData pick which query the view model uses, and the same
 * sourceType/queryType pair later decides which buttons show and which query takes a new month.
 * The view model fills its fragment list and reports back through its callbacks object (set,
 * setTp, share), which this activity assigns in initViewObservable. Edits, deletions and OK
 * results from child screens reload data through the view model and set this activity's result to
 * OK.
 */
package com.galvalin.policy.pages.policydetails

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityPolicyDetailsBinding
import com.galvalin.policy.dialog.FamilyBdChooseMonthDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ShareDialog
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.addnewpolicy.bean.BdInfoDTO
import com.galvalin.policy.pages.policy_insured.AdapterFragmentPager
import com.galvalin.policy.pages.policydetails.carfragment.CarPolicyFragment
import com.galvalin.policy.utilcode.util.ShareUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_policy_details.*

/**
 * 保单详情界面
 */
class PolicyDetailsActivity
    :BaseActivity<ActivityPolicyDetailsBinding,PolicyDetailsViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_policy_details

    override fun initVariableId(): Int = BR.viewModel

    // AndroidViewModelFactory ties the view model to this activity, so it survives configuration
    // changes.
    override fun initViewModel(): PolicyDetailsViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(PolicyDetailsViewModel::class.java)

    override fun initData() {
        super.initData()
        // Defaults to 1 when the extra is missing; any value other than 1 takes the car branch
        // below.
        viewModel!!.sourceType =  intent.getIntExtra("bdtype",1)//1寿险bd 2车险bd
        // For sourceType 1, queryType 1 and 2 read different parcelable queries from "query", and
        // 3 reads a single id. Other values set nothing. The !! throws if "query" is absent.
        if(viewModel!!.sourceType==1){
            viewModel!!.queryType = intent.getIntExtra("type",1)
            if(viewModel!!.queryType==1){
                viewModel!!.insuredBdQuery = intent.getParcelableExtra("query")!!
            }else if(viewModel!!.queryType==2){
                viewModel!!.familyBdQuery = intent.getParcelableExtra("query")!!
            }else if(viewModel!!.queryType==3){
                // The string template turns a missing "id" extra into the text "null" rather than
                // a null id.
                viewModel!!.id = "${intent.getStringExtra("id")}"
            }
        }else{
            // For car records, queryType 1 and 2 share one query field, and every other value, not
            // only 3, falls back to a single id.
            viewModel!!.queryType = intent.getIntExtra("type",1)
            if(viewModel!!.queryType==1||viewModel!!.queryType==2){
                viewModel!!.carBdQuery = intent.getParcelableExtra("query")!!
            }else{
                viewModel!!.id = "${intent.getStringExtra("id")}"
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true,0.2f)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView() {
        super.initView()
        // Delete appears only for car records. Its click asks the current page's CarPolicyFragment
        // to delete, and any exception, including a failed cast, is caught and ignored.
        if(viewModel!!.sourceType==1){
            delete.visibility =View.GONE
        }else{
            delete.visibility =View.VISIBLE
            delete.clickWithTrigger {
                try {
                    (viewModel!!.fragments[vp.currentItem] as CarPolicyFragment).requestDelete()
                }catch (e:Exception){
                }
            }
        }

        // A single record loaded by id hides the tab strip, the page counter and the share button.
        if(viewModel!!.queryType==3){
            tabs.visibility = View.GONE
            tvp.visibility = View.GONE
            share.visibility = View.GONE
        }

        // The spacer is sized to the status bar height because the immersion bar draws content
        // under a transparent status bar with fitsSystemWindows false.
        bar.layoutParams =  bar.layoutParams.apply {
            height = BarUtils.getStatusBarHeight()
        }
        bar.requestLayout()

        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabs.layoutManager= llm

        //设置滚动辅助工具
        LinearSnapHelper().attachToRecyclerView(tabs)
        // When scrolling stops, centerPosition becomes three before the last visible tab. For
        // example, last visible 7 gives 4. onPageSelected uses this to scroll the selected tab
        // toward the middle.
        tabs.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //获取屏幕中间的item位置
                if(newState== RecyclerView.SCROLL_STATE_IDLE){
                    //静止
                    centerPosition = llm.findLastVisibleItemPosition() - 3
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // The tab adapter holds two leading items before the page tabs, so adapter indexes 2 to 13
        // map to pages 0 to 11. For example, tapping index 5 opens page 3. Taps outside that range
        // are ignored.
        viewModel!!.adapter.onViewClick = {
            if(2<=it&&13>=it){
                vp.currentItem = it-2
            }
        }

        vp.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Scrolls by (position + 1 − centerPosition) tab widths taken from a dimension
                // resource. For example, page 3 with centerPosition 4 gives 3+2−1−4 = 0, so there
                // is no scroll.
                tabs.smoothScrollBy((position+2-1-centerPosition)*resources.getDimensionPixelSize(2131166591),0)
                viewModel!!.adapter.data.let {
                    for (pos in it){
                        pos.select = false
                    }
                    // Only the selected page's tab, at position+2, stays marked. The adapter data
                    // must hold at least position+3 items, or indexing throws.
                    it[position+2].select = true
                    viewModel!!.adapter.notifyDataSetChanged()
                }
                // The counter is 1-based: page index 0 of 5 shows "1/5".
                tvp.text  = "${position+1}/${viewModel!!.fragments.size()}"
                // Previous is hidden on the first page and next on the last, matching the bounds
                // checked by bt1 and bt2 below.
                if(position==0){
                    bt1.visibility = View.GONE
                } else{
                    bt1.visibility = View.VISIBLE
                }
                if(position==viewModel!!.fragments.size()-1){
                    bt2.visibility = View.GONE
                } else{
                    bt2.visibility = View.VISIBLE
                }

            }
        })
        bt1.clickWithTrigger {
            if(vp.currentItem > 0){
                vp.currentItem = vp.currentItem-1
            }
        }
        bt2.clickWithTrigger {
            if(vp.currentItem < viewModel!!.fragments.size()-1){
                vp.currentItem = vp.currentItem+1
            }
        }
    }


    override fun initViewObservable() {

        // Each setTp call rebinds the screening click with the latest m and dt. The dialog opens
        // only when showDialog is set. A chosen month goes into the query matching
        // sourceType/queryType, and the id-based query gets no month but still reloads.
        viewModel!!.callbacks.setTp = { m, dt ->
            screening.clickWithTrigger {
                val call = viewModel!!.showDialog
                call?.let {
                    val dialog = FamilyBdChooseMonthDialog.newInstance(true,m,dt).apply {
                        onSelected = { monthNum ->
                            if(viewModel!!.sourceType==1){
                                if(viewModel!!.queryType==1){
                                    viewModel!!.insuredBdQuery.monthStr = monthNum
                                }else if(viewModel!!.queryType==2){
                                    viewModel!!.familyBdQuery.monthStr = monthNum
                                }
                                viewModel!!.loadBdInfos(true)
                            }else{
                                if(viewModel!!.queryType==1||viewModel!!.queryType==2){
                                    viewModel!!.carBdQuery.monthStr = monthNum
                                }
                                viewModel!!.loadBdInfos(true)
                            }
                        }
                    }
                    it(dialog,"month")
                }
            }
        }

        // Resets the counter to 1 and installs a fresh pager adapter over the current fragment
        // list, so the pager starts again at page 0.
        viewModel!!.callbacks.set = {
            tvp.text  = "1/${viewModel!!.fragments.size()}"
            vp.adapter = AdapterFragmentPager(this,viewModel!!.fragments)
        }

        // Shares sb with the launcher icon scaled to 100×100. Type 1 uses shareToWX and reports
        // updateShare(13,1); any other type uses shareToWXST and reports (13,2). The report's
        // outcome is ignored. Without WeChat installed, a prompt asks the user to install it.
        viewModel!!.callbacks.share = { sb ->
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            val bb = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher), 100, 100, false)
            viewModel!!.showDialog?.let {
                val dialog = ShareDialog.newInstance(true,false).apply {
                    setShareListener { type ->
                        if(type==1){
                            if(api.isWXAppInstalled){
                                ShareUtils.shareToWX(api,sb,bb)
                                PolicyApiClient.apiService.updateShare(13,1)
                                    .compose(RxStreamHelper().io_Main_NoFeet())
                                    .subscribe({}, {})
                            } else{
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager, "err")
                            }
                        }else{
                            if(api.isWXAppInstalled){
                                ShareUtils.shareToWXST(api,sb,bb)
                                PolicyApiClient.apiService.updateShare(13,2)
                                    .compose(RxStreamHelper().io_Main_NoFeet())
                                    .subscribe({}, {})
                            } else{
                                PromptDialog.create("您还未安装微信，请先安装微信后进行操作。", "确定").show(supportFragmentManager, "err")
                            }
                        }
                    }
                }
                it(dialog,"share")
            }
        }
    }

    // Starts at 1, so selecting page 0 before any idle scroll gives (0+2−1−1) = 0, meaning no
    // scroll.
    var centerPosition = 1

    // Request 101 reloads with false and request 102 with true. Both set RESULT_OK so this
    // screen's caller also refreshes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==101&&resultCode== Activity.RESULT_OK){
            viewModel!!.loadBdInfos(false)
            setResult(Activity.RESULT_OK)
        }
        if(requestCode==102&&resultCode== Activity.RESULT_OK){
            LogUtils2.log("修改投被保返回")
            viewModel!!.loadBdInfos(true)
            setResult(Activity.RESULT_OK)
        }
    }

    // Saves through the view model and marks the result OK so the caller knows data changed.
    fun editBd(bd:BdInfoDTO,change:Boolean){
        viewModel!!.saveBdInfo(bd,change)
        setResult(Activity.RESULT_OK)
    }

    // Passes the id to refreshPolicy and sets RESULT_OK the same way.
    fun deleteBd(id:String){
        viewModel!!.refreshPolicy(id)
        setResult(Activity.RESULT_OK)
    }

}
