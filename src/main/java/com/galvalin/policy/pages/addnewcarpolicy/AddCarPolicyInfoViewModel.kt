/*
 * Runs the car-insurance entry screen around one CarBdInfoDTO that the view binds to. It edits the
 * policy's two end dates through date-picker dialogs and turns the typed standard amounts into
 * capped numbers. On submit it sends any local images before the policy itself. Both carPolicy and
 * the ViewEvents callbacks are lateinit, so the view must set them before any command or image
 * click fires. Submitting has two stages: CarBdRepository.getQnToken returns an upload token, each
 * local image is uploaded and swapped for its returned url, and once every image is counted
 * submitPolicy calls CarBdRepository.editCarBd2.
 */
package com.galvalin.policy.pages.addnewcarpolicy

import android.view.View
import android.app.Application
import cn.solreza.mvvmbath.binding.command.BindingAction
import cn.solreza.mvvmbath.binding.command.BindingCommand
import cn.solreza.mvvmbath.network.commen.ApiException
import com.orhanobut.logger.Logger
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.galvalin.error_reporting.bean.MsTDO
import com.galvalin.policy.base.PolicyBaseViewModel
import com.galvalin.policy.dialog.PromptDialog
import com.galvalin.policy.dialog.TimePickerDialog
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBd
import com.galvalin.policy.pages.addnewcarpolicy.bean.CarBdInfoDTO
import com.galvalin.policy.pages.home.bean.QnRsp
import java.text.SimpleDateFormat
import java.util.Date

class AddCarPolicyInfoViewModel(application: Application) : PolicyBaseViewModel(application) {
    val events = ViewEvents()
    /**
     * Every command reads this, so reading it before the screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carPolicy: CarBdInfoDTO
    val adapter: CarPolicyImgAdapter by lazy {
        CarPolicyImgAdapter()
    }

    val closeCommand = BindingCommand<Any>(BindingAction {
        closeView()
    })

    /**
     * Opens a picker seeded with the current syEndTime, writes the chosen value back and calls
     * notifyChange so bound views refresh; jqEndTimeCommand does the same for jqEndTime.
     */
    val syEndTimeCommand = BindingCommand<Any>(BindingAction {
        events.hideKeybord()
        showDialog?.invoke(
            TimePickerDialog.newInstance(carPolicy.syEndTime).apply {
                onDateSelected {
                    carPolicy.syEndTime = it
                    carPolicy.notifyChange()
                }
            }, "tp"
        )
    })
    val jqEndTimeCommand = BindingCommand<Any>(BindingAction {
        events.hideKeybord()
        showDialog?.invoke(
            TimePickerDialog.newInstance(carPolicy.jqEndTime).apply {
                onDateSelected {
                    carPolicy.jqEndTime = it
                    carPolicy.notifyChange()
                }
            }, "tp"
        )
    })

