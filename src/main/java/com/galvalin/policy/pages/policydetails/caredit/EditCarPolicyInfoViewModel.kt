/*
 * Lets the user edit a car policy's insurance details and save them. The numeric amounts on the
 * editable record are formatted into text fields, and on save the text is parsed back and
 * totalled. Saving copies the record into a submission DTO through JSON and checks required
 * fields. When any image is still a local path, the code fetches an upload token, uploads those
 * images, swaps in the returned URLs and only then submits. The loading indicator set on save is
 * cleared by every outcome of the upload or submit.
 */
package com.galvalin.policy.pages.policydetails.caredit

import android.app.Application
import android.view.View
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewcarpolicy.CarPolicyImgAdapter
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBd
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.addnewcarpolicy.bean.TbInsuredDTO
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.pages.policydetails.bean.CarBdInfo
import com.galvalin.policy.utilcode.util.DigitalUtils
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class EditCarPolicyInfoViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Must be assigned before onCreate runs, since onCreate reads it straight away.
     */
    lateinit var carBdInfo: CarBdInfo
    val events = UiEvents()
    /**
     * Rebuilt on every save and then read and mutated by the upload callbacks and submitPolicy, so
     * those callbacks always see the copy from the latest save.
     */
    lateinit var carPolicy: CarBdInfoDTO

    val imgAdapter by lazy { CarPolicyImgAdapter() }

    override fun onCreate() {
        super.onCreate()
        // Shares this view model's lifecycle provider with CarEditApi before any request is made
        // through it.
        CarEditApi.lifecycleProvider = lifecycleProvider
        // Seeds the editable price strings from the stored numbers so the text fields start from
        // the saved amounts.
        carBdInfo.jqPriceStr = DigitalUtils.decimalFormat2point(carBdInfo.jqStandard)
        carBdInfo.syPriceStr = DigitalUtils.decimalFormat2point(carBdInfo.syStandard)
        Logger.d(carBdInfo.jqPriceStr)
        Logger.d( carBdInfo.syPriceStr)
        // The "add" entry is a placeholder tile: tapping it sends (0, 0), while tapping a real
        // image sends (1, position).
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            if(imgAdapter.data[position] == "add") events.imgClickHandler(0,0)
            else events.imgClickHandler(1,position)
        }
    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "车险修改-保险信息"
        MsTDO.instance.pageId = "0a6fba54-85d5-45b7-88a4-d1e273cef003"
    }

    /**
     * Parses each price string back into its number and clamps it to 9999999999.99. For example,
     * "12345678901" becomes 9999999999.99 and its text is rewritten to match. Unparsable text is
     * swallowed, so that number keeps its previous value.
     */
    fun recalculateStandard() {
        try {
            carBdInfo.jqStandard = carBdInfo.jqPriceStr.toDouble()
            if (carBdInfo.jqStandard > 9999999999.99) {
                carBdInfo.jqStandard = 9999999999.99
                carBdInfo.jqPriceStr = "9999999999.99"
            }
        } catch (e: Exception) {
        }
        try {
            carBdInfo.syStandard = carBdInfo.syPriceStr.toDouble()
            if (carBdInfo.syStandard > 9999999999.99) {
                carBdInfo.syStandard = 9999999999.99
                carBdInfo.syPriceStr = "9999999999.99"
            }
        } catch (e: Exception) {
        }

        // Always recomputed, even after a parse failure. For jq "950.5" and unparsable sy text,
        // the total is 950.5 plus the old syStandard.
        carBdInfo.totalStandard = carBdInfo.jqStandard + carBdInfo.syStandard
        carBdInfo.notifyChange()
    }

    /**
     * Hides the keyboard first, then opens a date picker preset to the current end time. A picked
     * date is written back and notifyChange refreshes the bound views. If showDialog is null,
     * nothing opens.
     */
    val syEndTimeCommand = BindingCommand<Any>(BindingAction {
        events.hideKeyboard()
        showDialog?.invoke(
            TimePickerDialog.newInstance(carBdInfo.syEndTime).apply {
                onDateSelected { syEndTime ->
                    carBdInfo.syEndTime = syEndTime
                    carBdInfo.notifyChange()
                }
            }, "tp"
        )

    })

    val jqEndTimeCommand = BindingCommand<Any>(BindingAction {
        events.hideKeyboard()
        showDialog?.invoke(
            TimePickerDialog.newInstance(carBdInfo.jqEndTime).apply {
                onDateSelected { jqEndTime ->
                    carBdInfo.jqEndTime = jqEndTime
                    carBdInfo.notifyChange()
                }
            }, "tp"
        )
    })

    /**
     * Callers must have shown the loading indicator, and both outcomes hide it. An ApiException
     * shows its message in a dialog, and any other error shows a toast.
     */
    private fun submitPolicy() {
        CarEditApi.editCarBd4(carPolicy, object : DesCallBack<CarBd> {
            override fun success(result: CarBd) {
                loadingVisibility.set(View.GONE)
                ToastUtils.showShort("修改成功")
                events.nextStep()
            }

            override fun failed(e: Throwable) {
                LogUtils.v(e.localizedMessage)
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            e.msg.toString(),
                            "确定"
                        ), "err"
                    )
                } else {
                    ToastUtils.showShort("网络错误，请重试。")
                }
            }
        })
    }

    /**
     * The JSON round trip copies matching fields from the edit record into a fresh DTO.
     */
    val saveCommand = BindingCommand<Any>(BindingAction {
        val text = GsonUtils.toJson(carBdInfo)
        Logger.d(text)
        carPolicy = GsonUtils.fromJson(GsonUtils.toJson(carBdInfo), CarBdInfoDTO::class.java)
        // Drops the "add" placeholder so that only real image paths or URLs are validated and
        // uploaded.
        carPolicy.imgs = carPolicy.imgs.filter { i -> i != "add" } as ArrayList<String>
        // The insured party is converted separately into its own DTO type.
        carPolicy.tbInsuredDTO =
            GsonUtils.fromJson(GsonUtils.toJson(carBdInfo.tbInsuredVO), TbInsuredDTO::class.java)
        // Takes the raw text fields rather than the parsed numbers, so the submitted strings are
        // exactly what was typed.
        carPolicy.jqStandardStr = carBdInfo.jqPriceStr
        carPolicy.syStandardStr = carBdInfo.syPriceStr
        Logger.d(GsonUtils.toJson(carPolicy))
        // If either completeness check fails, a prompt opens for each blank jq field and the save
        // stops. The save also stops when all three jq fields are filled.
        if (!(carPolicy.isFinish() && carPolicy.isFinish2())) {
            if (carPolicy.jqCompanyName.trim() == "") {
                showDialog?.invoke(
                    PromptDialog.create(
                        "请输入交强险所属公司！",
                        "确定"
                    ), "err"
                )
            }
            if (carPolicy.jqEndTime.trim() == "") {
                showDialog?.invoke(
                    PromptDialog.create(
                        "请选择交强险失效日期！",
                        "确定"
                    ), "err"
                )
            }
            if (carPolicy.jqStandardStr.trim() == "") {
                showDialog?.invoke(
                    PromptDialog.create(
                        "请输入交强险年交保费！",
                        "确定"
                    ), "err"
                )
            }
            return@BindingAction
        }

        if (carPolicy.imgs.isEmpty()) {
            showDialog?.invoke(
                PromptDialog.create(
                    "请上传车险图片！",
                    "确定"
                ), "err"
            )
        } else {
            loadingVisibility.set(View.VISIBLE)
            val needUpload = carPolicy.imgs.any {
                !it.startsWith("http")
            }
            Logger.d(needUpload.toString())
            if (needUpload) {
                CarEditApi.getQnToken(UploadCallback())
            } else {
                submitPolicy()
            }
        }

    })

    /**
     * Submits once every image has been counted, whether it was already remote or uploaded; a
     * failed upload stops the submit.
     */
    inner class UploadCallback : DesCallBack<QnRsp> {
        //图片上传完毕计数
        private var doneCount = 0
        // Resets the counter so a repeated token success starts counting from zero. Remote entries
        // are counted immediately and local ones are counted when their upload completes. With
        // three images, one remote and two local, the count reaches 3 on the last successful
        // upload, and that triggers the submit.
        override fun success(rsp: QnRsp) {
            doneCount = 0
            val config = Configuration.Builder()
                .zone(FixedZone.zone0)
                .build()
            val uploadManager = UploadManager(config)
            carPolicy.imgs.forEachIndexed { index, s ->
                if (!s.startsWith("http")) {
                    val key =SimpleDateFormat("yyyMMddHHmmss").format(Date()) + s.substring(s.indexOf("/")+1)
                    uploadManager.put(s, null, rsp.qnToken, ImgUploadCompletion(index), null)
                } else {
                    doneCount++
                    if (doneCount == carPolicy.imgs.size) {
                        //不需要上传图片
                        submitPolicy()
                    }
                }
            }
        }

        // A token failure clears the loading indicator and reports errors the same way
        // submitPolicy does.
        override fun failed(e: Throwable) {
            LogUtils.v(e.localizedMessage)
            loadingVisibility.set(View.GONE)
            if (e is ApiException) {
                showDialog?.invoke(
                    PromptDialog.create(
                        e.msg.toString(),
                        "确定"
                    ), "err"
                )
            } else {
                ToastUtils.showShort("网络错误，请重试。")
            }
        }

        // Holds the image's index so its URL replaces the right entry even when uploads finish out
        // of order.
        private inner class ImgUploadCompletion(val index: Int) : UpCompletionHandler {
            override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                if (response != null && response.optString("state") == "SUCCESS") {
                    // Replaces the local path in place with the returned url. A failed upload
                    // keeps its local path and is not counted, so nothing is submitted and the
                    // next save uploads it again.
                    carPolicy.imgs[index] = response.getString("url")
                    doneCount++
                    if (doneCount == carPolicy.imgs.size) {
                        submitPolicy()
                    }
                } else {
                    loadingVisibility.set(View.GONE)
                    ToastUtils.showShort("图片上传失败，请重试")
                }
            }
        }
    }


    /**
     * The view must assign all three lambdas before they fire, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    inner class UiEvents{
        lateinit var hideKeyboard:()->Unit
        lateinit var imgClickHandler:(i:Int,index:Int)->Unit
        lateinit var nextStep:()->Unit
    }
}
