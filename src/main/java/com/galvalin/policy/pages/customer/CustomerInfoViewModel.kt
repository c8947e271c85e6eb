/*
 * Backs a customer profile edit screen around one customer record, cus, which the host must assign
 * before any command or mutator runs. Data-bound commands either change cus directly or hand off
 * to lambdas in callbacks, which the host must also set. Saving checks the fields, then uploads
 * the local head image and local imgUrlList entries to Qiniu with a token from CustomerRepository.
 * It swaps the returned URLs into cus and only then calls saveCustomer. Deleting waits for the
 * user to confirm a dialog, and both flows toggle loadingVisibility and finish the screen on
 * success.
 */
package com.galvalin.policy.pages.customer

import android.app.Application
import android.view.View
import common.log.util.LogUtils2
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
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
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.PromptDialog3
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.customer.bean.CustomerRsp
import com.galvalin.policy.pages.customer.bean.InsuredBank
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.utilcode.util.VeDate
import common.base.tools.idcard.IdCardUtils
import java.text.SimpleDateFormat
import java.util.Date

class CustomerInfoViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * Read by every command and mutator below; since it is lateinit, touching it before the host
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var cus: CustomerRsp

    /**
     * The delete request is only sent from the dialog's first action. If showDialog is null, no
     * dialog is built and nothing is deleted.
     */
    inner class DeleteAction : BindingAction {
        override fun call() {
            showDialog?.let {
                val dialog = PromptDialog3.create("警告：若删除该客户，与该客户相关的所有保单，无论是以投保人、被保人身份的保单均会被删除，且无法恢复，请谨慎选择！是否删除？", "确认" ,"取消")
                dialog.setFirstAction {
                    loadingVisibility.set(View.VISIBLE)
                    // On success, deleteSuccess runs before finish(), so the host must have
                    // assigned that lambda or the lateinit access throws.
                    CustomerRepository.deleteInsured2(cus.id,
                            object : DesCallBack<String> {
                                override fun success(any: String) {
                                    loadingVisibility.set(View.GONE)
                                    ToastUtils.showShort("删除成功")
                                    callbacks.deleteSuccess.invoke()
                                    finish()
                                }

                                // The loading view is hidden for every failure, but only an
                                // ApiException produces a dialog; other errors are just logged.
                                override fun failed(e: Throwable) {
                                    LogUtils2.log(e.localizedMessage)
                                    loadingVisibility.set(View.GONE)
                                    if (e is ApiException) {
                                        showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                                    }
                                }
                            })
                }
                // Showing the dialog does not delete anything; the request waits for the first
                // button.
                it.invoke(dialog, "delete")
            }
        }
    }

    /**
     * The checks run in order and the first one that fails shows a dialog and returns before
     * loading is shown. For example, a name of "  " is rejected even when the birthday is set.
     */
    inner class SaveAction : BindingAction {
        override fun call() {
            if (cus.name.trim().isEmpty()) {
                showDialog?.invoke(PromptDialog.create("请填写客户姓名！", "确定"), "err")
                return
            }
            if (cus.birthday.isEmpty()) {
                showDialog?.invoke(PromptDialog.create("请选择客户生日！", "确定"), "err")
                return
            }
            // An empty phone passes; a non-empty one must be exactly 11 characters, so "1380000"
            // is rejected. Only the length is checked here.
            if (cus.phone.isNotEmpty() && cus.phone.length != 11) {
                showDialog?.invoke(PromptDialog.create("请输入正确的11位手机号码！", "确定"), "err")
                return
            }
            // An empty id card passes; otherwise only the length of 18 is checked here, not
            // IdCardUtils.isValid as fillFromIdCard does.
            if (cus.idCard.isNotEmpty() && cus.idCard.length != 18) {
                showDialog?.invoke(PromptDialog.create("请输入正确的18位身份证号码！", "确定"), "err")
                return
            }
            // A whitespace-only address is sent as an empty string.
            if (cus.address.trim().isEmpty()) {
                cus.address = ""
            }
            loadingVisibility.set(View.VISIBLE)
            //上传头像和证件照
            if (!cus.headImg.startsWith("http") && cus.headImg.isNotEmpty()) {
                CustomerRepository.getQnToken(object : DesCallBack<QnRsp> {
                    override fun success(any: QnRsp) {
                        LogUtils.v(any)
                        // A fresh UploadManager with the fixed zone0 is built for each save, and
                        // the one token is reused for every upload in this save.
                        val config = Configuration.Builder().zone(FixedZone.zone0).build()
                        val uploadManager = UploadManager(config)
                        // Success is judged by the response JSON having state "SUCCESS"; its "url"
                        // field replaces the local path.
                        uploadManager.put(cus.headImg, null, any.qnToken,
                                UpCompletionHandler { _, _, response ->
                                    if (response != null && response.optString("state") == "SUCCESS") {
                                        cus.headImg = response.getString("url")
                                        // List uploads start only after the head image has
                                        // uploaded, so a head image failure leaves the list
                                        // untouched.
                                        if (cus.imgUrlList.any { !it.startsWith("http") }) {
                                            // The counter goes up once per list entry: right away
                                            // for entries that are already remote, and when each
                                            // upload succeeds; a failed one stops the save.
                                            // saveCustomer runs only when the counter reaches the
                                            // list size. With entries [remote, local, local], it
                                            // runs after the second upload finishes.
                                            var i = 0
                                            cus.imgUrlList.forEachIndexed { index, it ->
                                                if (!it.startsWith("http")) {
                                                    val key = "${SimpleDateFormat("yyyMMddHHmmss").format(Date())}${it.substring(it.indexOf("/") + 1)}"
                                                    uploadManager.put(it, null, any.qnToken,
                                                            UpCompletionHandler { _, _, response ->
                                                                if (response != null && response.optString("state") == "SUCCESS") {
                                                                    // Only a successful upload replaces the slot. An
                                                                    // entry whose upload fails keeps its local path for
                                                                    // the next try, and nothing is saved.
                                                                    cus.imgUrlList[index] = response.getString("url")
                                                                } else {
                                                                    loadingVisibility.set(View.GONE)
                                                                    ToastUtils.showShort("图片上传失败，请重试")
                                                                    return@UpCompletionHandler
                                                                }
                                                                ++i
                                                                if (i == cus.imgUrlList.size) {
                                                                    saveCustomer()
                                                                }
                                                            }, null)
                                                } else {
                                                    ++i
                                                    if (i == cus.imgUrlList.size) {
                                                        saveCustomer()
                                                    }
                                                }
                                            }
                                        } else {
                                            saveCustomer()
                                        }
                                    } else {
                                        // headImg keeps its local path here, so the next tap on
                                        // save tries the upload again, and saveCustomer is not
                                        // called.
                                        loadingVisibility.set(View.GONE)
                                        LogUtils.v(response)
                                        ToastUtils.showShort("头像上传失败，请重试")
                                    }
                                }, null)
                    }

                    // If the token cannot be fetched, nothing is uploaded or saved; only an
                    // ApiException shows a dialog.
                    override fun failed(e: Throwable) {
                        loadingVisibility.set(View.GONE)
                        LogUtils.v(e.localizedMessage)
                        if (e is ApiException) {
                            showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                        }
                    }
                })
            } else {
                // The head image is empty or already remote, so only the list entries can need
                // uploading.
                if (cus.imgUrlList.any { !it.startsWith("http") }) {
                    CustomerRepository.getQnToken(object : DesCallBack<QnRsp> {
                        override fun success(any: QnRsp) {
                            LogUtils.v(any)
                            val config = Configuration.Builder().zone(FixedZone.zone0).build()
                            val uploadManager = UploadManager(config)
                            // Same counting as the branch above: saveCustomer runs once the count
                            // reaches the list size, and a failed upload stops the save.
                            var i = 0
                            cus.imgUrlList.forEachIndexed { index, it ->
                                if (!it.startsWith("http")) {
                                    val key = "${SimpleDateFormat("yyyMMddHHmmss").format(Date())}${it.substring(it.indexOf("/") + 1)}"
                                    uploadManager.put(it, null, any.qnToken,
                                            UpCompletionHandler { _, _, response ->
                                                if (response != null && response.optString("state") == "SUCCESS") {
                                                    cus.imgUrlList[index] = response.getString("url")
                                                } else {
                                                    loadingVisibility.set(View.GONE)
                                                    ToastUtils.showShort("图片上传失败，请重试")
                                                    return@UpCompletionHandler
                                                }
                                                ++i
                                                if (i == cus.imgUrlList.size) {
                                                    saveCustomer()
                                                }
                                            }, null)
                                } else {
                                    ++i
                                    if (i == cus.imgUrlList.size) {
                                        saveCustomer()
                                    }
                                }
                            }
                        }

                        override fun failed(e: Throwable) {
                            loadingVisibility.set(View.GONE)
                            LogUtils.v(e.localizedMessage)
                            if (e is ApiException) {
                                showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                            }
                        }
                    })
                } else {
                    // Nothing is local, so the record is saved without fetching a token.
                    saveCustomer()
                }

            }

        }
    }


    /**
     * Each lambda is lateinit and must be assigned by the host before the command or flow that
     * invokes it runs.
     */
    inner class CustomerCallbacks {
        lateinit var picturePick: () -> Unit
        lateinit var bank: () -> Unit
        lateinit var saveSuccess: () -> Unit
        lateinit var deleteSuccess: () -> Unit
        lateinit var birthPick: (String) -> Unit
    }

    val deleteCommand = BindingCommand<Any>(DeleteAction())
    val saveCommand = BindingCommand<Any>(SaveAction())
    /**
     * Passes the current birthday string, possibly empty, to the picker; the chosen date comes
     * back through updateBirthday.
     */
    val birthdayCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            callbacks.birthPick.invoke(cus.birthday)
        }
    })
    val pictureCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            callbacks.picturePick.invoke()
        }
    })
    val bankCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            callbacks.bank.invoke()
        }
    })
    /**
     * Sex is stored as 1 or 2, the same coding fillFromIdCard writes.
     */
    val maleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            cus.sex = 1
            cus.notifyChange()
        }
    })
    val femaleCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            cus.sex = 2
            cus.notifyChange()
        }
    })

    val callbacks = CustomerCallbacks()

    override fun onCreate() {
        super.onCreate()
        // The provider is set on CustomerRepository itself, not on an instance, so the latest
        // onCreate sets it for all later repository calls.
        CustomerRepository.lifecycleProvider = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning to this screen restores its page name and id on
        // MsTDO.instance.
        MsTDO.instance.pageName = "客户个人资料"
        MsTDO.instance.pageId = "76214b89-5d83-4327-9048-5e5e1e672594"
    }

    /**
     * Called only once no local image path remains in headImg or imgUrlList. It sets loading
     * visible again because the upload paths may have reached it from callbacks.
     */
    private fun saveCustomer() {
        loadingVisibility.set(View.VISIBLE)
        LogUtils2.log(GsonUtils.toJson(cus))
        CustomerRepository.saveInsured(cus,
                object : DesCallBack<CustomerRsp> {
                    override fun success(any: CustomerRsp) {
                        loadingVisibility.set(View.GONE)
                        LogUtils2.log(GsonUtils.toJson(any))
                        // saveSuccess runs before the toast and finish(), so the host can react
                        // while the screen is still open.
                        callbacks.saveSuccess.invoke()
                        ToastUtils.showShort("修改成功")
                        finish()
                    }

                    override fun failed(e: Throwable) {
                        LogUtils2.log(e.localizedMessage)
                        loadingVisibility.set(View.GONE)
                        if (e is ApiException) {
                            showDialog?.invoke(PromptDialog.create(e.msg.toString(), "确定"), "err")
                        }
                    }
                })
    }

    fun updateBirthday(date: String) {
        // The string is stored as given; fillFromIdCard writes the "yyyy-MM-dd" form, for example
        // "1990-01-01".
        cus.birthday = date
        cus.notifyChange()
    }

    fun addInsuredBank(card: InsuredBank) {
        // Inserting at index 0 puts the newest card first in the list.
        cus.insuredBanks.add(0, card)
        cus.notifyChange()
    }

    fun updateHeadImage(localMedia: LocalMedia) {
        // This is a local path, so the next save uploads it and replaces it with the returned URL.
        cus.headImg = (localMedia.compressPath)
        cus.notifyChange()
    }

    fun clearInsuredBanks() {
        cus.insuredBanks.clear()
        cus.notifyChange()
    }

    /**
     * Does nothing unless IdCardUtils.isValid accepts the id card. Birthday and sex are filled in
     * separate try blocks, so a failure in one still lets the other be set.
     */
    fun fillFromIdCard(){
        if (IdCardUtils.isValid(cus.idCard)) {
            try {
                // The id card birthday is parsed as "yyyyMMdd" and rewritten as "yyyy-MM-dd"; for
                // example, 19900101 becomes 1990-01-01.
                cus.birthday=VeDate.getStringDate(VeDate.getDateByString(IdCardUtils.getBirthday(cus.idCard),"yyyyMMdd"),"yyyy-MM-dd")
                cus.notifyChange()
            }catch (e:Exception){
                // birthday stays unchanged if it cannot be read from the id card
            }
            try {
                // A gender of 1 maps to sex 1; any other value maps to 2.
                cus.sex=if(IdCardUtils.getGender(cus.idCard)==1){1}else{2}
                cus.notifyChange()
            }catch (e:Exception){
                // sex stays unchanged if it cannot be read from the id card
            }
        }
    }
}
