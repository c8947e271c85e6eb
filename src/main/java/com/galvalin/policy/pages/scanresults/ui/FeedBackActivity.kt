/*
 * Collects a feedback message, a phone number and up to three images, then sends them to the
 * server as a FeedbackBean. The grid adapter holds the chosen image paths plus a trailing "add"
 * placeholder tile, and uploadImgList keeps the same paths without that tile. When the user
 * submits with images, the code first fetches an upload token, then uploads every image through
 * the Qiniu UploadManager. Once every upload has succeeded, it joins the returned URLs with commas
 * and passes them to feed(); with no images it calls feed() directly. A keyboard listener and two
 * text watchers share canClick and isKeyboardShow to decide when the save button looks enabled.
 */
package com.galvalin.policy.pages.scanresults.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.galvalin.policy.R
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.scanresults.adapter.ImgAdapter
import com.galvalin.policy.pages.scanresults.bean.FeedbackBean
import com.galvalin.policy.pages.visitrecord.PhotoViewActivity
import com.galvalin.policy.utilcode.GlideEngine
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_feedback.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import java.util.Date

class FeedBackActivity : AppCompatActivity() {


    /**
     * Items are local image paths followed by the "add" sentinel while fewer than picNum images
     * are chosen; the click listener tells the two kinds apart by comparing the item with "add".
     */
    private var imgsAdapter: ImgAdapter = ImgAdapter(R.layout.img_item, ArrayList())
    /**
     * Local paths in display order, never including the "add" sentinel; this is the list that gets
     * uploaded and sent to the preview screen.
     */
    var uploadImgList: ArrayList<String> = ArrayList()
    /**
     * Cap on images; the picker is limited to picNum minus the current count, so with 2 chosen
     * only 1 more can be picked.
     */
    val picNum = 3
    /**
     * Remote URLs collected from the upload callbacks, in completion order; cleared each time a
     * new token arrives so a repeated submit starts empty.
     */
    var imgsUrl = ArrayList<String>()


    /**
     * Becomes true once both the content and phone fields are non-empty; the keyboard-close branch
     * reads it to re-apply the enabled button style.
     */
    var canClick = false
    /**
     * Mirrors the keyboard state from the ImmersionBar listener so the text watchers do not show
     * the button shadow while the bottom bar is hidden.
     */
    var isKeyboardShow = false

    /**
     * Serializes the bean with Gson, posts it through saveFeedback and observes on the main
     * thread. A response code of 200 shows a toast and closes the screen; any other code shows the
     * server's errorMsg in a dialog. Both submit paths end here.
     */
    fun feed(bean: FeedbackBean) {
        val json = GsonUtil.toJson(bean)
        val upstream = RetrofitFactory.instance.saveFeedback(json)
            .compose(RxSchedulers.compose<String>())
            .flatMap { Observable.just(it) }
            .observeOn(AndroidSchedulers.mainThread())

        // Hides the loading view that the save click showed, on an error as well as on a response.
        upstream.subscribeBy(onError = {
            loadingView.setVisibility(View.GONE)
        }, onComplete = {

        }, onNext = {
            loadingView.setVisibility(View.GONE)
            if (JSONUtils.getInt(it, "code") == 200) {
                ToastUtils.showShort("提交成功")
                finish()
            } else {

                PromptDialog.create("${JSONUtils.getString(it, "errorMsg")}", "确定")
                    .show(supportFragmentManager, "pd")
            }
        })
    }






    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * Returns false when the path does not exist or when building or checking the File throws;
     * otherwise returns true.
     */
    fun fileIsExists(strFile: String): Boolean {
        try {
            val f = File(strFile)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * Shows the shadow, swaps in the enabled background and enables the save button; called from
     * the watchers and from the keyboard-close branch.
     */
    fun isupdata() {
        buttonShodow.setVisibility(View.VISIBLE)
        saveButton.backgroundResource = R.drawable.my_bg_dadianca
        saveButton.setEnabled(true)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Picker result: each path is inserted just before the last adapter item, which is the
        // sentinel. For example, [a, add] plus b gives [a, b, add]; at [a, b, c, add] the size
        // equals picNum + 1, so index 3 (the sentinel) is removed.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                uploadImgList.add(media.path)
                imgsAdapter.addData(imgsAdapter.data.size - 1, media.path)
                if (imgsAdapter.data.size == picNum + 1) {
                    imgsAdapter.remove(picNum)
                }
            }
        }



        // 保留预览页返回后仍存在的图片
        if (requestCode == 2000 && resultCode == 252) {
            // A copy is taken first because uploadImgList is cleared and refilled in place below.
            val oldList = ArrayList<String>()
            val newList = ArrayList<String>()
            for (o in uploadImgList) {
                oldList.add(o)
            }
            uploadImgList.clear()
            val imgs = ArrayList<String>()
            imgs.addAll(data?.getStringArrayListExtra("imgs")!!)
            for (a in imgs) {
                for (b in oldList) {
                    if (b.equals(a)) {
                        uploadImgList.add(b)
                        newList.add(b)
                    }
                }
            }
            // Replaces the whole adapter content, so the sentinel has to be appended again, and
            // only while below the cap.
            imgsAdapter.setNewData(newList)
            if (newList.size < picNum) imgsAdapter.addData("add")
        }


    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        // White status bar with dark icons. While the keyboard is open, the save button, shadow,
        // phone row and hint text are hidden. When it closes they are shown again, and the shadow
        // and enabled style return only if canClick is set.
        com.gyf.immersionbar.ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .keyboardMode(16)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                if (isPopup) {
                    //键盘打开
                    saveButton.setVisibility(View.GONE)
                    buttonShodow.setVisibility(View.GONE)
                    callphone.setVisibility(View.GONE)
                    txtx.setVisibility(View.GONE)
                    isKeyboardShow = true
                } else {
                    //键盘关闭
                    isKeyboardShow = false
                    saveButton.setVisibility(View.VISIBLE)
                    callphone.setVisibility(View.VISIBLE)
                    txtx.setVisibility(View.VISIBLE)
                    if (canClick) {
                        buttonShodow.setVisibility(View.VISIBLE)
                        isupdata()
                    }
                }
            }
            .init()


