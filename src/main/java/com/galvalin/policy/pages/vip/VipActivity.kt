/*
 * Hosts the VIP screen: it reads the launch extras into VipViewModel, lays the list out as a
 * three-column grid and wires the view model's callbacks to navigation. Choosing a coupon opens
 * CouponsActivity under request code 400, and the result is fed back through selectCoupon. Paying
 * opens PayActivity under code 300, and calling shows CallDialog. The title background shows while
 * the list is scrolled away from the top.
 */
package com.galvalin.policy.pages.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.solreza.mvvmbath.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivityVipBinding
import com.galvalin.policy.pages.coupons.CouponsActivity
import com.galvalin.policy.pages.coupons.bean.Coupon
import com.galvalin.policy.pages.pay.ui.PayActivity
import org.jetbrains.anko.startActivityForResult

class VipActivity : BaseActivity<ActivityVipBinding, VipViewModel>() {

    // accumulated vertical scroll offset of the list
    var h: Int = 0

    // layout resource id
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_vip

    // data binding variable id of the view model
    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        // The source type defaults to 1. Type 2 means a coupon was passed in, so a Coupon must be
        // present under "cp" or the non-null assertion throws.
        viewModel!!.sourceType = intent.getIntExtra("type", 1)
        if (viewModel!!.sourceType == 2) {
            viewModel!!.firstCp = intent.getParcelableExtra<Coupon>("cp")!!
        }
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarColor("#0E1A29")
            .fitsSystemWindows(true)
            .init()

    }

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.list).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.list).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // h sums every dy, so it holds the net offset from the top. For example, scrolling
                // down 120 and then up 120 returns it to 0 and hides the background again.
                h += dy
                if (h > 0){
                    findViewById<View>(R.id.titlebg).visibility = View.VISIBLE
                }else {
                    findViewById<View>(R.id.titlebg).visibility = View.GONE
                }
            }
        })
    }

    override fun initViewModel(): VipViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(VipViewModel::class.java)
    }

    override fun initViewObservable() {
        // The id and vst values reach CouponsActivity as extras alongside type 2; the chosen
        // coupon comes back through onActivityResult.
        viewModel!!.callbacks.chooseCp = { id, vst ->
            startActivityForResult<CouponsActivity>(
                400,
                "type" to 2,
                "id" to id,
                "vst" to vst
            )
        }
        viewModel!!.callbacks.pay = {
            if (it.promotionType == 0){
                startActivityForResult<PayActivity>(
                    300,
                    "title" to it.name,
                    "price" to viewModel!!.payPrice,
                    "busType" to "2",
                    "busId" to it.id,
                    "couponId" to viewModel!!.couponId
                )
            }else {
                startActivityForResult<PayActivity>(
                    300,
                    "title" to it.name,
                    "price" to viewModel!!.payPrice,
                    "busType" to "4",
                    "busId" to it.promotionData!!.id,
                    "couponId" to viewModel!!.couponId
                )
            }
        }

        viewModel!!.callbacks.call = CallDialog(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful coupon pick is handled here; a cancelled pick leaves the selection
        // unchanged, and results for code 300 are not acted on.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK){
            viewModel!!.selectCoupon(data!!.getParcelableExtra<Coupon>("cp")!!.id)
        }
    }
}
