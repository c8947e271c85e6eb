/*
 * Lets the user fill in policy details for a car-policy record received as the parcelable "bd"
 * extra. The screen has two decimal amount fields, a remark with a live character counter, and a
 * grid of up to nine images. The view model holds that record and the image adapter. The activity
 * sets callbacks on viewModel.events and answers them with pickers, previews, dialogs and activity
 * results. After every change, the image grid is rebuilt from carPolicy.imgs, with an "add" tile
 * appended while fewer than nine entries exist.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.databinding.ActivityAddCarPolicyInfoBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.ThreeButtonDialog
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.customer.CustomerDetailsActivity
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_add_car_policy_info.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class AddCarPolicyInfoActivity : BaseActivity<ActivityAddCarPolicyInfoBinding,AddCarPolicyInfoViewModel>() {
    /**
     * Lazily built Glide transformation that center-crops and then rounds all corners by the dp_10
     * dimension; it is created on first access only.
     */
    val br by lazy { MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(Utils.getContext().resources.getDimensionPixelSize(R.dimen.dp_10), 0, RoundedCornersTransformation.CornerType.ALL)) }
    /**
     * Copies the images into an ArrayList so they can travel as an extra, and opens the preview at
     * the tapped position with request code 2000, whose 252 result replaces the image list in
     * onActivityResult.
     */
    fun openPhotoPreview(position: Int){
        val list= arrayListOf<String>()
    val intent = Intent(this@AddCarPolicyInfoActivity, PhotoViewActivity::class.java)
    intent.putExtra("position", position)
    viewModel!!.carPolicy.imgs.forEach { list.add(it) }
    intent.putExtra("imgs", list)
    intent.putExtra("t",1)
    startActivityForResult(intent, 2000)
    }
    override fun initData() {
        super.initData()
        // The record must arrive as the "bd" extra; the !! throws if it is absent, and initView
        // plus every callback read carPolicy afterwards.
        viewModel!!.carPolicy = intent.getParcelableExtra<CarBdInfoDTO>("bd")!!

    }
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true,0.2f)
        bar.keyboardEnable(true)
        // While the keyboard is up the next button is hidden; when it closes, the button returns,
        // pancel loses focus and the view model normalizes the standard amounts.
        bar.setOnKeyboardListener(object :OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
                if (isPopup){
                    next.visibility=View.GONE
                }else{
                    next.visibility=View.VISIBLE
                    pancel.clearFocus()
                    viewModel!!.normalizeStandards()
                }
            }

        })
        bar.fitsSystemWindows(true)
        bar.init()
    }
    override fun initVariableId(): Int {
        // data-binding variable id
        return BR.viewModel
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_car_policy_info
    }

    override fun initViewModel(): AddCarPolicyInfoViewModel {
        val factory: ViewModelProvider.AndroidViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(AddCarPolicyInfoViewModel:: class.java)
    }
    override fun initView() {
        super.initView()
        imgs.layoutManager= GridLayoutManager(this,3)
        // Restricts both amount fields to decimal numeric input; each gets its own
        // DecimalInputTextWatcher bound to that field.
        etBf.inputType=EditorInfo.TYPE_NUMBER_FLAG_DECIMAL or EditorInfo.TYPE_CLASS_NUMBER
        etBf.addTextChangedListener(DecimalInputTextWatcher(etBf,10,2))
        etBf2.inputType=EditorInfo.TYPE_NUMBER_FLAG_DECIMAL or EditorInfo.TYPE_CLASS_NUMBER
        etBf2.addTextChangedListener(DecimalInputTextWatcher(etBf2,10,2))
        // The counter starts from the stored remark, so a 15-character remark shows "15/200", and
        // the watcher below refreshes it on every edit.
        tvRemarkCount.text = "${viewModel!!.carPolicy.remark.length}/200"
        etRemark.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRemarkCount.text = "${etRemark.text.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })
        // Any stored "add" marker is filtered out before display, then one placeholder tile is
        // appended; for example 3 images give 4 tiles with "add" last, while 9 images give no add
        // tile.
        viewModel!!.adapter.setNewData(viewModel!!.carPolicy.imgs.filter { it!="add" })
        if (viewModel!!.carPolicy.imgs.count()<9) viewModel!!.adapter.addData("add")
    }
    override fun initViewObservable() {
        // type 0 picks new images, otherwise the image at position is previewed
        viewModel!!.events.imgClick = { type, position ->
            if (type == 0){
                // All three permissions are requested together; the subscriber gets a single
                // boolean that is true only when every one was granted.
                RxPermissions(this).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribeBy {
                    if (it) {
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .apply {
                                imageEngine(GlideEngine.createGlideEngine())
                                // The remaining capacity is nine minus the real images, so with 4
                                // already attached the user may pick up to 5; results come back
                                // under request code 188.
                                maxSelectNum(9 - viewModel!!.carPolicy.imgs.filter { it!="add" }.count())
                                minSelectNum(1)
                                imageSpanCount(3)
                                selectionMode(2)
                                isPreviewImage(true)
                                isCamera(true)
                                isEnableCrop(false)
                                isCompress(true)
                                isGif(true)
                                forResult(188)
                            }
                    } else {
                        // When permission is refused, a prompt dialog tells the user to enable it
                        // in settings instead of opening the gallery.
                        PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开","确定").show(supportFragmentManager,"pd")
                    }
                }
            }else{
                openPhotoPreview(position)
            }
        }
        viewModel!!.events.hideKeybord = {
            KeyboardUtils.hideSoftInput(finish)
        }

        // Highlights each empty required field by turning its hint red; fields that already hold a
        // value are left unchanged.
        viewModel!!.events.notice = {
            if (viewModel!!.carPolicy.jqCompanyName==""){
                etName.setHintTextColor(Color.parseColor("#FF1D3B"))
            }

            if (viewModel!!.carPolicy.jqEndTime==""){
                btBirth.setHintTextColor(Color.parseColor("#FF1D3B"))
            }

            if (viewModel!!.carPolicy.jqStandardStr==""){
                etBf.setHintTextColor(Color.parseColor("#FF1D3B"))
            }
        }
        // When the "type" extra is 3 (default 1), the car-info screen and this one are simply
        // closed. Otherwise a three-button dialog offers to open the customer's details for
        // insuredId, to start another car policy (type 1, request 700), or to exit. Each choice
        // first closes the car-info screen.
        viewModel!!.events.next = { insuredId, name ->
                if (intent.getIntExtra("type",1) == 3){
                    ActivityUtils.finishActivity(AddCarPolicyCarInfoActivity::class.java)
                    finish()
                }else{

                    ThreeButtonDialog(this@AddCarPolicyInfoActivity,this@AddCarPolicyInfoActivity, "查看客户保单", "继续添加下份保单", "退出",{
                        // Any exception from finishing the customer screen is swallowed, so the
                        // remaining navigation still happens.
                        try {
                            ActivityUtils.finishActivity(CustomerDetailsActivity::class.java)
                        }catch (e:Exception){

                        }
                        ActivityUtils.finishActivity(AddCarPolicyCarInfoActivity::class.java)
                        startActivity<CustomerDetailsActivity>("id" to insuredId)
                        finish()
                    },{
                        ActivityUtils.finishActivity(AddCarPolicyCarInfoActivity::class.java)
                        startActivityForResult<AddCarPolicyCarInfoActivity>(700,"type" to 1)
                        finish()
                    },{
                        ActivityUtils.finishActivity(AddCarPolicyCarInfoActivity::class.java)
                        finish()
                    },2)
                        .show()

                }

        }
        // Hands the edited record back under "bd" with result code 307 before closing.
        viewModel!!.events.close = {
            val intent = Intent()
                .putExtra("bd",it)
            setResult(307,intent)
            finish()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are applied only on RESULT_OK; the selected media go to the view model
        // and the grid is rebuilt with the same placeholder rule as in initView.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                viewModel!!.addSelectedImages(selectList)
                viewModel!!.adapter.setNewData(viewModel!!.carPolicy.imgs.filter { it!="add" })
                if (viewModel!!.carPolicy.imgs.count()<9) viewModel!!.adapter.addData("add")
            }
        }
        // The preview screen returns 252 with the full surviving list under "imgs", which replaces
        // carPolicy.imgs wholesale; the !! calls throw if the intent or the extra is missing.
        if (requestCode==2000 && resultCode == 252){
            viewModel!!.carPolicy.imgs.clear()
           val la = arrayListOf<String>()
            data!!.getStringArrayListExtra("imgs")!!.forEach { viewModel!!.carPolicy.imgs.add(it) }
            viewModel!!.adapter.setNewData(viewModel!!.carPolicy.imgs.filter { it!="add" })
            if (viewModel!!.carPolicy.imgs.count()<9) viewModel!!.adapter.addData("add")
        }
    }
    /**
     * Back is routed to the view model's closeView without calling super; every other key falls
     * through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel!!.closeView()
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
