/*
 * Shows and edits one customer record that arrives as a parcelable extra and is held by
 * CustomerInfoViewModel. initData binds that record to the layout, and initView wires the id card
 * field, three photo thumbnails and an add button. initViewObservable assigns the view model's
 * callbacks to screen actions: opening the bank card page, a date picker or the image picker.
 * Results from those screens return through onActivityResult, keyed by request code. Each result
 * updates the view model's record, then updateImageViews redraws the thumbnails from
 * cus.imgUrlList. The activity result carries an "isDelete" flag so the caller can tell a deletion
 * from other changes.
 */
package com.galvalin.policy.pages.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityCustomerInfo2Binding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.pages.backcard.BankCardActivity
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.activity_customer_info2.*
import org.jetbrains.anko.startActivityForResult

class CustomerInfoActivity : BaseActivity<ActivityCustomerInfo2Binding, CustomerInfoViewModel>() {

    /**
     * Transformation shared by every thumbnail: a center crop, then all corners rounded with a
     * radius read in pixels from a dimension resource. It is built lazily on the first thumbnail
     * load.
     */
    val br: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(
                Utils.getContext().resources.getDimensionPixelSize(2131166213),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_info2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Set when the id card field gains focus and cleared by the keyboard listener. This makes
     * fillFromIdCard run once after an id card edit, not on every keyboard toggle.
     */
    var needCheck = false

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true, 0.2f)
        bar.fitsSystemWindows(true)
        bar.keyboardEnable(true)
        // The flag b is true while the keyboard is shown, and the next view is hidden during
        // typing. When the keyboard closes, next is shown again, focus leaves pancel, and a
        // pending id card check is run and reset.
        bar.setOnKeyboardListener { b, keyboardHeight ->
            if (b) {
                next.visibility = View.GONE
            } else {
                next.visibility = View.VISIBLE
                pancel.clearFocus()
                if (needCheck) {
                    viewModel!!.fillFromIdCard()
                    needCheck = false
                }
            }
        }
        bar.init()
    }

    override fun initData() {
        super.initData()
        viewModel!!.apply {
            // The "cus" extra is required, and a missing one throws here through !!. It is stored
            // on the view model before being bound, so later code and layout expressions read the
            // same object.
            cus = intent.getParcelableExtra<CustomerRsp>("cus")!!
            binding?.setVariable(6, cus)
        }
        // Applies the bound variable now instead of on the next frame.
        binding?.executePendingBindings()
    }

    override fun initView() {
        super.initView()
        val et = findViewById<EditText>(R.id.etIdCard)
        // Only gaining focus sets the flag; losing focus does nothing, because the check waits for
        // the keyboard to close.
        et.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                needCheck = true
            }
        }

        // Each thumbnail opens the preview at its own index in imgUrlList.
        findViewById<ImageView>(R.id.img1).clickWithTrigger {
            openImagePreview(0)
        }
        findViewById<ImageView>(R.id.img2).clickWithTrigger {
            openImagePreview(1)
        }
        findViewById<ImageView>(R.id.img3).clickWithTrigger {
            openImagePreview(2)
        }
        // Camera and storage permissions are requested together, and the subscriber gets true only
        // when all of them are granted.
        findViewById<ImageView>(R.id.imgAdd).clickWithTrigger {
            RxPermissions(this@CustomerInfoActivity)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribeBy {
                    if (it) {
                        PictureSelector.create(this@CustomerInfoActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(3 - viewModel!!.cus.imgUrlList.size)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .selectionMode(2)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .isGif(true)
                            .forResult(301) //结果回调onActivityResult code
                    } else {
                        // When the permissions are refused, a prompt dialog asks the user to
                        // enable them in the system settings, and no picker is opened.
                        PromptDialog.create(
                            "你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开",
                            "确定"
                        )
                            .show(supportFragmentManager, "pd")
                    }
                }
        }

        updateImageViews()
    }

    override fun initViewModel(): CustomerInfoViewModel {
        // Obtained from a ViewModelProvider, so a recreated activity gets the view model kept in
        // its ViewModelStore; the factory builds it only the first time.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(CustomerInfoViewModel::class.java)
    }

    override fun initViewObservable() {
        viewModel!!.apply {
            // Opens the bank card page with the customer's id and type 1 under request code 100.
            // What it returns is handled in onActivityResult.
            callbacks.bank = {
                startActivityForResult<BankCardActivity>(100, "id" to cus.id, "type" to 1)
            }
            // Marks the activity result as a deletion but does not finish the activity here.
            callbacks.deleteSuccess = {
                setResult(RESULT_OK, Intent().putExtra("isDelete",true))
            }
            // The value passed in seeds TimePickerDialog.newInstance. The picker is shown only
            // while showDialog is non-null, and the chosen date goes to updateBirthday.
            callbacks.birthPick = {
                showDialog?.let { show ->
                    val tpd = TimePickerDialog.newInstance(it)
                    tpd.onDateSelected {date->
                        updateBirthday(date)
                    }
                    show(tpd, "tp")
                }
            }
            // Picks the head image: a single selection cropped to a 1:1 frame, returned under
            // request code 188.
            callbacks.picturePick = {
                RxPermissions(this@CustomerInfoActivity)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribeBy {
                        if (it) {
                            PictureSelector.create(this@CustomerInfoActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .imageSpanCount(3)
                                .selectionMode(1)
                                .isPreviewImage(false)
                                .isCamera(true)
                                .isEnableCrop(true)
                                .withAspectRatio(1, 1)
                                .hideBottomControls(false)
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(false)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .rotateEnabled(true)
                                .scaleEnabled(true)
                                .isCompress(true)
                                .isGif(true)
                                .forResult(188) //结果回调onActivityResult code
                        } else {
                            PromptDialog.create(
                                "你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开",
                                "确定"
                            )
                                .show(supportFragmentManager, "pd")
                        }
                    }
            }
            // Same result as a deletion, but with isDelete false.
            callbacks.saveSuccess = {
                setResult(RESULT_OK, Intent().putExtra("isDelete",false))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker and bank branches run only on RESULT_OK. The two checks further down use
        // their own result codes and are evaluated regardless.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // Only the first item is read, since this picker runs in single selection
                    // mode.
                    LogUtils.v(GsonUtils.toJson(selectList[0]))
                    viewModel!!.apply {
                        updateHeadImage(selectList[0])
                    }
                }
                100->{
                    // Reports a non-delete change to the caller before the card from the required
                    // "card" extra is added to the view model.
                    setResult(RESULT_OK, Intent().putExtra("isDelete",false))
                    val insuredBank = data!!.getParcelableExtra<InsuredBank>("card")!!
                    viewModel!!.addInsuredBank(insuredBank)
                }
                301 -> {
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // Picked paths are appended in selection order. For example, 1 stored image
                    // plus 2 picked gives 3 entries, which fill img1 to img3 and hide the add
                    // button.
                    val imgs = selectList.map {
                        it.path
                    }
                    viewModel!!.cus.imgUrlList.addAll(imgs)
                    updateImageViews()
                }
            }
        }

        // Result code 101 from the bank card page clears every insured bank in the view model and
        // reports a non-delete change.
        if(requestCode==100&&resultCode==101){
            setResult(RESULT_OK, Intent().putExtra("isDelete",false))
            viewModel!!.clearInsuredBanks()
        }
        // Result code 252 from the preview hands back a full list under "imgs", which replaces
        // imgUrlList entry by entry before the thumbnails are redrawn.
        if (requestCode == 2000 && resultCode == 252) {
            viewModel!!.apply {
                cus.imgUrlList.clear()
                val imgs = ArrayList<String>()
                data?.getStringArrayListExtra("imgs")!!.forEach {
                    cus.imgUrlList.add(it)
                }
            }
            updateImageViews()
        }
    }

    /**
     * Copies imgUrlList into a new ArrayList for the "imgs" extra and sets "t" to 1. The preview
     * is started under request code 2000, matching the check in onActivityResult.
     */
    private fun openImagePreview(position: Int) {
        val imgs = ArrayList<String>()
        val i = Intent(this, PhotoViewActivity::class.java).apply {
            putExtra("position", position)
        }
        viewModel!!.apply {
            cus.imgUrlList.forEach {
                imgs.add(it)
            }

        }
        i.putExtra("imgs", imgs)
        i.putExtra("t", 1)
        startActivityForResult(i, 2000)
    }

    /**
     * Slot i shows imgUrlList[i] and unused slots are GONE, while the add button stays visible
     * until there are three images. A size above three matches no branch and leaves the views
     * unchanged.
     */
    private fun updateImageViews() {
        val vm = viewModel!!.cus
        when (vm.imgUrlList.size) {
            0 -> {
                findViewById<ImageView>(R.id.img1).visibility = View.GONE
                findViewById<ImageView>(R.id.img2).visibility = View.GONE
                findViewById<ImageView>(R.id.img3).visibility = View.GONE
                findViewById<ImageView>(R.id.imgAdd).visibility = View.VISIBLE
            }
            1 -> {
                // Every load uses the same options: the disk cache keeps all variants, the memory
                // cache is skipped, a 500 ms crossfade runs, and br crops and rounds the image.
                GlideApp.with(this)
                    .load(vm.imgUrlList[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img1))
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img2).visibility = View.GONE
                findViewById<ImageView>(R.id.img3).visibility = View.GONE
                findViewById<ImageView>(R.id.imgAdd).visibility = View.VISIBLE
            }
            2 -> {
                GlideApp.with(this)
                    .load(vm.imgUrlList[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img1))
                GlideApp.with(this)
                    .load(vm.imgUrlList[1])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img2))
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img3).visibility = View.GONE
                findViewById<ImageView>(R.id.imgAdd).visibility = View.VISIBLE
            }
            3 -> {
                GlideApp.with(this)
                    .load(vm.imgUrlList[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img1))
                GlideApp.with(this)
                    .load(vm.imgUrlList[1])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img2))
                GlideApp.with(this)
                    .load(vm.imgUrlList[2])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img3))
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgAdd).visibility = View.GONE
            }
        }
    }
}