    override fun onCreate() {
        super.onCreate()
        // Hands the repository this view model's lifecycleProvider before any submit can reach it.
        CarBdRepository.lifecycleProvider = lifecycleProvider
        // The adapter list holds image paths plus an "add" placeholder. Tapping the placeholder
        // reports (0, 0) and tapping any other item reports (1, position); the cast throws if an
        // item is not a String.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position] as String == "add") {
                events.imgClick(0, 0)
            } else {
                events.imgClick(1, position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the current page on the shared MsTDO instance each time the screen resumes.
        MsTDO.instance.pageName = "车险录入-保险信息"
        MsTDO.instance.pageId = "c70ea63b-e3f9-467b-976e-c4e14e5e7df7"
    }

    /**
     * Parses both standard strings into their Double fields and clamps anything above
     * 9999999999.99 in both the number and its string. For example "12000000000" becomes
     * 9999999999.99. A string that fails to parse, such as "abc", sets the number to 0.0 but
     * leaves the typed text unchanged.
     */
    fun normalizeStandards() {
        try {
            carPolicy.jqStandard =
                carPolicy.jqStandardStr.toDouble()
            if (carPolicy.jqStandard > 9999999999.99) {
                carPolicy.jqStandard = 9999999999.99
                carPolicy.jqStandardStr = "9999999999.99"
            }
        } catch (e: Exception) {
            carPolicy.jqStandard = 0.0
        }
        try {
            carPolicy.syStandard =
                carPolicy.syStandardStr.toDouble()
            if (carPolicy.syStandard > 9999999999.99) {
                carPolicy.syStandard = 9999999999.99
                carPolicy.syStandardStr = "9999999999.99"
            }
        } catch (e: Exception) {
            carPolicy.syStandard = 0.0
        }
        carPolicy.notifyChange()
    }

    /**
     * The upload step in submitCommand treats every entry that does not start with http as a local
     * file to send.
     */
    fun addSelectedImages(selectList: List<LocalMedia>) {
        carPolicy.imgs.addAll(selectList.map {
            it.path
        })
    }

    /**
     * Hands the current policy back to the view so it can carry the edits away.
     */
    fun closeView() {
        events.close(carPolicy)
    }

    val submitCommand = BindingCommand<Any>(BindingAction {
        Logger.d(GsonUtils.toJson(carPolicy))
        // Removes the "add" placeholder so only real images are validated, counted and uploaded.
        carPolicy.imgs = ArrayList(carPolicy.imgs.filter {
            it != "add"
        })
        // When isFinish2 reports the form incomplete, the view's notice callback runs instead of
        // any upload.
        if (carPolicy.isFinish2()) {
            if (carPolicy.imgs.size == 0) {
                showDialog?.invoke(
                    PromptDialog.create("请上传车险图片！", "确定"),
                    "err"
                )
                return@BindingAction
            } else {
                // Loading stays visible until a failure path or submitPolicy's result hides it.
                loadingVisibility.set(View.VISIBLE)
                CarBdRepository.getQnToken(object : DesCallBack<QnRsp> {
                    override fun success(any: QnRsp) {
                        LogUtils.v(any)
                        val zone = FixedZone.zone0
                        val config = Configuration.Builder()
                            .zone(zone)
                            .build()
                        val uploadManager = UploadManager(config)
                        // Counts images that are ready, whether already remote or just uploaded,
                        // and all are ready when count equals imgs.size. For example, with two
                        // remote images and one local one, the loop brings count to 2 and the
                        // upload callback brings it to 3, which triggers submitPolicy.
                        var count = 0
                        carPolicy.imgs.forEachIndexed { index, s ->
                            // local files are uploaded, remote urls are counted as done
                            if (!s.startsWith("http")) {
                                // A successful upload bumps count once per image, so the policy
                                // is submitted once, by whichever upload finishes last; they may
                                // complete in any order. A failed one stops the submit and
                                // leaves its local path for the next try.
                                val date = SimpleDateFormat("yyyMMddHHmmss").format(Date())
                                val key = "$date${s.substring(s.indexOf("/") + 1)}"
                                uploadManager.put(
                                    s,
                                    null,
                                    any.qnToken,
                                    { _, _, res ->
                                        //success
                                        if (res != null && res.optString("state") == "SUCCESS") {
                                            // Replaces the local path in place with the returned
                                            // url, so a later retry counts this image as remote
                                            // and does not send it again.
                                            carPolicy.imgs[index] = res.getString("url")
                                            count++
                                            if (carPolicy.imgs.size == count) {
                                                // Keeps only url entries before the policy is sent.
                                                carPolicy.imgs = ArrayList(carPolicy.imgs.filter {
                                                    it.startsWith("http")
                                                })
                                                submitPolicy()
                                            }
                                        } else {
                                            loadingVisibility.set(View.GONE)
                                            ToastUtils.showShort("图片上传失败，请重试")
                                        }
                                    },
                                    null
                                )
                            } else {
                                // A remote entry counts at once; if every image is already remote,
                                // the policy is submitted from inside this loop with no upload.
                                count++
                                if (carPolicy.imgs.size == count) {
                                    carPolicy.imgs = ArrayList(carPolicy.imgs.filter {
                                        it.startsWith("http")
                                    })
                                    submitPolicy()
                                }
                            }

                        }
                    }

                    override fun failed(e: Throwable) {
                        LogUtils.v(e.localizedMessage)
                        loadingVisibility.set(View.GONE)
                        // Shows the server's message in a dialog when the error is an
                        // ApiException; any other error gets a generic toast.
                        if (e is ApiException) {
                            showDialog?.invoke(
                                PromptDialog.create("${e.msg}", "确定"),
                                "err"
                            )
                        } else {
                            ToastUtils.showShort("网络错误，请重试。")
                        }
                    }
                })
            }
        } else {
            events.notice()
        }
    })

    /**
     * On success it hides loading and passes the returned insured id and name to next so the view
     * can move on. Failures are handled the same way as the token request's.
     */
    private fun submitPolicy() {
        CarBdRepository.editCarBd2(carPolicy, object : DesCallBack<CarBd> {
            override fun success(any: CarBd) {
                loadingVisibility.set(View.GONE)
                events.next(any.tbInsuredId, any.tbInsuredVO.name)
            }

            override fun failed(e: Throwable) {
                LogUtils.v(e.localizedMessage)
                loadingVisibility.set(View.GONE)
                if (e is ApiException) {
                    showDialog?.invoke(
                        PromptDialog.create("${e.msg}", "确定"),
                        "err"
                    )
                } else {
                    ToastUtils.showShort("网络错误，请重试。")
                }
            }
        })
    }

    /**
     * The view supplies every callback here; each is lateinit, so invoking one that was never
     * assigned throws.
     */
    inner class ViewEvents() {
        lateinit var hideKeybord: () -> Unit
        lateinit var notice: () -> Unit
        /**
         * The first argument is 0 for the "add" placeholder and 1 for an existing image; the
         * second is that image's list index, or 0 for the placeholder.
         */
        lateinit var imgClick: (Int, Int) -> Unit
        lateinit var next: (String, String) -> Unit
        lateinit var close: (CarBdInfoDTO) -> Unit
    }
}
