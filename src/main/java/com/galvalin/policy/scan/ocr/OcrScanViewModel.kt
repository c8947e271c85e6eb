/*
 * Runs a policy photo scan from start to finish. setImage saves the bitmap as a JPEG, compresses
 * it with Luban and uploads it for OCR. The OCR result is then sent to the backend analysis call,
 * and a successful answer is stored in MMKV under "cache". A shared 0–100 progress value is driven
 * by a series of interval timers kept in progressTimer; each stage disposes the previous timer and
 * continues from baseProgress. Listeners report progress, errors, success, the company-choice
 * request (code 113) and the saved cache. The upload and analysis requests read the company from
 * MMKV keys "companyId" and "companyName", which loadCompanyInfo and selectCompany write.
 * Listeners and cacheDir must be set before setImage.
 */
package com.galvalin.policy.scan.ocr

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.orhanobut.logger.Logger
import cn.solreza.mvvmbath.network.commen.ApiException
import com.blankj.utilcode.util.GsonUtils
import com.galvalin.policy.base.BaseModel
import com.galvalin.policy.network.RetrofitFactory
import com.galvalin.policy.network.RxSchedulers
import com.galvalin.policy.network.newversion.PolicyApiClient
import com.galvalin.policy.network.newversion.RxStreamHelper
import com.galvalin.policy.pages.choosecompany.bean.CompanySection
import com.galvalin.policy.pages.home.bean.InsuranceCompanyVOS
import com.galvalin.policy.pages.launch.bean.UserBean
import com.galvalin.policy.pages.scan.bean.CompanyInfoBean
import com.galvalin.policy.pages.scan.bean.E113Bean
import com.galvalin.policy.pages.scan.bean.OrcBean
import com.galvalin.policy.utilcode.util.FileSizeUtil
import com.galvalin.policy.utilcode.util.GsonUtil
import com.galvalin.policy.utilcode.util.JSONUtils
import com.galvalin.policy.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
class OcrScanViewModel : BaseModel() {

    // OCR 进度条
    var progressTimer: Disposable? = null
    /**
     * Holds the backend analysis subscription, so the reset methods and the failure branches of
     * requestScan can cancel it.
     */
    private var scanDisposable: Disposable? = null
    /**
     * Holds the OCR upload subscription, so setImage, resetScan and resetProgress can cancel a
     * pending upload.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * Run counter incremented by startProgressAnimation and resetProgress; Luban callbacks compare
     * it with the value captured at start and drop results from a superseded run.
     */
    private var scanRun = 0
    /**
     * Percentage currently shown; baseProgress below is where the running timer stage started, and
     * ticks are added to it.
     */
    var progress: Long = 0
    private var baseProgress: Long = 0

    var progressListener: ((Float) -> Unit)? = null
    /**
     * Receives either a user-facing message or one of the codes "nocontent" and "nocontent2".
     */
    var errorListener: ((String) -> Unit)? = null
    var successListener: ((String) -> Unit)? = null
    /**
     * Called with imageType 300 ms after a successful analysis has been written to MMKV "cache".
     */
    var cacheSavedListener: ((String) -> Unit)? = null

    /**
     * Receives the parsed response when the analysis answers code 113.
     */
    var e113Listener: ((E113Bean) -> Unit)? = null
    var companyInfoListener: ((CompanyInfoBean) -> Unit)? = null

    // 待识别的图片
    private lateinit var lastBitmap: Bitmap

    /**
     * Directory for the uncompressed JPEG "policy_ocr_pic.jpg"; each scan overwrites the same
     * file.
     */
    var cacheDir: String = ""

    /**
     * Filled by loadCompanyInfo from MMKV "insuranceCompanyVOS"; used to look up the ocrDegree of
     * the chosen company.
     */
    var companies: ArrayList<InsuranceCompanyVOS>? = null
    /**
     * In-memory fallbacks only: every MMKV read of "companyName" and "companyId" uses these as
     * default and returns the stored value when one exists.
     */
    var companyName = ""
    var companyId = ""
    /**
     * "result" makes the upload attach the OCR parameters cached under "cache1"; the value is also
     * passed to cacheSavedListener.
     */
    private var imageType = "home"

