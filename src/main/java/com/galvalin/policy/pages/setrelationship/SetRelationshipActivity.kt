/*
 * Hosts the relationship and contact screen and hands the insureds from the intent to
 * SetRelationshipViewModel. It turns off RecyclerView change animations and supplies the view
 * model's navigation callback. After a successful save, that callback opens FamilyDetailsActivity
 * with the returned id. It then closes both the customer list and this screen.
 */
package com.galvalin.policy.pages.setrelationship

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.ActivitySetRelationshipBinding
import com.galvalin.policy.pages.customerlist.CustomerListActivity
import com.galvalin.policy.pages.customerlist.bean.InsuredBean
import com.galvalin.policy.pages.familydetails.FamilyDetailsActivity
import org.jetbrains.anko.startActivity

class SetRelationshipActivity : BaseActivity<ActivitySetRelationshipBinding, SetRelationshipViewModel>() {


    override fun initData() {
        super.initData()
        // The "list" extra must be present; the !! throws if it is missing.
        viewModel!!.loadInsureds(intent.getParcelableArrayListExtra<InsuredBean>("list")!!)
    }
    override fun initVariableId(): Int {
        return BR.viewModel;
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_relationship
    }

    override fun initView() {
        super.initView()
        // With change animations off, notifyItemChanged and notifyDataSetChanged rebind rows in
        // place instead of cross-fading them. The view model's expand and select callbacks trigger
        // these calls often.
        val simpleItemAnimator = findViewById<RecyclerView>(R.id.rv).itemAnimator as SimpleItemAnimator
        simpleItemAnimator.supportsChangeAnimations = false
    }
    override fun initViewModel(): SetRelationshipViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            SetRelationshipViewModel::class.java)
    }

    override fun initViewObservable() {
        // Set here so that the success path of submitCommand can invoke goFamily. This lateinit
        // lambda must be assigned before any save completes.
        viewModel!!.navigator.goFamily = {
            startActivity<FamilyDetailsActivity>("id" to it)

            ActivityUtils.finishActivity(CustomerListActivity::class.java)
            finish()
        }
    }
}
