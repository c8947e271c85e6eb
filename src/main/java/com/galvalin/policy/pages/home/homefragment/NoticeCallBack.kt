/*
 * Receives the latest notice for HomeFModel and logs it. When the notice's id is non-empty, it
 * stores the notice in the model and shows the notice bar with an icon chosen by type. It then
 * starts a once-per-second countdown that hides the bar after five seconds. The timer is kept in
 * the model's countdownDisposable so that closing the notice can stop it.
 */
package com.galvalin.policy.pages.home.homefragment

import android.view.View

import com.orhanobut.logger.Logger

import cn.solreza.mvvmbath.R

import com.blankj.utilcode.util.GsonUtils
import com.galvalin.policy.network.newversion.DesCallBack
import com.galvalin.policy.pages.home.bean.HNotice

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class NoticeCallBack(private val model: HomeFModel) : DesCallBack<HNotice> {
    override fun success(any: HNotice) {
        Logger.d(GsonUtils.toJson(any))
        if (any.id != ""){
            model.notice = any
            model.countdownVisible.set(View.VISIBLE)
            // Type 1 uses ic_notice_one; any other type uses ic_notice_three.
            model.countdownIcon.set(if (any.type == 1){
                R.drawable.ic_notice_one
            }else{
                R.drawable.ic_notice_three
            })

            model.noticeText.set(any.content)

            // ticks once per second and hides the notice when the countdown reaches zero
            model.countdownDisposable?.dispose()
            // Any running countdown is disposed first so that two timers never write the same
            // fields. interval emits 0, 1, 2… starting one second in, so the label reads 4s, 3s,
            // 2s, 1s. At tick 4, after five seconds, it reaches 0 and the bar is reset to its
            // start values.
            model.countdownDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        model.countdownText.set("忽略${4 - it}s")
                        if ((4 - it) == 0L){
                            model.countdownDisposable?.dispose()
                            model.countdownVisible.set(View.GONE)
                            model.countdownIcon.set(R.drawable.ic_notice_one)
                            model.noticeText.set("...")
                            model.countdownText.set("忽略5s")
                        }
                    })
        }
    }

    /**
     * Failures are only logged, and the notice bar stays as it was.
     */
    override fun failed(e: Throwable) {
        super.failed(e)
        Logger.d(e.localizedMessage)
    }
}
