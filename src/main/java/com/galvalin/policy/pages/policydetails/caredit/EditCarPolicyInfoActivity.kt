/*
 * Screen that edits a car policy's info: it takes the "bd" Parcelable from the Intent into the
 * view model, binds it to the layout, and keeps an image grid in step with carBdInfo.imgs. The
 * grid shows the real image paths plus a trailing "add" tile while there is room, and tapping a
 * tile goes through PermissionRequester, which opens the picture selector or the photo viewer.
 * Both return through onActivityResult, which updates carBdInfo.imgs and rebuilds the adapter list
 * in the same way each time. The view model's events hold the callbacks that hide the keyboard and
 * finish the screen with RESULT_OK.
 */
package com.galvalin.policy.pages.policydetails.caredit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.solreza.mvvmbath.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galvalin.policy.BR
import com.galvalin.policy.R
import com.galvalin.policy.customview.DecimalInputTextWatcher
import com.galvalin.policy.databinding.ActivityEditCarPolicyInfoBinding
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.subscribeBy
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.activity_edit_car_policy_info.*

class EditCarPolicyInfoActivity :
    BaseActivity<ActivityEditCarPolicyInfoBinding, EditCarPolicyInfoViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_car_policy_info
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): EditCarPolicyInfoViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(EditCarPolicyInfoViewModel::class.java)
    }

    override fun initImmersionBar() {
        val keyboardHelper = ImmersionBar.with(this)
        keyboardHelper.statusBarColor(R.color.white)
        keyboardHelper.statusBarDarkFont(true, 0.2f)
        keyboardHelper.keyboardEnable(true)
        // The save button is hidden while the soft keyboard is up; when it closes, pancel loses
        // focus and the view model recalculates.
        keyboardHelper.setOnKeyboardListener { isPopup, keyboardHeight ->
            if (isPopup) {
                saveButton.visibility = View.GONE
            } else {
                saveButton.visibility = View.VISIBLE
                pancel.clearFocus()
                viewModel!!.recalculateStandard()
            }
        }
        keyboardHelper.fitsSystemWindows(true)
        keyboardHelper.init()
    }

    override fun initData() {
        super.initData()
        viewModel!!.run {
            // The !! makes the screen throw at once if it was started without a "bd" extra.
            carBdInfo = intent.getParcelableExtra("bd")!!
            // data binding variable id of the car policy info
            binding?.setVariable(10, carBdInfo)
            binding?.executePendingBindings()
        }
    }

    override fun initView() {
        super.initView()
        imgs.layoutManager = GridLayoutManager(this, 3)
        etBf.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Both fee fields get the same decimal-only input type and the same watcher settings.
        etBf.addTextChangedListener(DecimalInputTextWatcher(etBf, 10, 2))

        etBf2.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        etBf2.addTextChangedListener(DecimalInputTextWatcher(etBf2, 10, 2))

        viewModel!!.run {
            // The adapter gets a copy of imgs with every "add" entry removed, so the tile is added
            // only once below.
            imgAdapter.setNewData(carBdInfo.imgs.run {
                val ll = ArrayList<String>()
                forEach {
                    if (it != "add") ll.add(it)
                }
                ll
            })
            // The "add" tile is appended only while imgs holds fewer than 9 entries, so a full
            // list of 9 shows no tile.
            if (carBdInfo.imgs.size < 9) {
                imgAdapter.addData("add")
            }
        }
    }

    override fun initViewObservable() {
        viewModel!!.run {
            // The grid click handler receives a type and a position; see PermissionRequester for
            // how each type is handled.
            events.imgClickHandler = PermissionRequester(this@EditCarPolicyInfoActivity)
            events.hideKeyboard = {
                KeyboardUtils.hideSoftInput(pancel)
            }
            // Sets RESULT_OK before finishing so the calling screen can tell that the edit was
            // saved.
            events.nextStep = {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: request code of the picture selector
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            viewModel!!.run {
                // Collects the path of each picked item and adds it to the images already in
                // carBdInfo.imgs.
                val ll = PictureSelector.obtainMultipleResult(data)
                val paths = ArrayList<String>()
                ll.forEach {
                    paths.add(it.path)
                }
                carBdInfo.imgs.run {
                    addAll(paths)
                }
                imgAdapter.run {

                    setNewData(carBdInfo.imgs.run {
                        val ll = ArrayList<String>()
                        forEach {
                            if (it != "add") ll.add(it)
                        }
                        ll
                    })

                    // Same rule as in initView: the tile is appended while fewer than 9 entries
                    // remain in imgs.
                    if (carBdInfo.imgs.size < 9) {
                        imgAdapter.addData("add")
                    }
                }
            }
        }

        // Result from the photo viewer started in startPhotoView; its "imgs" extra replaces the
        // whole list.
        if (requestCode == 2000 && resultCode == 252) {
            viewModel!!.run {
                carBdInfo.imgs.clear()
                val hh = ArrayList<String>()
                // The !! throws if the result arrives without data or without an "imgs" list.
                data?.getStringArrayListExtra("imgs")!!.forEach { s ->
                    carBdInfo.imgs.add(s)
                }

                imgAdapter.run {
                    setNewData(carBdInfo.imgs.run {
                        val ll = ArrayList<String>()
                        forEach {
                            if (it != "add") ll.add(it)
                        }
                        ll
                    })
                    if (carBdInfo.imgs.size < 9) {
                        imgAdapter.addData("add")
                    }
                }

            }
        }
    }

    // Handles grid taps: type 0 asks for camera and storage permissions, then opens the gallery;
    // any other type opens the photo viewer at pos.
    private class PermissionRequester(private val activity: EditCarPolicyInfoActivity) : (Int, Int) -> Unit {
        override fun invoke(type: Int, pos: Int) {
            if (type == 0) {
                // RxPermissions emits true only when all three permissions are granted.
                RxPermissions(activity).request(
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribeBy(onNext = { hasP ->
                    if (hasP) {
                        PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(9 - (activity.viewModel!!.carBdInfo.imgs.run {
                                val ll = ArrayList<Any>()
                                forEach {
                                    if (it != "add") ll.add(it)
                                }
                                ll
                            }).size)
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
                        // When any permission is refused, a prompt dialog is shown instead of the
                        // gallery.
                        PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定")
                            .show(activity.supportFragmentManager, "pd")
                    }
                })
            } else {
                activity.startPhotoView(pos)
            }
        }
    }

    // Opens PhotoViewActivity with request code 2000, passing the tapped position, a copy of imgs
    // and a "t" extra of 1.
    private fun startPhotoView(pos: Int) {
        val list = ArrayList<String>().also {
            val intent = Intent(this, PhotoViewActivity::class.java).apply {
                putExtra("position", pos)
            }
            // The copy is taken from imgs directly, so any "add" entries in it are passed along
            // too.
            viewModel!!.carBdInfo.imgs.forEach { index ->
                it.add(index)
            }
            intent.putExtra("imgs", it)
            intent.putExtra("t", 1)
            startActivityForResult(intent, 2000)
        }
    }


    // Built on first access by TransformFactory and then reused for later image loads.
    val br: MultiTransformation<Bitmap> by lazy(TransformFactory)

    private object TransformFactory : () -> MultiTransformation<Bitmap> {

        override fun invoke(): MultiTransformation<Bitmap> {
            // Crops to the center, then rounds all four corners with a radius taken from
            // R.dimen.margin_7 and a margin of 0.
            return MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCornersTransformation(
                    Utils.getContext().resources.getDimensionPixelSize(R.dimen.margin_7),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        }
    }
}