    /**
     * One instance for the lifetime of the model; fields set in one scan stay for later scans
     * unless overwritten, and the whole bean is serialized as the analysis request body.
     */
    val ocrBean: OrcBean by lazy { OrcBean() }

    /**
     * Stops any running timer, upload and analysis before replacing the bitmap, then starts the
     * pipeline; startProgressAnimation bumps scanRun so a still-running compression of the old
     * image is ignored.
     */
    fun setImage(finalBitmap: Bitmap, type: String) {
        progressTimer?.dispose()
        scanDisposable?.dispose()
        uploadDisposable?.dispose()
        this.lastBitmap = finalBitmap
        imageType = type
        startProgressAnimation()
    }

    /**
     * Restarts the whole pipeline with the same lastBitmap. The disposables are stopped first
     * because startProgressAnimation replaces progressTimer without disposing the old one.
     */
    fun resetScan() {
        progressTimer?.dispose()
        scanDisposable?.dispose()
        uploadDisposable?.dispose()
        progress = 0
        baseProgress = 0
        progressListener?.invoke(0F)
        startProgressAnimation()
    }

    /**
     * Stops everything without restarting; incrementing scanRun makes a compression that is still
     * running report nothing.
     */
    fun resetProgress() {
        progressTimer?.dispose()
        scanDisposable?.dispose()
        uploadDisposable?.dispose()
        scanRun++
        progress = 0
        baseProgress = 0
        progressListener?.invoke(0F)
    }


    /**
     * Holds the "data" of a code 200 answer; failure branches prefix it with "110" or "113" so the
     * completion handler does not save it.
     */
    private var cache: String = ""

