/*
 * Backs the personal page with a MineModel scoped to this fragment. It supplies the layout and
 * binding variable to the base fragment. It links the model's icon-stop hook to the hosting
 * HomeActivity, and it reloads user info on every resume.
 */
package com.galvalin.policy.pages.home.minefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseFragment
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.FragmentMineBinding
import com.galvalin.policy.pages.home.HomeActivity

class MineFragment : BaseFragment<FragmentMineBinding, MineModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mine
    }

    override fun initViewModel(): MineModel {
        // The provider is keyed to this fragment, so the same MineModel instance is returned
        // across configuration changes. The factory needs the application, so this must run while
        // the fragment is attached.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)).get(MineModel::class.java);
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun initParam() {
        super.initParam()

    }

    override fun initData() {
        super.initData()

    }

    /**
     * The model's navigation commands all call stopChangeIcon, which is lateinit, so this
     * assignment must happen before the user can tap any of them. The hook casts the host activity
     * to HomeActivity and clears its add-policy result.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        //处理首页图标突变问题
        viewModel!!.iconStopper.stopChangeIcon = {
            var activity = this.activity as HomeActivity
            activity.viewModel!!.setAddPolicyResult(false)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on each resume, so returning from any page opened by the model's commands refreshes the
     * name, avatar and VIP fields.
     */
    override fun onResume() {
        super.onResume()
        try {
            viewModel!!.loadUserInfo()
        }catch (e:Exception){

        }

    }
}
