/*
 * Backs a form for applying with a company. Its state lives in observable fields that data binding
 * reads, plus an ApplyProductCompanyDto that is sent on submit. Choosing a type, company or
 * images, or editing the phone, reruns checkCanSubmit to toggle the submit button. Submitting
 * posts the DTO directly, or, when images are chosen, first fetches an upload token, uploads every
 * file and posts once all URLs are collected. Actions the model can't perform itself, such as
 * picking a company or photos, go through UiEvents callbacks that the view must set before they
 * fire.
 */
package com.galvalin.policy.pages.helpplatform

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.binding.command.BindingConsumer
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.BdExampleDialog
import com.galvalin.policy.dialog.HelpFinishDialog
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.helpplatform.bean.ApplyProductCompanyDto
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.pages.launch.bean.UserBean
import com.tencent.mmkv.MMKV
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Date

class HelpPlatformViewModel(application: Application) : PolicyBaseViewModel(application) {
    /**
     * Its lambdas are lateinit, so invoking one before the view assigns it throws
     * UninitializedPropertyAccessException.
     */
    val uiEvents = UiEvents()
    val typeOneSelected = ObservableBoolean(true)
    val typeTwoSelected = ObservableBoolean(false)
    val canSubmit = ObservableBoolean(false)
    val iconRes = ObservableInt(2131230913)

    val submitCommand = BindingCommand<Any>(BindingAction { onSubmit() })

    /**
     * Local paths of the picked images. This code only appends to it, and its size drives both the
     * remaining photo count and the upload-completion check.
     */
    val selectedFiles by lazy { arrayListOf<String>() }
    /**
     * Appends the new paths, redraws the full list through setImgesUi and rechecks submit, since
     * type 2 needs at least one image.
     */
    fun addSelectedImages(selectList: List<LocalMedia>) {
        selectedFiles.addAll(selectList.map { it.path })
        uiEvents.setImgesUi.invoke(selectedFiles)
        checkCanSubmit()


    }

    val exampleVisibility = ObservableInt(View.VISIBLE)
    val applyDto by lazy { ApplyProductCompanyDto() }

    fun onCompanyCallBack(companyBean: InsuranceCompanyVOS) {
        applyDto.companyName = companyBean.name
        applyDto.notifyChange()
        checkCanSubmit()

    }

    override fun onCreate() {
        super.onCreate()
        // Hands this screen's lifecycle to the shared API object so requests are bound to it; this
        // must happen before any submit.
        HelpPlatformApi.lifecycleProvider = lifecycleProvider
        // Prefills the phone from the user JSON stored under "user" in the default MMKV store.
        applyDto.phone = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user"), UserBean::class.java).phone
        applyDto.notifyChange()


    }

    override fun onResume() {
        super.onResume()
        MsTDO.instance.pageName = "助力有奖"
        MsTDO.instance.pageId = "44593e66-fba0-4218-beb2-a1b20fa7b7c7"
    }

    /**
     * Type 1 shows the example section and type 2 hides it; any other value only changes the DTO
     * type before the recheck.
     */
    fun onSetType(type: Int) {
        applyDto.type = type
        if (type == 1) {
            typeOneSelected.set(true)
            typeTwoSelected.set(false)
            exampleVisibility.set(View.VISIBLE)
            iconRes.set(2131230913)

        } else if (type == 2) {
            typeOneSelected.set(false)
            typeTwoSelected.set(true)
            exampleVisibility.set(View.GONE)
            iconRes.set(2131230914)
        }

        checkCanSubmit()


    }

    val onChooseCompanyType = BindingCommand<Any>(BindingAction {
        uiEvents.chooseCompany.invoke()
    })

    val onChooseImage = BindingCommand<Any>(BindingAction {
        // Caps the total at three images; for example, with one already chosen the picker is
        // offered 2.
        uiEvents.addPhoto.invoke(3 - selectedFiles.size)
    })