    // Step 1: Begin analysis
    @SuppressLint("CheckResult")
    private fun startProgressAnimation() {
        // Captures this run's number for the Luban callbacks below.
        val run = ++scanRun
        progress = 0
        baseProgress = 0
        progressListener?.invoke(0F)
        // First stage: the tick count itself is the progress, one step every 50 ms, so it reaches
        // 80 after about 4 s (80 × 50 ms) and stops there unless the upload finishes first.
        progressTimer = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeBy(onNext = {
            progress = it
            baseProgress = progress
            progressListener?.invoke(progress.toFloat())
            if (progress >= 80) {
                progress = 80
                progressTimer?.dispose()
            }
        })
        // Subscribed with no scheduler, so the JPEG encoding and file write run on the calling
        // thread; the emitter never emits and the pipeline continues through Luban's listener
        // instead.
        addDisposable(Observable.create<String> {
            val baos = ByteArrayOutputStream()
            // Quality 100 keeps the full image here; size reduction is left to Luban.
            lastBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

            val file: File = File(cacheDir, "policy_ocr_pic.jpg")
            Logger.d(cacheDir)
            // A FileNotFoundException or IOException is printed, reported through errorListener
            // and ends this scan.
            try {
                val fos = FileOutputStream(file)
                try {
                    fos.write(baos.toByteArray())
                    fos.flush()
                    Logger.d("图片：${file.absolutePath}")
                } catch (e: IOException) {
                    Logger.d(e.localizedMessage)
                    e.printStackTrace()
                    progressTimer?.dispose()
                    errorListener?.invoke("图片保存失败，请重试")
                    // Leaving the create block skips compression, so nothing is uploaded for this
                    // run.
                    return@create
                } finally {
                    // Closing in finally releases the stream both after a successful write and
                    // after a failed one.
                    try {
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: FileNotFoundException) {
                // Thrown by the FileOutputStream constructor when the file cannot be opened.
                e.printStackTrace()
                progressTimer?.dispose()
                errorListener?.invoke("图片保存失败，请重试")
                return@create
            }
            // Luban takes a list of paths; it holds only the file just written.
            val list: MutableList<String> = ArrayList()
            list.add(file.absolutePath)

            /**
             * 采用Luban压缩图片
             */

            val load = Luban.with(Utils.getContext())
            load.load(list)


            // Compressed output goes to the app-specific external directory
            // "policy_ocr_pic_compression".
            load.setTargetDir(
                Utils.getContext().getExternalFilesDir("policy_ocr_pic_compression")?.absolutePath
            )
            load.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    Logger.d("开始压缩")
                }

                override fun onSuccess(file: File?) {
                    // Drops the result if setImage, resetScan or resetProgress has started or
                    // cancelled a run since this one began.
                    if (run != scanRun) return
                    if (file == null) {
                        throw NullPointerException()
                    }
                    Logger.d(file.absolutePath)
                    Logger.d("压缩后图片大小:${FileSizeUtil.getFileOrFilesSize(file.absolutePath, 2)}kb")
                    val context = Utils.getContext()
                    uploadPicture(context, file, imageType)
                }

                override fun onError(e: Throwable) {
                    Logger.d("开始失败$e")
                    // Logs every failure but reports only those of the current run.
                    if (run != scanRun) return
                    progressTimer?.dispose()
                    errorListener?.invoke("图片压缩失败，请重试")
                }
            })
            load.launch()
        }.subscribe {})
    }


    // Step 2: Upload picture for OCR.
    private fun uploadPicture(context: Context, file: File?, b: String) {
        // The compressed file is sent as octet-stream under form field "img" with its own file
        // name; onSuccess has already excluded a null file.
        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "img", file!!.name, requestFile
            )

        // Company id comes from MMKV "companyId", falling back to the companyId field when the key
        // is absent.
        addDisposable(
            PolicyApiClient.apiService
                .parserImg(
                    MMKV.defaultMMKV().decodeString(
                        "companyId", companyId
                    ), filePart
                ).compose(RxStreamHelper().io_Main()).subscribe({

                    /**
                     * OCR 图片识别
                     */

                    Logger.d(it)
                    // The OCR response becomes ocrId and travels to the analysis request inside
                    // ocrBean.
                    ocrBean.ocrId = it
                    // For "result" images, the OCR parameters stored as JSON under "cache1" are
                    // parsed into bdInfoParam.
                    if (b == "result") {
                        Logger.d(MMKV.defaultMMKV().decodeString("cache1", ""))
                        val bdInfoParamBean =
                            GsonUtil.parseJsonWithGson(
                                MMKV.defaultMMKV().decodeString("cache1", ""),
                                OrcBean.BdInfoParamBean::class.java
                            )
                        ocrBean.bdInfoParam = bdInfoParamBean
                    }
                    Logger.d("百度OCR返回数据正常，继续执行后台扫描")

                    // Freezes the first stage wherever it got (at most 80); requestScan resumes
                    // from there.
                    progressTimer?.dispose()
                    // Step 3 Start backend analysis
                    requestScan()
                }, {
                    progressTimer?.dispose()
                    Logger.d(it.localizedMessage)

                    if (it is ApiException) {

                    }

                    // On upload failure, a fast timer (20 ms) runs progress from where it stopped
                    // to 100 before reporting the network error, e.g. from 40 it takes 60 ticks,
                    // about 1.2 s.
                    progressTimer = Observable.interval(0L, 20L, TimeUnit.MILLISECONDS).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribeBy(onNext = {
                        progress = baseProgress + it
                        progressListener?.invoke(progress.toFloat())
                        if (progress >= 100) {
                            progressTimer?.dispose()
                            progress = 100
                            baseProgress = 100
                            errorListener?.invoke("与OCR服务器连接失败，请检查你的网络并重试")
                        }

                    })

                }).also { uploadDisposable = it }
        )
    }


    @SuppressLint("CheckResult")
    private fun requestScan() {
        // Also reached from selectCompany, so whatever timer is running is stopped first.
        progressTimer?.dispose()
        // Set only for code 200 with a nonzero analysisCount; the final timer completes the inner
        // observable, and so triggers saving, only when it is true.
        var scanSuccess = false
        Logger.d(GsonUtil.toJson(ocrBean))
        // The second stage resumes from current progress, e.g. 35 climbs to 80 in 45 ticks of 50
        // ms; if progress is already 80, the first tick disposes the timer at once.
        baseProgress = progress
        progressTimer =
            Observable.interval(0L, 50L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeBy(onNext = {
                progress = baseProgress + it
                progressListener?.invoke(progress.toFloat())
                if (progress >= 80) {
                    progressTimer?.dispose()
                    progress = 80
                    baseProgress = 80
                }
            })
        // 请求后台扫描分析
        Logger.d(MMKV.defaultMMKV().decodeString(
            "companyId", companyId
        ))
        Logger.d(MMKV.defaultMMKV().decodeString(
            "companyName", companyName
        ))
        // Sends the company id and the serialized ocrBean; the raw JSON string answer arrives on
        // the main thread and is read field by field with JSONUtils.
        val disposable = RetrofitFactory.instance.scanAnalysis(
            MMKV.defaultMMKV().decodeString(
                "companyId", companyId
            ),
            GsonUtil.toJson(ocrBean)
        ).compose(RxSchedulers.compose()).flatMap {
            Observable.just(it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
            Logger.d(it.localizedMessage)
            progressTimer?.dispose()
            errorListener?.invoke("服务器连接失败，请稍后重试")
        }, onComplete = {}, onNext = { s ->
            Logger.d(s)
            val analysisCount = JSONUtils.getInt(JSONUtils.getString(s, "data"), "analysisCount")
            addDisposable(Observable.create<Unit> { e ->
                if (JSONUtils.getInt(s, "code") == 200) {
                    // Code 200 keeps "data" as the value to save, then starts the final stage.
                    cache = JSONUtils.getString(s, "data")
                    progressTimer?.dispose()
                    baseProgress = progress
                    // A period of 1000/(100 − baseProgress) ms makes the remaining distance take
                    // about one second: from 80 the period is 50 ms for 20 ticks, from 60 it is 25
                    // ms for 40 ticks.
                    progressTimer =
                        Observable.interval(0L, 1000 / (100 - baseProgress), TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.computation()).observeOn(
                                AndroidSchedulers.mainThread()
                            ).subscribeBy(onNext = { aLong ->
                                progress = baseProgress + aLong
                                progressListener?.invoke(progress.toFloat())
                                if (progress >= 100) {
                                    // Ticks arrive on the main thread, which is busy running this
                                    // block, so scanSuccess has already been set below by the time
                                    // the first tick is handled.
                                    progressTimer?.dispose()
                                    progress = 100
                                    baseProgress = 100
                                    progressListener?.invoke(progress.toFloat())
                                    if (scanSuccess) {
                                        e.onComplete()
                                    }
                                }
                            })

                    // Zero results: the final timer is stopped, the "nocontent2" code is reported,
                    // and the "110" prefix keeps the answer from being saved; the inner observable
                    // never completes.
                    if (analysisCount == 0) {
                        progressTimer?.dispose()
                        errorListener?.invoke("nocontent2")
                        cache = "110" + JSONUtils.getString(s, "errorMsg")
                    } else {
                        // The count is embedded in the message, e.g. 3 results yields
                        // "恭喜你，共识别出3条内容".
                        successListener?.invoke("恭喜你，共识别出${analysisCount}条内容")
                        scanSuccess = true
                    }
                } else if (JSONUtils.getInt(s, "code") == 113) {
                    // Code 113 means the backend wants a company chosen; selectCompany with doScan
                    // set re-runs requestScan with ocrBean.scanCompanyId filled in.
                    progressTimer?.dispose()
                    Logger.d("需要选择公司")
                    if (scanDisposable != null) {
                        scanDisposable?.dispose()
                    }
                    val e113bean = GsonUtil.parseJsonWithGson(s, E113Bean::class.java)
                    e113Listener?.invoke(
                        e113bean
                    )

                    cache = "113" + JSONUtils.getString(s, "errorMsg")

                } else {
                    // Any other code is reported as "nocontent", and the "110" prefix prevents
                    // saving.
                    progressTimer?.dispose()
                    if (scanDisposable != null) {
                        scanDisposable?.dispose()
                    }
                    errorListener?.invoke("nocontent")
                    // 未识别出任何内容
                    cache = "110" + JSONUtils.getString(s, "errorMsg")
                }
            }.subscribeBy(onError = {}, onComplete = {
                // 以 110、113 开头的是失败信息，不保存
                if (!cache.startsWith("110") && !cache.startsWith("113")) {
                    // Only a successful answer reaches MMKV "cache"; the listener is notified 300
                    // ms later on the main thread.
                    MMKV.defaultMMKV().encode("cache", cache)
                    Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                        cacheSavedListener?.invoke(imageType)
                    })
                }
            }, onNext = {}))
        })
        // Kept separately so later resets and failure branches can cancel the analysis, and also
        // registered with the base model's disposables.
        scanDisposable = disposable
        addDisposable(disposable)
    }


    // 获取所有公司信息 并 获取用户信息填充默认公司数据
    @SuppressLint("CheckResult")
    fun loadCompanyInfo(err: (Exception) -> Unit) {
        // 获取公司信息
        addDisposable(Observable.timer(300L, TimeUnit.MILLISECONDS).flatMap { it ->
            val companyInfoBean = CompanyInfoBean()
            // Runs after a 300 ms timer off the main thread. An exception is passed to err on that
            // thread, and the bean is still emitted with whatever was set before it.
            try {
                companies = GsonUtil.jsonToArrayList(
                    MMKV.defaultMMKV().decodeString("insuranceCompanyVOS", ""), InsuranceCompanyVOS::class.java
                )
                val user: UserBean? =
                    GsonUtil.parseJsonWithGson(MMKV.defaultMMKV().decodeString("user"), UserBean::class.java)
                // An empty or missing "companyHis" means no company history, so a default company
                // is derived from the user.
                val companyHis = MMKV.defaultMMKV().decodeString("companyHis", companyName)
                Logger.d(companyHis)
                if (companyHis == null || "" == companyHis) {
                    Logger.d(GsonUtils.toJson(companies))
                    var havFin = false
                    // Picks the scan-enabled company whose id matches the user's company, then
                    // stores a one-entry history plus its name, id and ocrDegree.
                    companies?.forEach {
                        if (it.scanAbled == 1) {
                            if (it.id == user?.companyId) {
                                companyName = user?.companyName.toString()
                                companyId = user?.companyId.toString()
                                companyInfoBean.companyId = companyId
                                // This local list shadows the companies field and only feeds the
                                // "companyHis" entry.
                                val companies: java.util.ArrayList<CompanySection> = ArrayList()
                                val insuranceCompanyVOS =
                                    InsuranceCompanyVOS()
                                insuranceCompanyVOS.scanAbled = 1
                                insuranceCompanyVOS.name = user?.companyName.toString()
                                insuranceCompanyVOS.id = user?.companyId.toString()
                                insuranceCompanyVOS.ocrDegree = it.ocrDegree
                                companies.add(CompanySection(insuranceCompanyVOS))
                                MMKV.defaultMMKV()
                                    .encode("companyHis", GsonUtil.toJson(companies))
                                MMKV.defaultMMKV().encode("companyName", insuranceCompanyVOS.name)
                                MMKV.defaultMMKV().encode("companyId", insuranceCompanyVOS.id)
                                MMKV.defaultMMKV().encode("ocrDegree", insuranceCompanyVOS.ocrDegree)
                                Logger.d(insuranceCompanyVOS.name)
                                Logger.d(insuranceCompanyVOS.id)
                                companyInfoBean.companyName = insuranceCompanyVOS.name
                                companyInfoBean.ocrDegree = insuranceCompanyVOS.ocrDegree
                                companyId = companyInfoBean.companyId
                                companyName = companyInfoBean.companyName
                                Logger.d(companyName)
                                Logger.d(companyId)

                                havFin = true
                            }
                        }
                    }

                    // With no match, the first listed company is the fallback, but any "companyId"
                    // and "companyName" already in MMKV take precedence; an empty list throws here
                    // and ends up in err.
                    if (!havFin) {
                        companyName = companies?.get(0)?.name.toString()
                        companyId = companies?.get(0)?.id.toString()
                        companyInfoBean.companyId = MMKV.defaultMMKV().decodeString("companyId", companyId)

                        companyInfoBean.companyName =
                            MMKV.defaultMMKV().decodeString("companyName", companyName)
                        companyInfoBean.ocrDegree = companies?.get(0)?.ocrDegree.toString()
                        companyId = companyInfoBean.companyId

                        companyName = companyInfoBean.companyName
                        MMKV.defaultMMKV()
                            .encode(
                                "companyName", companyInfoBean.companyName
                            )
                        MMKV.defaultMMKV().encode("companyId", companyInfoBean.companyId)
                        Logger.d(companyName)
                        Logger.d(companyId)
                    }


                } else {
                    // With history present, the stored id and name are kept and written back, and
                    // ocrDegree is looked up in companies by id.
                    companyInfoBean.companyId = MMKV.defaultMMKV().decodeString("companyId", companyId)

                    companyInfoBean.companyName =
                        MMKV.defaultMMKV().decodeString("companyName", companyName)

                    companyId = companyInfoBean.companyId

                    companyName = companyInfoBean.companyName
                    companyInfoBean.ocrDegree =
                        companies?.firstOrNull { it.id == companyId }?.ocrDegree.toString()

                    MMKV.defaultMMKV()
                        .encode(
                            "companyName", companyInfoBean.companyName
                        )
                    MMKV.defaultMMKV().encode("companyId", companyInfoBean.companyId)
                    Logger.d(companyName)
                    Logger.d(companyId)

                }
            } catch (e: java.lang.Exception) {
                err(e)
            }

            // Emitted to companyInfoListener on the main thread.
            Observable.just(companyInfoBean)
        }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {

            Logger.d(companyName)
            Logger.d(companyId)
            companyInfoListener?.invoke(it)
        }))
    }

    /**
     * Stores the chosen company in MMKV and the fields, reports it, and resets progress to 0. With
     * doScan, the analysis is re-run with the existing ocrBean, without a new upload, so progress
     * climbs again from 0.
     */
    fun selectCompany(
        cid: String, cnm: String, doScan: Boolean
    ) {

        val companyInfoBean = CompanyInfoBean()
        val companyName1 = cnm
        val companyId1 = cid
        Logger.d(companyName1)
        Logger.d(companyId1)
        MMKV.defaultMMKV().encode("companyName", companyName1)
        MMKV.defaultMMKV().encode("companyId", companyId1)
        companyId = companyId1
        companyName = companyName1
        companyInfoBean.companyId = companyId1

        // Read back from MMKV right after writing, so it equals cnm.
        companyInfoBean.companyName =
            MMKV.defaultMMKV().decodeString("companyName", companyName)
        companyInfoBean.ocrDegree =
            companies?.firstOrNull { it.id == companyId }?.ocrDegree.toString()

        Logger.d(
            MMKV.defaultMMKV().decodeString(
                "companyName", companyName
            )
        )
        Logger.d(companyInfoBean.ocrDegree)
        companyInfoListener?.invoke(
            companyInfoBean
        )
        progress = 0
        baseProgress = 0
        progressListener?.invoke(0F)
        if (doScan) {
            ocrBean.scanCompanyId = companyId1//设置自己主动选择的公司为本次扫描的公司
            requestScan()
        }
    }


    /**
     * The catch also covers the case where setImage was never called and lastBitmap is
     * uninitialized.
     */
    @SuppressLint("CheckResult")
    fun recycleBitmap() {
        try {
            lastBitmap.recycle()
        } catch (e: Exception) {
        }
    }

}
