/*
 * Screen for creating or editing one visit record, whose form state lives in the view model's
 * updateVisitBean. The "bean" intent extra picks the mode. An empty string means create: the
 * family id is taken from the "id" extra and location loading is requested. Otherwise the JSON is
 * parsed and copied into the bean for editing. Photos are held only in updateVisitBean.imgList,
 * which the gallery picker (request 188) and the preview screen (request 2000) change. After each
 * change refreshImageViews redraws the eight fixed image slots from it. When the view model
 * reports a successful save, the activity returns result 701 and closes.
 */
package com.galvalin.policy.pages.addvisitrecord

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityAddVisitrecordBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.TimePickerAllDialog
import com.galvalin.policy.pages.addvisitrecord.bean.UpdateVisitBean
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.pages.visitrecord.bean.Img
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.GsonUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class AddVisitrecordActivity : BaseActivity<ActivityAddVisitrecordBinding, AddVisitrecordViewModel>() {

    /**
     * Center-crop followed by 4dp rounded corners, used for every photo slot. It is lazy so that
     * resources is read only on first use, after the activity is attached to its context.
     */
    val multiR by lazy {
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCorners(resources.getDimensionPixelSize(R.dimen.dp_4))
        )
    }

    /**
     * Asks for coarse and fine location together; RxPermissions emits true only when both are
     * granted. The view model is then asked to load the location on the main thread. On denial
     * nothing happens and no prompt is shown. Only create mode calls this; edited records keep
     * their stored location.
     */
    private fun requestLocationPermission() {
        RxPermissions(this).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it) {
                    viewModel!!.loadLocation()
                }

            })
    }

    /**
     * White status bar with dark icons. fitsSystemWindows keeps content below the bar, and
     * keyboardEnable lets the layout adjust when the soft keyboard opens.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_visitrecord
    }

    /**
     * Must match the variable name declared in activity_add_visitrecord so the base class can bind
     * the view model into the layout.
     */
    override fun initVariableId(): Int {
        // data-binding variable id of the view model
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // The caller must always pass a "bean" extra; a missing extra throws at the !!. In create
        // mode the "id" extra is required in the same way.
        if (intent.getStringExtra("bean")!!.isEmpty()) {
            viewModel!!.updateVisitBean.familyId = intent.getStringExtra("id")!!
            requestLocationPermission()
        } else {
            //走更新逻辑
            val bean =
                GsonUtil.parseJsonWithGson(intent.getStringExtra("bean"), UpdateVisitBean::class.java)
            // Fields are copied one by one onto the bean the view model already holds, rather than
            // replacing it, so anything already bound to that object keeps working.
            viewModel!!.updateVisitBean.localtion = bean.localtion
            viewModel!!.updateVisitBean.address = bean.address
            viewModel!!.updateVisitBean.id = bean.id
            viewModel!!.updateVisitBean.content = bean.content
            viewModel!!.updateVisitBean.salesContent = bean.salesContent
            viewModel!!.updateVisitBean.giftContent = bean.giftContent
            viewModel!!.updateVisitBean.giftPrice = bean.giftPrice
            viewModel!!.updateVisitBean.familyId = bean.familyId
            viewModel!!.updateVisitBean.visitTime = bean.visitTime
            viewModel!!.updateVisitBean.imgs = bean.imgs
            viewModel!!.updateVisitBean.imgList = bean.imgList
            // hasLocation is only ever switched on here. With an empty stored location it keeps
            // whatever value the view model gave it.
            if (bean.localtion.isNotEmpty()) {
                viewModel!!.updateVisitBean.hasLocation = true
            }
            // Signals that every property of the bean changed, so bound views pick up all the
            // copied values in one pass.
            viewModel!!.updateVisitBean.notifyChange()
            // The image slots are not data-bound, so they must be filled by hand from the copied
            // imgList.
            refreshImageViews()
        }
    }


    override fun initViewObservable() {
        // The view model's save holder calls this after a successful save. 701 is the result code
        // the launching screen receives.
        viewModel!!.saveHolder.saveSuccess = {
            setResult(701)
            finish()
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance, with its
     * updateVisitBean, survives configuration changes.
     */
    override fun initViewModel(): AddVisitrecordViewModel {
        val factory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(AddVisitrecordViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // Setting filters replaces any filters from the layout. The two long text fields are
        // capped at 3000 characters and the two short ones at 100.
        findViewById<EditText>(R.id.ed_jlnr).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(3000))
        findViewById<EditText>(R.id.ed_xsbz).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(3000))
        findViewById<EditText>(R.id.ed_sl).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        findViewById<EditText>(R.id.ed_slje).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        // Slot n opens the preview at index n−1. refreshImageViews disables empty slots, and a
        // disabled view does not deliver clicks, so only slots holding a photo respond.
        findViewById<ImageView>(R.id.iv_img1).clickWithTrigger { openPhotoPreview(0) }
        findViewById<ImageView>(R.id.iv_img2).clickWithTrigger { openPhotoPreview(1) }
        findViewById<ImageView>(R.id.iv_img3).clickWithTrigger { openPhotoPreview(2) }
        findViewById<ImageView>(R.id.iv_img4).clickWithTrigger { openPhotoPreview(3) }
        findViewById<ImageView>(R.id.iv_img5).clickWithTrigger { openPhotoPreview(4) }
        findViewById<ImageView>(R.id.iv_img6).clickWithTrigger { openPhotoPreview(5) }
        findViewById<ImageView>(R.id.iv_img7).clickWithTrigger { openPhotoPreview(6) }
        findViewById<ImageView>(R.id.iv_img8).clickWithTrigger { openPhotoPreview(7) }
        findViewById<ImageView>(R.id.bt_addpic).clickWithTrigger {
            // Camera and both storage permissions are requested together; the emitted value is
            // true only if all three are granted.
            RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE

            ).subscribeBy(onNext = {
                if (it) {
                    // The selection cap is 8 minus the photos already held, so the total never
                    // passes the eight slots. For example, 3 existing photos allow up to 5 more.
                    // Compression is on because onActivityResult stores each item's compressPath.
                    // Request code 188 must match the check there.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(8 - viewModel!!.updateVisitBean.imgList!!.size)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(2)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isGif(true)
                        .forResult(188)
                } else {
                    // On refusal, a prompt dialog directs the user to enable the permissions in
                    // system settings.
                    PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定")
                        .show(supportFragmentManager, "pd")
                }
            })
        }
        findViewById<RelativeLayout>(R.id.visittimeRl).clickWithTrigger {
            // Hides the soft keyboard first so it does not stay over the picker dialog.
            KeyboardUtils.hideSoftInput(this)
            // showDialog is nullable on the view model; if it is unset, tapping the row does
            // nothing.
            viewModel!!.showDialog?.let { showDialog ->
                val dialog = TimePickerAllDialog.newInstance(
                    findViewById<TextView>(R.id.tv_time).text.toString()
                )
                // The picked date is written both to the bean and directly to tv_time. The dialog
                // was seeded from tv_time's current text, so reopening it starts at the last
                // choice.
                dialog.setCallback { date ->
                    viewModel!!.updateVisitBean.visitTime = date
                    findViewById<TextView>(R.id.tv_time).text = viewModel!!.updateVisitBean.visitTime
                }
                showDialog(dialog, "tp")
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker result: each chosen image is appended after the existing ones, in selection
        // order, as an Img holding only its compressed local path.
        if (resultCode == RESULT_OK && requestCode == 188) {
            PictureSelector.obtainMultipleResult(
                data
            ).forEach {
                viewModel!!.updateVisitBean.imgList!!.add(Img(imgUrl = it.compressPath))
            }
            refreshImageViews()
        }
        // Preview result 252 carries an "imgs" list of the URLs to keep, and the !! throws if it
        // is absent. The list is rebuilt in the returned order, reusing the original Img objects.
        // For example, [a,b,c] with a returned [c,a] becomes [c,a].
        if (requestCode == 2000 && resultCode == 252) {
            // A copy is taken before clearing, because the clear empties the same list the matches
            // are looked up in.
            val img = ArrayList<Img>()
            viewModel!!.updateVisitBean.imgList?.let { img.addAll(it) }
            viewModel!!.updateVisitBean.imgList?.clear()
            data?.getStringArrayListExtra("imgs")!!.forEach { imgurl ->
                img.forEach {
                    if (it.imgUrl.equals(imgurl)) {
                        viewModel!!.updateVisitBean.imgList?.add(it)
                    }
                }
            }
            refreshImageViews()
        }
    }

    /**
     * Sends the URLs of all photos, skipping any Img whose imgUrl is null, along with the tapped
     * position. Request 2000 pairs with the 252 branch of onActivityResult, which applies whatever
     * list the preview returns.
     */
    private fun openPhotoPreview(position: Int) {
        val imgs = ArrayList<String>()
        val intent = Intent(this, PhotoViewActivity::class.java)
        intent.putExtra("position", position)

        viewModel!!.updateVisitBean.imgList!!.forEach {
            it.imgUrl?.let { it1 -> imgs.add(it1) }
        }
        intent.putExtra("imgs", imgs)
        intent.putExtra("t", 1)
        startActivityForResult(intent, 2000)
    }

    /**
     * Redraws the photo area from imgList. Every slot is first reset to cleared, disabled and
     * hidden. Then the first row of four is shown when any photo exists, and the second row when
     * there are more than four. Only slots with a photo are loaded and enabled. For example, with
     * 6 photos all eight slots are visible, slots 1–6 show images and respond to clicks, and slots
     * 7–8 stay blank and disabled.
     */
    private fun refreshImageViews() {

        // Clearing the bitmaps stops a removed photo from lingering in a slot that stays visible
        // but now has no image.
        findViewById<ImageView>(R.id.iv_img1).setImageBitmap(null)
        findViewById<ImageView>(R.id.iv_img2).setImageBitmap(null)
        findViewById<ImageView>(R.id.iv_img3).setImageBitmap(null)
        findViewById<ImageView>(R.id.iv_img4).setImageBitmap(null)

        findViewById<ImageView>(R.id.iv_img5).setImageBitmap(null)
        findViewById<ImageView>(R.id.iv_img6).setImageBitmap(null)
        findViewById<ImageView>(R.id.iv_img7).setImageBitmap(null)
        findViewById<ImageView>(R.id.iv_img8).setImageBitmap(null)
        findViewById<ImageView>(R.id.iv_img1).isEnabled = false
        findViewById<ImageView>(R.id.iv_img2).isEnabled = false
        findViewById<ImageView>(R.id.iv_img3).isEnabled = false
        findViewById<ImageView>(R.id.iv_img4).isEnabled = false
        findViewById<ImageView>(R.id.iv_img5).isEnabled = false
        findViewById<ImageView>(R.id.iv_img6).isEnabled = false
        findViewById<ImageView>(R.id.iv_img7).isEnabled = false
        findViewById<ImageView>(R.id.iv_img8).isEnabled = false
        findViewById<ConstraintLayout>(R.id.cl_imgs).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img5).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img6).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img7).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img8).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img1).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img2).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img3).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_img4).visibility = View.GONE
        if (viewModel!!.updateVisitBean.imgList!!.size > 0) {
            findViewById<ConstraintLayout>(R.id.cl_imgs).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_img1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_img2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_img3).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_img4).visibility = View.VISIBLE
            if (viewModel!!.updateVisitBean.imgList!!.size > 4) {
                findViewById<ImageView>(R.id.iv_img5).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_img6).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_img7).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_img8).visibility = View.VISIBLE
            }

            // Each index loads the matching list entry into its slot with the rounded-corner
            // transform, a loading placeholder and a failure image. Indexes above 7 match no
            // branch, so at most eight photos are drawn.
            viewModel!!.updateVisitBean.imgList!!.forEachIndexed { index, img ->
                when (index) {
                    0 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![0].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img1))
                        findViewById<ImageView>(R.id.iv_img1).isEnabled = true
                    }
                    1 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![1].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img2))
                        findViewById<ImageView>(R.id.iv_img2).isEnabled = true
                    }
                    2 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![2].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img3))
                        findViewById<ImageView>(R.id.iv_img3).isEnabled = true
                    }
                    3 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![3].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img4))
                        findViewById<ImageView>(R.id.iv_img4).isEnabled = true
                    }
                    4 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![4].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img5))
                        findViewById<ImageView>(R.id.iv_img5).isEnabled = true
                    }
                    5 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![5].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img6))
                        findViewById<ImageView>(R.id.iv_img6).isEnabled = true
                    }
                    6 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![6].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img7))
                        findViewById<ImageView>(R.id.iv_img7).isEnabled = true
                    }
                    7 -> {
                        GlideApp.with(this@AddVisitrecordActivity)
                            .load(viewModel!!.updateVisitBean.imgList!![7].imgUrl).centerCrop().apply(
                                RequestOptions.bitmapTransform(multiR)
                            )
                            .placeholder(R.mipmap.lp_loading).error(R.mipmap.lp_imgloadfail)
                            .into( findViewById<ImageView>(R.id.iv_img8))
                        findViewById<ImageView>(R.id.iv_img8).isEnabled = true
                    }
                }
            }

            // The add button is hidden only at exactly eight photos, the same limit the picker cap
            // enforces.
            if (viewModel!!.updateVisitBean.imgList!!.size == 8) {
                findViewById<ImageView>(R.id.bt_addpic).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.bt_addpic).visibility = View.VISIBLE
            }
        } else {
            // With no photos, the container and all slots stay hidden and only the add button is
            // shown.
            findViewById<ConstraintLayout>(R.id.cl_imgs).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img1).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img2).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img3).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img4).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img5).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img6).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img7).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img8).visibility = View.GONE
            findViewById<ImageView>(R.id.bt_addpic).visibility = View.VISIBLE
        }
    }
}
