/*
 * Backs the add-visit-record screen: it fills an UpdateVisitBean with a geocoded address and
 * coordinates, then validates and saves it. Saving splits the attached images into remote URLs and
 * local paths. Local ones are uploaded to Qiniu with a freshly fetched token, and only after every
 * upload reports success are all URLs joined into one comma-separated string and the record sent
 * through AddVisitRecordRepo. The loader is shown before saving and hidden on each finishing or
 * failing path. The screen learns of success through the saveSuccess lambda it must assign on
 * saveHolder.
 */
package com.galvalin.policy.pages.addvisitrecord

import android.view.View
import android.app.Application
import android.location.Criteria
import android.location.Geocoder
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addvisitrecord.bean.LocationBean
import com.galvalin.policy.pages.addvisitrecord.bean.UpdateVisitBean
import com.galvalin.policy.pages.home.bean.QnRsp
import com.galvalin.policy.utilcode.util.LocationUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class AddVisitrecordViewModel(application: Application) :PolicyBaseViewModel(application) {
    /**
     * Single mutable form object shared by location loading, the save command and the repo call;
     * created on first access.
     */
    val updateVisitBean by lazy { UpdateVisitBean() }

    override fun onCreate() {
        super.onCreate()
        // The repo's lifecycleProvider is set here, so saves and token requests assume onCreate
        // has already run.
        AddVisitRecordRepo.lifecycleProvider = lifecycleProvider
    }

    override fun onResume() {
        super.onResume()
        // Re-set on every resume, since MsTDO.instance holds one page name and id at a time.
        MsTDO.instance.pageName = "添加拜访记录"
        MsTDO.instance.pageId = "f755a67e-1ab9-4044-9b0f-af5b7702bbd6"
    }

    fun loadLocation() {
        val bean = LocationBean()
        // The location lookup and geocoding run on the io scheduler; the single emitted bean is
        // handled on the main thread, and the subscription is registered through addDisposable.
        addDisposable(Observable.create<LocationBean> { e ->

            val criteria = Criteria()
            criteria.powerRequirement = Criteria.POWER_LOW
            criteria.isAltitudeRequired = true
            criteria.bearingAccuracy = Criteria.ACCURACY_COARSE
            criteria.accuracy = Criteria.ACCURACY_COARSE


            // With no best location the bean is still emitted with its default address and
            // localtion.
            LocationUtils.getBestLocation(Utils.getApp().applicationContext, criteria)?.let {
                val addressLine = Geocoder(
                    Utils.getApp().applicationContext,
                    Locale.getDefault()
                ).getFromLocation(it.latitude, it.longitude, 1)[0].getAddressLine(
                    0)
                bean.address = addressLine
                bean.localtion =
                    "${it.latitude},${it.longitude}"
            }

            e.onNext(bean)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Logger.e(it, "loadLocation error") }) {
                Logger.d(GsonUtils.toJson(bean))
                updateVisitBean.address = bean.address
                updateVisitBean.localtion = bean.localtion
                //定位不为空才算有
                if (updateVisitBean.localtion.isNotEmpty()) {
                    updateVisitBean.hasLocation = true
                }
                updateVisitBean.notifyChange()
            })
    }


    val saveCommand: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            Logger.d(GsonUtils.toJson(updateVisitBean))
            // Empty content stops the save before the loader is shown; the dialog is tagged "err".
            if (updateVisitBean.content.isEmpty()) {
                showDialog?.invoke(PromptDialog.create("交流内容不能为空！", "确定"),"err")
            } else {


                loadingVisibility.set(View.VISIBLE)

                val imgs = ArrayList<String>()

                //需要上传的七牛云的图片
                val needUploadImgs = ArrayList<String>()

                // URLs starting with http are kept as they are; anything else is treated as a
                // local file to upload.
                updateVisitBean.imgList.forEach {
                    if (it.imgUrl.startsWith("http")) {
                        imgs.add(it.imgUrl)
                    } else {
                        needUploadImgs.add(it.imgUrl)
                    }
                }

                if (needUploadImgs.size == 0) {

                    // With no images at all, updateVisitBean.imgs keeps whatever value it already
                    // had. Example: [a, b] joins to "a,b".
                    if(imgs.size != 0){
                        var tempSb = StringBuffer()
                        imgs.forEachIndexed { index, s ->
                            tempSb.append(s)
                            if(index <imgs.size - 1)
                                tempSb.append(",")
                        }
                        updateVisitBean.imgs = tempSb.toString()
                    }

                    saveRecord()


                } else {

                    // A token is requested only when at least one local file exists; on failure
                    // only ApiException messages are shown, and other errors just hide the loader.
                    AddVisitRecordRepo.getQnToken(object : DesCallBack<QnRsp> {
                        override fun success(t: QnRsp) {

                            val uploadManager =
                                UploadManager(Configuration.Builder().zone(FixedZone.zone0).build())


                            //计数，用于判断什么时候有有新的图片地址
                            var uploadOver = 0

                            // Uploads start together and completions may arrive in any order, so
                            // new URLs are appended after the existing remote ones in completion
                            // order.
                            needUploadImgs.forEach {
                                //拼出的文件名没有用到，上传时 key 为 null
                                SimpleDateFormat(
                                    "yyyMMddHHmmss"
                                ).format(Date()) + it.substring(it.indexOf("/") + 1) + ""
                                uploadManager.put(
                                    it,
                                    null,
                                    t.qnToken,
                                    object : UpCompletionHandler {
                                        override fun complete(
                                            key: String?,
                                            info: ResponseInfo?,
                                            response: JSONObject?
                                        ) {
                                            if (response != null) {
                                                val state = response.optString("state")
                                                if (state == "SUCCESS") {
                                                    imgs.add(response.getString("url"))
                                                    // uploadOver counts successes only. Example: two
                                                    // local files and one existing URL a; after both
                                                    // succeed, imgs is a,x,y and the save runs once.
                                                    uploadOver++
                                                    if (uploadOver == needUploadImgs.size) {

                                                        if(imgs.size != 0){
                                                            var tempSb = StringBuffer()
                                                            imgs.forEachIndexed { index, s ->
                                                                tempSb.append(s)
                                                                if(index <imgs.size - 1)
                                                                    tempSb.append(",")
                                                            }
                                                            updateVisitBean.imgs = tempSb.toString()
                                                        }

                                                        saveRecord()
                                                    }
                                                } else {
                                                    // A non-SUCCESS or missing response hides the
                                                    // loader, and since the counter can then never reach
                                                    // the total, no save is sent.
                                                    loadingVisibility.set(View.GONE)
                                                }
                                            } else {
                                                loadingVisibility.set(View.GONE)
                                            }
                                        }
                                    },
                                    null
                                )
                            }

                        }

                        override fun failed(e: Throwable) {
                            loadingVisibility.set(View.GONE)
                            when (e) {
                                is ApiException -> {
                                    showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"),"err")
                                }
                            }
                        }
                    })
                }
            }
        }
    })

    private fun saveRecord(){
        AddVisitRecordRepo.saveOrUpdateVisit(updateVisitBean, object : DesCallBack<String> {
            override fun success(t: String) {
                loadingVisibility.set(View.GONE)
                // Success hides the loader first, then hands control back through the holder's
                // lambda.
                saveHolder.saveSuccess()
            }

            // Errors other than ApiException hide the loader without a dialog.
            override fun failed(e: Throwable) {
                super.failed(e)
                loadingVisibility.set(View.GONE)
                when (e) {
                    is ApiException -> {
                        showDialog?.invoke(PromptDialog.create("${e.msg}", "确定"),"err")
                    }
                }

            }
        })
    }

    val saveHolder = SaveCallbackHolder()

    inner class SaveCallbackHolder{
        // Must be assigned by the owner before any save succeeds; reading it unassigned throws
        // UninitializedPropertyAccessException.
        lateinit var saveSuccess: () -> Unit
    }


}
