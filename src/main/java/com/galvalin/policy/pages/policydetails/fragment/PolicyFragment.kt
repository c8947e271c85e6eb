/*
 * Shows the details of one BdInfoVOSX record and relays the list's user actions to its host
 * screen. The record arrives through the fragment arguments, is copied into PolicyViewModel, and
 * buildItems() turns it into the displayed items. The view model raises actions through lambdas in
 * its callbacks object, which initViewObservable() fills in. A phone action places a call after a
 * confirmation and the CALL_PHONE permission; edits and deletes go to PolicyDetailsActivity, so
 * the fragment only works inside that activity. The host can later push a new record through
 * setBd().
 */
package com.galvalin.policy.pages.policydetails.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.databinding.FragmentPolicyBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.pages.customerlist.bean.BdInfoVOSX
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.policydetails.edit.EditBbInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditBdInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditPdInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditSyInfoActivity
import com.galvalin.policy.pages.policydetails.edit.EditTbInfoActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_policy.*
import org.jetbrains.anko.startActivityForResult

/**
 * 保单详情
 */
class PolicyFragment: BaseFragment<FragmentPolicyBinding,PolicyViewModel>() {
    companion object{
        /**
         * Creating the fragment through this factory is what fills the arguments that initData()
         * reads; a fragment made any other way fails there.
         */
        fun newInstance(bd : BdInfoVOSX) : PolicyFragment{
            val p = PolicyFragment()
            val b = Bundle()
            // The "bd" key must match the read in initData(). Arguments are restored when the system
            // re-creates the fragment.
            b.putParcelable("bd",bd)
            p.arguments = b
            return p
        }
    }

    override fun initData() {
        super.initData()
        // Both non-null assertions throw if the arguments or the "bd" entry are missing.
        var bd = arguments!!.getParcelable<BdInfoVOSX>("bd")!!
        viewModel!!.bd = bd
        // buildItems() reads viewModel.bd, so the record has to be assigned first.
        viewModel!!.buildItems()
    }

    override fun initView() {
        super.initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The view model invokes these lambdas, so assigning them here decides what each action in
        // the list does.
        viewModel!!.callbacks.apply {
            // A call takes three steps: confirm in a dialog, then request CALL_PHONE, then start
            // ACTION_CALL, which places the call directly. If permission is refused, a prompt
            // points the user to the system settings.
            call = { phone->
                var p = PromptDialog3.create("拨打电话: $phone" ,"确认","取消")
                p.setFirstAction {
                    RxPermissions(activity!!)
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribeBy(onNext = {
                            if (it) {
                                var intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                                startActivity(intent)
                            }else{
                                PromptDialog.create("你已阻止应用拨打电话的权限,请在'设置'中打开", "确定").show(activity!!.supportFragmentManager , "pd")
                            }
                        })
                }
                p.showDialog(activity!!.supportFragmentManager,"call")
            }

            // setSame and setStatus both call editBd with the given value and differ only in the
            // flag, true here and false below. The cast throws ClassCastException under any other
            // host activity.
            setSame = {
                (activity as PolicyDetailsActivity).editBd(it,true)
            }

            setStatus = {
                (activity as PolicyDetailsActivity).editBd(it,false)
            }

            deleteBd = {
                (activity as PolicyDetailsActivity).deleteBd(it)
            }

            // Launching from the activity routes the result to the activity's onActivityResult,
            // not to this fragment. This one and editBdInfo use request code 101, and the "pc"
            // extra carries the lambda's first argument.
            editPd = { p2 , bd->
                (activity as PolicyDetailsActivity).startActivityForResult<EditPdInfoActivity>(
                    101,
                    "bd" to bd,
                    "pc" to p2)
            }

            editBdInfo = { p3 , bd->
                (activity as PolicyDetailsActivity).startActivityForResult<EditBdInfoActivity>(
                    101,
                    "bd" to bd,
                    "pc" to p3)
            }

            // Editing insured and applicant info uses request code 102, so the activity can tell
            // these results apart from the 101 group.
            editBb = { p5,bd->
                Logger.d("修改被保")
                (activity as PolicyDetailsActivity).startActivityForResult<EditBbInfoActivity>(
                    102,
                    "bd" to bd,
                    "pc" to p5)
            }

            editTb = { p4,bd->
                Logger.d("修改投保")
                (activity as PolicyDetailsActivity).startActivityForResult<EditTbInfoActivity>(
                    102,
                    "bd" to bd,
                    "pc" to p4)
            }

            // Unlike the other edit screens, this one gets only the record, with no "pc" extra.
            editSy = {bd->
                (activity as PolicyDetailsActivity).startActivityForResult<EditSyInfoActivity>(
                    101,
                    "bd" to bd)
            }

        }
    }

    /**
     * Nothing is handled here, since the edit screens deliver their results to the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        // Any exception from hiding the keyboard or resetting the loading flag is silently
        // dropped.
        try {
            KeyboardUtils.hideSoftInput(etSearch)
            viewModel!!.loadingVisibility.set(View.GONE)
        }catch (ex : Exception){}

    }

    /**
     * Returns the record currently held by the view model, which is the latest one passed to
     * setBd().
     */
    fun getBd():BdInfoVOSX{
        return viewModel!!.bd
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int = BR.viewModel

    /**
     * The provider returns the PolicyViewModel kept in this fragment's ViewModelStore, so it is
     * kept across configuration changes.
     */
    override fun initViewModel(): PolicyViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
            .getInstance(activity!!.application))
            .get(PolicyViewModel::class.java)
    }

    /**
     * Same two steps as initData(), for the host to replace the shown record and rebuild the
     * items.
     */
    fun setBd( bd : BdInfoVOSX){
        viewModel!!.bd = bd
        viewModel!!.buildItems()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_policy

}
