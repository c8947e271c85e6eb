/*
 * Backs the personal-info edit screen. It holds a UserBean read from the MMKV key "user", exposes
 * commands the layout fires, and applies picker results that the screen hands back. On submit it
 * decides which images are still local paths and uploads each one through Qiniu, fetching a fresh
 * token per upload. It then swaps in the returned URLs, posts every field through updateUser and
 * stores the returned user under "user". The screen must fill PickerCallbacks before its commands
 * fire, and onCreate must run before any request so that PersonalInfoApi has a lifecycle provider.
 */
package com.galvalin.policy.pages.personalinfo

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.orhanobut.logger.Logger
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
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.personalinfo.bean.Value
import com.tencent.mmkv.MMKV

class PersonalInfoViewModel(application: Application) : PolicyBaseViewModel(application) {

    /**
     * Decoded once, at construction; edits change only this copy until a successful save writes
     * the server's response back to MMKV.
     */
    val user = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user"), UserBean::class.java)

    val pickers = PickerCallbacks()

    val canSubmit = ObservableBoolean(true)
    /**
     * Shows the character count out of 300, e.g. a 42-character description shows "42/300";
     * onCreate seeds it from the stored description.
     */
    val descCount = ObservableField<String>("0/300")

    val backCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction { finish() })

    val picturePickCommand: BindingCommand<Any> =
        BindingCommand<Any>(BindingAction { pickers.picturePick() })

    val descImgPickCommand: BindingCommand<Any> =
        BindingCommand<Any>(BindingAction { pickers.descImgPick() })

    val clearDescImageCommand: BindingCommand<Any> =
        BindingCommand<Any>(BindingAction {
            // An empty value makes submit treat the description image as having nothing to upload.
            user.descImgUrl = ""
            user.notifyChange()
        })

    val bindPhoneCommand: BindingCommand<Any> = BindingCommand<Any>(
        BindingAction {
            pickers.bindPhone()
        }
    )


    val chooseCompanyCommand: BindingCommand<Any> = BindingCommand<Any>(
        BindingAction {
            pickers.chooseCompany()
        }
    )

    val chooseCityCommand: BindingCommand<Any> = BindingCommand<Any>(
        BindingAction {
            pickers.chooseCity()
        }
    )

    val descChangedCommand: BindingCommand<String> = BindingCommand<String>(
        BindingConsumer {
            // canSubmit depends only on this field: whitespace-only text disables it.
            canSubmit.set(it.trim().isNotEmpty())
        }
    )

    val descCountCommand: BindingCommand<String> = BindingCommand<String>(
        BindingConsumer {
            // Counts untrimmed characters, so spaces count toward the 300.
            descCount.set(it.length.toString() + "/300")
        }
    )

    fun refreshPhone() {
        // Rereads the stored user but takes only its phone, so other unsaved edits in this copy
        // survive.
        user.phone = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("user"), UserBean::class.java).phone
        user.notifyChange()
    }

    fun applyCompany(companyBean: InsuranceCompanyVOS) {
        user.companyId = companyBean.id
        user.companyName = companyBean.name
        user.notifyChange()
    }

    fun applyCity(city: Value) {
        user.cityId = city.id
        user.cityName = city.displayName
        user.notifyChange()
    }

    fun applyDescImage(localMedia: LocalMedia) {
        // A compressed local path does not start with "http", so submit will upload it before
        // saving.
        user.descImgUrl = localMedia.compressPath
        user.notifyChange()
    }

    fun applyHeadImage(localMedia: LocalMedia) {
        user.headImg = localMedia.compressPath
        user.notifyChange()
    }

    val submitCommand: BindingCommand<Any> = BindingCommand<Any>(
        BindingAction {
            // Whitespace-only text is normalized to empty before it is sent.
            if (user.descHonor.trim().isEmpty()) user.descHonor = ""
            if (user.position.trim().isEmpty()) user.position = ""

            Logger.d(GsonUtils.toJson(user))
            // A value starting with "http" counts as already uploaded, an empty value as nothing
            // to upload, and anything else as a local file; loading stays visible until the chain
            // saves or fails.
            loadingVisibility.set(View.VISIBLE)
            //如果都上传过了,直接保存 或者头像没动过，简介图片动过
            if ((user.headImg.startsWith("http") || user.headImg.isEmpty()) &&
                (user.descImgUrl.startsWith("http") || user.descImgUrl.isEmpty())
            ) {
                saveUser()
            } else if (user.headImg.startsWith("http") || user.headImg.isEmpty()) {
                // Only the description image is local here, so it is uploaded and then saved.
                uploadDescImage()
            } else {
                if (user.descImgUrl.startsWith("http") || user.descImgUrl.isEmpty()) {
                    // nextStep 1: only the head image is local, so its upload goes straight on to
                    // saveUser.
                    uploadHeadImage(1)
                } else {
                    // nextStep 2: both images are local, so the head upload calls uploadDescImage,
                    // which then saves.
                    uploadHeadImage(2)
                }
            }
        }
    )

    /**
     * Sends every profile field as a string. On success, the returned user replaces the MMKV copy
     * and the screen closes. On failure, loading is hidden, and only an ApiException shows a
     * dialog with its message; other errors are just logged.
     */
    private fun saveUser() {
        loadingVisibility.set(View.VISIBLE)
        Logger.d(GsonUtils.toJson(user))
        val param = HashMap<String, String>().apply {
            put("name", user.name)
            put("honor", user.honor)
            put("descHonor", user.descHonor)
            put("phone", user.phone)
            put("headImg", user.headImg)
            put("companyId", user.companyId)
            put("cityId", user.cityId)
            put("jobNumber", user.jobNumber)
            put("orgCode", user.orgCode)
            put("orgStructureId", user.orgStructureId)
            put("position", user.position)
            put("descImgUrl", user.descImgUrl)
        }
        PersonalInfoApi.updateUser(
            param,
            object : DesCallBack<UserBean> {
                override fun success(any: UserBean) {
                    // Storing the response rather than the local copy means refreshPhone and later
                    // screens read the server's version.
                    MMKV.defaultMMKV().encode("user", GsonUtils.toJson(any))
                    ToastUtils.showShort("修改成功")
                    finish()
                }

                override fun failed(e: Throwable) {
                    loadingVisibility.set(View.GONE)
                    LogUtils.v(e.localizedMessage)
                    if (e is ApiException) {
                        showDialog?.invoke(
                            PromptDialog.create(
                                e.msg.toString(),
                                "确定"
                            ), "err"
                        )
                    }
                }
            }
        )
    }

    /**
     * Fetches a new token, then puts the file at user.headImg with a null key. nextStep chooses
     * what follows a successful upload, and every failure path hides loading.
     */
    fun uploadHeadImage(nextStep: Int) {
        PersonalInfoApi.fetchQnToken(object : DesCallBack<QnRsp> {
            override fun success(any: QnRsp) {
                Logger.d(any.qnToken)
                Configuration.Builder().zone(FixedZone.zone0).build()
                    .let { UploadManager(it) }
                    .put(
                        user.headImg, null, any.qnToken, UpCompletionHandler { key, info, response ->
                            if (response == null) {
                                // A missing JSON response ends the chain quietly, with only the
                                // loading hidden.
                                loadingVisibility.set(View.GONE)
                            } else {
                                if (response.optString("state") == "SUCCESS") {
                                    // Replacing the local path with the returned URL means a
                                    // retried submit skips this upload.
                                    user.headImg = response.getString("url")
                                    if (nextStep == 1) {
                                        saveUser()
                                    } else {
                                        uploadDescImage()
                                    }
                                } else {
                                    loadingVisibility.set(View.GONE)
                                }
                            }
                        }, null
                    )
            }

            // Token failure stops the whole chain, so nothing is saved.
            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                LogUtils.v(e.localizedMessage)
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            e.msg.toString(),
                            "确定"
                        ), "err"
                    )
                }
            }
        })
    }

    /**
     * Follows the same token-and-upload steps as the head image, but always ends in saveUser, so
     * it is the last upload in every chain.
     */
    fun uploadDescImage() {
        PersonalInfoApi.fetchQnToken(object : DesCallBack<QnRsp> {
            override fun success(any: QnRsp) {
                Logger.d(any.qnToken)

                Configuration.Builder().zone(FixedZone.zone0).build()
                    .let { UploadManager(it) }
                    .put(
                        user.descImgUrl, null, any.qnToken, UpCompletionHandler { key, info, response ->
                            if (response == null) {
                                loadingVisibility.set(View.GONE)
                            } else {
                                if (response.optString("state") == "SUCCESS") {
                                    // The description URL must be set before saveUser, which reads
                                    // it into the request map.
                                    user.descImgUrl = response.getString("url")
                                    saveUser()
                                } else {
                                    loadingVisibility.set(View.GONE)
                                }
                            }
                        }, null
                    )
            }

            override fun failed(e: Throwable) {
                loadingVisibility.set(View.GONE)
                LogUtils.v(e.localizedMessage)
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create(
                            e.msg.toString(),
                            "确定"
                        ), "err"
                    )
                }
            }
        })

    }

    override fun onCreate() {
        super.onCreate()
        // Publishing this screen's provider here is what lets PersonalInfoApi calls bind, so it
        // must happen before any submit.
        PersonalInfoApi.lifecycleProvider = lifecycleProvider
        descCount.set(user.descHonor.length.toString() + "/300")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only if it still holds this screen's provider, so a newer screen that reassigned
        // it keeps its own.
        if (PersonalInfoApi.lifecycleProvider === lifecycleProvider) {
            PersonalInfoApi.lifecycleProvider = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume so that MsTDO reports this page while it is in front.
        MsTDO.instance.pageName = "我的个人资料"
        MsTDO.instance.pageId = "4b1a517a-496a-4486-8d73-966648874628"
    }

    // 由页面设置的选择/跳转动作
    inner class PickerCallbacks {
        /**
         * Each is lateinit, so firing the matching command before the screen assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var picturePick: () -> Unit
        lateinit var descImgPick: () -> Unit
        lateinit var bindPhone: () -> Unit
        lateinit var chooseCompany: () -> Unit
        lateinit var chooseCity: () -> Unit
    }
}