    /**
     * Shows loading first; the callbacks below hide it again when a result or an error arrives.
     */
    private fun onSubmit() {
        loadingVisibility.set(View.VISIBLE)

        if (selectedFiles.size == 0) {

            applyProduct()

        } else {
            HelpPlatformApi.getQnToken(object : DesCallBack<QnRsp> {
                override fun success(any: QnRsp) {
                    LogUtils.v(any)

                    // Clears URLs left from an earlier submit, so the count check below compares
                    // only this round's uploads.
                    applyDto.attList.clear()
                    val config = Configuration.Builder().zone(FixedZone.zone0).build()
                    val uploadManager = UploadManager(config)
                    for (file in selectedFiles) {
                        val fn = SimpleDateFormat("yyyMMddHHmmss").format(Date()) + file.substring(file.indexOf("/") + 1)
                        // Uploads run concurrently and may finish in any order, so URLs land in
                        // attList in completion order rather than selection order.
                        uploadManager.put(file, null, any.qnToken,
                                UpCompletionHandler { key, info, res ->
                                    if (res != null) {
                                        if (res.optString("state") == "SUCCESS") {
                                            applyDto.attList.add(res.getString("url"))
                                            // Posts only when the last expected URL arrives; for
                                            // example, with three files the third successful
                                            // response triggers applyProduct.
                                            if (applyDto.attList.size == selectedFiles.size)
                                                applyProduct()
                                        } else {
                                            // A response whose state is not SUCCESS stops the
                                            // spinner, and the application is not sent.
                                            loadingVisibility.set(View.GONE)
                                        }
                                    } else {
                                        loadingVisibility.set(View.GONE)
                                    }
                                }, null
                        )
                    }

                }

                override fun failed(e: Throwable) {
                    LogUtils.v(e.localizedMessage)
                    loadingVisibility.set(View.GONE)
                    // Server errors show their message in a dialog; any other failure shows a
                    // generic toast.
                    if (e is ApiException) {
                        showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
                    } else {
                        ToastUtils.showShort("网络错误，请重试。")
                    }
                }

            })

        }


    }

    /**
     * Only type 1 passes the product name back to the screen. The finish dialog's OK button closes
     * the screen.
     */
    class ApplyResultCallback(private val model: HelpPlatformViewModel) : DesCallBack<String> {
        override fun success(any: String) {
            model.loadingVisibility.set(View.GONE)
            LogUtils.v(any)
            if (model.applyDto.type == 1) {
                Logger.d("uc.setProduct.invoke")
                model.uiEvents.setProduct.invoke(model.applyDto.productName)
            }


            model.showDialog?.invoke(HelpFinishDialog.newInstance().setOkCallback { model.finish() }, "pop")
        }


        /**
         * Here, unlike the token failure, errors other than ApiException only hide the loading and
         * show no message.
         */
        override fun failed(e: Throwable) {
            model.loadingVisibility.set(View.GONE)
            LogUtils.v(e.localizedMessage)
            if (e is ApiException) {
                model.showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"), "err")
            }
        }

    }

    /**
     * Logs the DTO as JSON and posts it, with ApplyResultCallback handling the reply.
     */
    private fun applyProduct(){
        LogUtils.v(GsonUtils.toJson(applyDto))
        HelpPlatformApi.applyProduct2(applyDto, ApplyResultCallback(this))
    }

    // Submit is enabled once the phone has 11 digits, a company is chosen and,
    // depending on the type, a product name is entered or images are selected.
    private fun checkCanSubmit() {
        // For example, a 10-character phone disables submit whatever else is filled in. An
        // 11-character phone with type 2, a company and one image enables it.
        if (applyDto.phone.length == 11) {
            if (applyDto.type == 1) {
                canSubmit.set(applyDto.productName.trim().isNotEmpty()
                        && applyDto.phone.trim().isNotEmpty()
                        && applyDto.companyName.trim().isNotEmpty())
            } else {
                canSubmit.set(selectedFiles.isNotEmpty()
                        && applyDto.phone.trim().isNotEmpty()
                        && applyDto.companyName.trim().isNotEmpty())
            }
        } else {
            canSubmit.set(false)
        }
    }

    val onExample = BindingCommand<Any>(BindingAction {
        showDialog?.invoke(BdExampleDialog.newInstance(3), "ex")
    })
    /**
     * Shows the example matching the current type: example 1 for type 1 and example 2 for any
     * other type.
     */
    val onTypeExample = BindingCommand<Any?>(BindingAction {
        if (applyDto.type == 1) {
            showDialog?.invoke(BdExampleDialog.newInstance(1), "ex")

        } else {
            showDialog?.invoke(BdExampleDialog.newInstance(2), "ex")

        }

    })
    /**
     * The edited text passed in is not used; the check reads applyDto.phone instead.
     */
    val onPhoneChange = BindingCommand<String>(BindingConsumer {
       checkCanSubmit()


    })

    inner class UiEvents {
        lateinit var chooseCompany: () -> Unit
        lateinit var setProduct: (String) -> Unit
        lateinit var addPhoto: (Int) -> Unit
        lateinit var setImgesUi: (List<String>) -> Unit
    }
}
