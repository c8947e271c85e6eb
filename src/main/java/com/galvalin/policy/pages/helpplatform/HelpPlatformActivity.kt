/*
 * Hosts a help form where the user attaches up to three photos and names a product, with a
 * confirmation prompt before leaving. The activity turns view-model requests, assigned as
 * callbacks on uiEvents, into platform actions: permission checks, the gallery picker, the photo
 * viewer and the result handed back to the caller. Image paths picked or edited elsewhere come
 * back through onActivityResult into viewModel.selectedFiles, and setImgesUi then redraws the
 * three thumbnails and the add button from that list. These callbacks only take effect once
 * initViewObservable has assigned them.
 */
package com.galvalin.policy.pages.helpplatform

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.solreza.ltextview.LFlexibleEditText
import cn.solreza.mvvmbath.base.BaseActivity
import cn.solreza.mvvmbath.binding.viewadapter.image.GlideApp
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.ext.clickWithTrigger
import com.galvalin.policy.databinding.ActivityHelpPlatformBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.productslist.bean.InsuranceNameBean
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.orhanobut.logger.Logger
import io.reactivex.rxkotlin.subscribeBy
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class HelpPlatformActivity : BaseActivity<ActivityHelpPlatformBinding, HelpPlatformViewModel>()  {


    /**
     * Built once, on first use, and shared by every thumbnail load: each bitmap is center-cropped
     * first and then gets all four corners rounded with an sw_16dp radius and zero margin. The
     * crop must come first so the rounding applies to the final visible frame.
     */
    val br: MultiTransformation<Bitmap> by lazy {
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCornersTransformation(Utils.getContext().resources.getDimensionPixelSize(R.dimen.sw_16dp), 0, RoundedCornersTransformation.CornerType.ALL)
        )
    }

    /**
     * Copies selectedFiles into an ArrayList so the list can go into the intent as an extra. The
     * viewer opens at the tapped index, and request code 2000 routes its answer to the 252 branch
     * of onActivityResult. For example, tapping img2 sends position 1.
     */
    private fun openPhotoViewer(position: Int) {
        val imgs = arrayListOf<String>()
        val intent = Intent(this, PhotoViewActivity::class.java)
        intent.putExtra("position", position)
        viewModel!!.selectedFiles.forEach {
            imgs.add(it)
        }
        intent.putExtra("imgs", imgs)
        intent.putExtra("t", 1)
        startActivityForResult(intent, 2000)
    }



    /**
     * Sets a white status bar with dark icons. On devices that cannot draw dark icons, the 0.2f
     * alpha darkens the bar instead so they stay visible. keyboardEnable lets the layout move up
     * for the soft keyboard.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        super.initView()

        // Each thumbnail opens the viewer at its own slot index, which matches the order
        // setImgesUi loads selectedFiles into img1..img3.
        findViewById<ImageView>(R.id.img1).clickWithTrigger()
        {
            openPhotoViewer(0)
        }
        findViewById<ImageView>(R.id.img2).clickWithTrigger()
        {
            openPhotoViewer(1)
        }
        findViewById<ImageView>(R.id.img3).clickWithTrigger()
        {
            openPhotoViewer(2)
        }



        findViewById<ImageView>(R.id.finish).clickWithTrigger()
        {

            // showDialog is nullable, so nothing appears if the view model has no handler. Only
            // the first button ends the screen; the second just closes the prompt.
            viewModel!!.showDialog?.invoke(
                PromptDialog3.create(
                    "是否放弃帮助？",
                    "是",
                    "否"
                ).apply {
                    setFirstAction { finish() }
                }, "finish"
            )


        }
    }




    /**
     * Three request codes are handled: 300 with 601 for a chosen company, 188 for the gallery
     * picker, and 2000 with 252 for the photo viewer. The third check is a separate if, not part
     * of the else-if chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== 300&&resultCode==601){
            val company = data?.getParcelableExtra<InsuranceCompanyVOS>("company")

            company?.let {
                viewModel!!.onCompanyCallBack(it)
            }

        }else if(resultCode== RESULT_OK&&requestCode== 188){
            // Passes the picker's result list to the view model, which adds it to what is already
            // selected.
            var mSelectList = PictureSelector.obtainMultipleResult(data)

            viewModel!!.addSelectedImages(mSelectList)
        }
        // The viewer returns the full, possibly shortened list, so selectedFiles is replaced
        // rather than merged. The result must carry an "imgs" extra.
        if(requestCode== 2000&&resultCode== 252){
            viewModel!!.selectedFiles.clear()
            val imgs = arrayListOf<String>()


            data?.getStringArrayListExtra("imgs")!!.forEach {
                viewModel!!.selectedFiles.add(it)
            }

            // Redraws the thumbnails straight away so they match the replaced list.
            viewModel!!.uiEvents.setImgesUi.invoke(viewModel!!.selectedFiles)
        }

    }

    /**
     * Back is intercepted and answered with the same prompt as the close icon. Because super is
     * not called for this key, the default back handling does not run, and the screen only closes
     * through the dialog's first action.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击手机返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel!!.showDialog?.invoke(
                PromptDialog3.create(
                    "是否放弃帮助？",
                    "是",
                    "否"
                ).apply {
                    setFirstAction { finish() }
                }, "finish")
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Hides the keyboard opened from tvProduct before the activity leaves the foreground, so it
     * does not stay on screen over the next window.
     */
    override fun onPause() {
        KeyboardUtils.hideSoftInput(findViewById<LFlexibleEditText>(R.id.tvProduct))
        super.onPause()
    }

    override fun initViewObservable() {


        // The company choice needs no action here, so an empty callback is assigned.
        viewModel!!.uiEvents.chooseCompany = {}
        // The gallery only opens if all three permissions are granted; the single boolean emitted
        // is true only when every one was allowed. maxCount comes from the view model, so it
        // limits the pick to the free slots, and the result arrives with request code 188. A
        // refusal shows a prompt asking the user to enable the permissions in settings.
        viewModel!!.uiEvents.addPhoto = { maxCount ->
            val permissionRequest = RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            permissionRequest.subscribeBy(onNext = {
                if (it) run {
                    //全部允许
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())

                        .maxSelectNum(maxCount)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(2)
                        .isPreviewImage(true)

                        .isCamera(true)
                        .isEnableCrop(false)
                        .isCompress(true)

                        .isGif(true)
                        .forResult(188)
                } else
                    PromptDialog.create(
                        "你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开",
                        "确定"
                    ).show(supportFragmentManager, "pd")

            })
        }
        // This only stores the result, code 400 with a bean holding the typed name and a fixed
        // type label. The caller receives it when the activity later finishes, and a later call
        // overwrites the earlier one.
        viewModel!!.uiEvents.setProduct = {
            Logger.d("uc.setProduct. = ")

            setResult(400, Intent().putExtra("pd", InsuranceNameBean().apply {
                this.name=it
                this.productTypeName="其他"
            }))
        }

        // The add button is shown first and hidden only when all three slots are full. Its left
        // margin moves it past the visible thumbnails. Lists longer than three match no branch and
        // leave the views unchanged. Example: two paths load img1 and img2, hide img3 and keep the
        // add button visible.
        viewModel!!.uiEvents.setImgesUi={
            findViewById<ImageView>(R.id.btAdd).visibility=View.VISIBLE
            if (it.size == 1) run {
                // Skipping the memory cache but keeping the disk cache makes a path that was
                // edited and reused load again without fetching it twice.
                GlideApp.with(this).load(it[0]).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img1))

                findViewById<ImageView>(R.id.img2).visibility = View.GONE

                findViewById<ImageView>(R.id.img3).visibility = View.GONE

                findViewById<ImageView>(R.id.btAdd).layoutParams = (findViewById<ImageView>(R.id.btAdd).layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(resources.getDimensionPixelSize(R.dimen.sw_88dp), 0, 0, 0)
                }
            } else if (it.size == 2) run {
                GlideApp.with(this).load(it[0]).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img1))
                GlideApp.with(this).load(it[1]).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img2))
                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.img3).visibility = View.GONE

                findViewById<ImageView>(R.id.btAdd).layoutParams = (findViewById<ImageView>(R.id.btAdd).layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(resources.getDimensionPixelSize(2131165513), 0, 0, 0)
                }
            } else if (it.size == 3) run {
                GlideApp.with(this).load(it[0]).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img1))
                GlideApp.with(this).load(it[1]).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img2))
                GlideApp.with(this).load(it[2]).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(RequestOptions.bitmapTransform(br))
                    .into(findViewById<ImageView>(R.id.img3))
                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.btAdd).visibility=View.GONE
            } else if (it.size == 0) run {
                // With no images, img1 is cleared but stays visible, and the add button returns to
                // the left edge.
                findViewById<ImageView>(R.id.img1).setImageDrawable(null)

                findViewById<ImageView>(R.id.img2).visibility = View.GONE

                findViewById<ImageView>(R.id.img3).visibility = View.GONE


                findViewById<ImageView>(R.id.btAdd).layoutParams = (findViewById<ImageView>(R.id.btAdd).layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
            }

        }
    }



    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_platform
    }

    /**
     * The view model is bound to the layout variable with this id, so the binding expressions read
     * from it.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The instance is kept in this activity's ViewModelStore, so a recreated activity gets the
     * same one.
     */
    override fun initViewModel(): HelpPlatformViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(HelpPlatformViewModel::class.java)
    }


}
