/*
 * Shows one car policy record that CarPolicyViewModel holds. newInstance packs a CarBdInfo into
 * the arguments, initData reads it back into the view model and binds it, and initView lays the
 * images out in a three-column grid; bd must be set before initView reads it. Taps on images and
 * on the add tile, and delete confirmations, come back from the view model through the callbacks
 * wired in initViewObservable. Those callbacks open editors or the photo viewer, or pass the
 * delete to the hosting activity. The host later pushes new data in through refreshCarPolicy and
 * reads it back with getBdInfo. The code casts the host activity to PolicyDetailsActivity wherever
 * it uses it.
 */
package com.galvalin.policy.pages.policydetails.carfragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.base.BaseFragment
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.FragmentPolicyCarBinding
import com.galvalin.policy.pages.policydetails.PolicyDetailsActivity
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo
import com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyCarActivity
import com.galvalin.policy.pages.policydetails.caredit.EditCarPolicyInfoActivity
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.util.Utils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.jetbrains.anko.startActivityForResult

class CarPolicyFragment : BaseFragment<FragmentPolicyCarBinding, CarPolicyViewModel>() {
    /**
     * Built on first use: center-crops the bitmap, then rounds all four corners by a dimension
     * resource's pixel size.
     */
    private val imgTransformation by lazy {
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCornersTransformation(
                Utils.getContext().resources.getDimensionPixelSize(2131166213),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int
    = R.layout.fragment_policy_car

    /**
     * ViewModel的ID
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CarPolicyViewModel {
        // Scopes the model to this fragment's ViewModelStore and uses the application-backed
        // factory; activity!! throws if the fragment is not attached.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)).get(CarPolicyViewModel::class.java)
    }

    companion object {
        /**
         * The key "bd" must match the one initData reads back.
         */
        fun newInstance(bd: CarBdInfo): CarPolicyFragment {
            val args = Bundle()
            val fragment = CarPolicyFragment()
            args.putParcelable("bd", bd)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        val model = viewModel!!
        val arguments = getArguments()!!
        arguments.run {
            // Throws if the fragment was created without newInstance, since there is then no "bd"
            // argument.
            model.bd = (getParcelable<CarBdInfo>("bd")!!);
            binding?.apply {
                setVariable(4, model.bd)
            }
            // Applies the binding at once instead of waiting for the next frame, so the views show
            // the record right away.
            binding?.executePendingBindings()
        }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.imgs).apply {
            // With three columns, the nine-item limit below fills at most three rows.
            layoutManager = GridLayoutManager(this@CarPolicyFragment.context, 3)
        }
        // Started through the activity rather than the fragment, so the results for request codes
        // 102 and 101 reach PolicyDetailsActivity, not this fragment's onActivityResult.
        requireView().findViewById<View>(R.id.btEdit1).clickWithTrigger{
            val model = viewModel!!
            (activity as PolicyDetailsActivity).startActivityForResult<EditCarPolicyCarActivity>(102, "bd" to model.bd)
        }
        /**
               基本信息编辑
         */
        requireView().findViewById<View>(R.id.btEdit2).clickWithTrigger{
            val model = viewModel!!
            (activity as PolicyDetailsActivity).startActivityForResult<EditCarPolicyInfoActivity>(101, "bd" to model.bd)
        }
        val model = viewModel!!
        // Any "add" markers are stripped first, then one add tile is appended. The size check
        // counts the unfiltered bd.imgs: 8 photos give 8 < 9 and show 9 items including the tile,
        // while 9 photos show no tile.
        model.imgAdapter.setNewData(viewModel!!.bd.imgs.filter { it != "add" })
        if (viewModel!!.bd.imgs.size < 9) {
            viewModel!!.imgAdapter.addData("add")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val model = viewModel!!
        // A type of 0 means the add tile was tapped and opens the info editor with code 101. Any
        // other type opens the viewer, using the adapter position as the index into bd.imgs.
        model.callbacks.imgClick = { type: Int,index:Int ->
            if (type == 0) {
                val model = viewModel!!
                (activity as PolicyDetailsActivity).startActivityForResult<EditCarPolicyInfoActivity>(101, "bd" to model.bd)
            } else {
                openPhotoViewer(index)
            }
        }
        // Receives the record id from the view model's delete dialog and leaves the deletion to
        // the host activity.
        model.callbacks.deleteBd = {
            (activity as PolicyDetailsActivity).run {
                deleteBd(it)
            }
        }

    }
    //region 查看图片
    private fun openPhotoViewer(index: Int){
        val imgs = arrayListOf<String>()
        // Sends the tapped position, every bd.imgs entry unfiltered, and t set to 2; request code
        // 2000 is started from the fragment, so its result comes back here.
        var intent = Intent(activity!!, PhotoViewActivity::class.java)
        intent.putExtra("position",index)
        viewModel!!.bd.imgs.forEach(){
            imgs.add(it)
        }
        intent.putExtra("imgs",imgs)
        intent.putExtra("t",2)
        startActivityForResult(intent,2000)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Hides the loading indicator on pause; any exception, such as one from viewModel!!,
            // is swallowed.
            viewModel!!.loadingVisibility.set(View.GONE)
        }catch (e:Exception){

        }
    }

    //region 刷新车险保单

    fun refreshCarPolicy(bd: CarBdInfo){
        Logger.d("刷新车险保单")
        // Replaces the record, rebinds it and rebuilds the image list with the same add-tile rule
        // as initView, so both paths show the same layout.
        viewModel!!.apply {
            this.bd = bd
            binding?.apply {
                setVariable(4, this@CarPolicyFragment.viewModel!!.bd)
            }
            binding?.executePendingBindings()
            imgAdapter.setNewData(this.bd.imgs.filter { it != "add" })
            if (this@CarPolicyFragment.viewModel!!.bd.imgs.size < 9) {
                this@CarPolicyFragment.viewModel!!.imgAdapter.addData("add")
            }
        }
    }

    fun requestDelete(){
        // Only shows the confirmation; the delete itself runs through callbacks.deleteBd once the
        // user confirms.
        viewModel!!.showDeleteDialog()
    }

    fun getBdInfo():CarBdInfo{
        // Throws if called before bd has been set, because bd is lateinit.
        return viewModel!!.bd
    }
}
//endregion