        // Stays empty when MMKV holds no "kfPhone"; the call dialog and the tel: URI use whatever
        // this holds.
        var kfPhone = ""
        val kf = MMKV.defaultMMKV().decodeString("kfPhone", "").toString()
        if (kf.isNotEmpty()) {
            kfPhone = kf
            tvPhone.setText(kfPhone)
        }

        // The "type" extra (default 1) picks the page title, and the same extra is sent as the
        // feedback type on submit.
        pageTitle.setText(
            when (intent.getIntExtra("type", 1)) {
                1 -> "建议有奖"
                else -> {
                    "问题反馈"
                }
            }
        )

        finish.onClick {
            finish()
        }

        // After confirmation, CALL_PHONE is requested at runtime, because ACTION_CALL dials
        // directly and needs that permission; a denial shows an explanatory dialog instead.
        callphone.onClick {
            val tv = PromptDialog3.create("拨打电话: $kfPhone", "确认", "取消")
            tv.setFirstAction {
                RxPermissions(this@FeedBackActivity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribeBy(onNext = {
                        if (it) {
                            val intent = Intent(
                                Intent.ACTION_CALL, Uri.parse(
                                    "tel:$kfPhone"
                                )
                            )
                            startActivity(intent)
                        } else {
                            PromptDialog.create("你已阻止应用拨打电话的权限,请在'设置'中打开", "确定")
                                .show(this@FeedBackActivity.supportFragmentManager, "pd")
                        }
                    })
            }
            tv.showDialog(supportFragmentManager, "call")
        }



        // Caps the feedback text at 3000 characters.
        content.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    3000
                )
            )
        )
        // Same rule as the phone watcher: both fields must be non-empty before canClick is set.
        // The button is updated now only if the keyboard is closed; otherwise the keyboard-close
        // branch does it.
        content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (content.getText().toString().length > 0) {
                    if (phone.getText().toString().length > 0) {
                        canClick = true
                        if (!isKeyboardShow)
                            isupdata()
                    }
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }
        })
        // Prefills the phone from the stored user JSON. This happens before the phone watcher is
        // attached, so the prefill alone does not set canClick; typing content does.
        val userInfo = MMKV.defaultMMKV().decodeString("user", "")
        if (!userInfo.isNullOrEmpty()) {
            val userInfoBean = GsonUtil.parseJsonWithGson(userInfo, UserBean::class.java)
            phone.setText(userInfoBean.phone)
        }
        phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (content.getText().toString().length > 0) {
                    if (phone.getText().toString().length > 0) {
                        canClick = true
                        if (!isKeyboardShow)
                            isupdata()
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })



        // Checks run in order: the trimmed phone must be exactly 11 characters, then the trimmed
        // content must be non-empty. Only then is the loading view shown.
        saveButton.onClick {
            if (phone.text.trim().length != 11) {


                PromptDialog.create("请输入11位电话号码", "确定")
                    .show(supportFragmentManager, "pd")
                return@onClick
            }
            val trim = content.text.trim().toString()
            if (trim.isEmpty()) {
                PromptDialog.create("请输入你的意见和建议", "确定")
                    .show(supportFragmentManager, "pd")
                return@onClick
            }

            loadingView.setVisibility(View.VISIBLE)

            // With images, an upload token is fetched first; the token sits at data.qnToken in the
            // response JSON.
            if (uploadImgList.size != 0) {
                val upstream = RetrofitFactory.instance.getQntoken()
                    .compose(RxSchedulers.compose<String>())
                    .flatMap { Observable.just(it) }
                    .observeOn(AndroidSchedulers.mainThread())

                upstream.subscribeBy(onError = {
                    loadingView.setVisibility(View.GONE)
                }, onComplete = {

                }, onNext = {
                    if (JSONUtils.getInt(it, "code") == 200) {
                        var qnToken =
                            JSONUtils.getString(JSONUtils.getString(it, "data"), "qnToken")
                        val configuration = Configuration.Builder()
                            .zone(FixedZone.zone0)
                            .build()
                        // One UploadManager serves every image in this submit, using the fixed
                        // zone set in the configuration.
                        val uploadManager = UploadManager(configuration)
                        // Counts successful uploads only; feed runs when this count equals the
                        // number of chosen images.
                        var uploadNum = 0
                        imgsUrl.clear()

                        // Uploads are started together and finish in any order, so the URLs follow
                        // completion order, not selection order.
                        for (e in uploadImgList) {

                            uploadManager.put(e, null, qnToken,
                                UpCompletionHandler { key, info, res ->

                                    if (res != null && res.optString("state") == "SUCCESS") {
                                        uploadNum++
                                        imgsUrl.add(res.getString("url"))
                                        // 全部图片上传完成后提交反馈
                                        if (uploadNum == uploadImgList.size) {
                                            // Joins the URLs with a comma after every entry except
                                            // the last, so three uploads give "u1,u2,u3".
                                            val stringBuffer = StringBuffer()
                                            for (i in imgsUrl.indices) {
                                                stringBuffer.append(imgsUrl[i])
                                                if (i < imgsUrl.size - 1) stringBuffer.append(",")
                                            }
                                            val feedbackBean = FeedbackBean(
                                                Date().time,
                                                stringBuffer.toString(),
                                                phone.getText().toString(),
                                                content.getText().toString(),
                                                intent.getIntExtra("type", 1)
                                            )
                                            feed(feedbackBean)
                                        }

                                    } else {
                                        loadingView.setVisibility(View.GONE)
                                    }

                                }, null
                            )
                        }
                    } else {
                        loadingView.setVisibility(View.GONE)


                    }
                })
            } else {
                // Without images, the image field is sent as an empty string.
                val feedbackBean = FeedbackBean(

                    Date().time,
                    "",
                    phone.getText().toString(),
                    content.getText().toString(),
                    intent.getIntExtra("type", 1)
                )
                feed(feedbackBean)
            }

        }


        // Four-column grid; the initial "add" item gives the user a tile to open the picker.
        imgs.setLayoutManager(GridLayoutManager(this, 4))
        imgs?.let { it.setAdapter(imgsAdapter) }
        imgsAdapter.addData("add")



        // Tapping the sentinel asks for camera and storage permissions and opens the gallery for
        // the remaining slots; that result arrives as request 188. Tapping an image opens the
        // preview with its position, a copy of the path list and t = 1, under request 2000, which
        // onActivityResult uses to rebuild the list.
        imgsAdapter?.setOnItemClickListener { adapter, view, position ->
            if (imgsAdapter?.data?.get(position) == "add") {
                RxPermissions(this)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribeBy(onNext = { b ->
                        if (b) {
                            PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                //Glide加载方式
                                .maxSelectNum(picNum - uploadImgList.size)
                                //单次最多上传的图片张数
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
                            PromptDialog.create("你已阻止应用使用照相机和应用内存的权限,请在'设置'中打开", "确定")
                                .show(supportFragmentManager, "pd")
                        }
                    })
            } else {
                var uriList = ArrayList<String>()
                val intent = Intent(this, PhotoViewActivity::class.java)
                intent.putExtra("position", position)
                for (o in uploadImgList) {
                    uriList.add(o)
                }
                intent.putExtra("imgs", uriList)
                intent.putExtra("t", 1)
                startActivityForResult(intent, 2000)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen loses focus.
        KeyboardUtils.hideSoftInput(content)
    }


}
