/*
 * Tracks runs of err5 in the activity's shared counters and emits the tsimg7 view on every third
 * consecutive subscription; each subscription zeroes the seven other counters, so another emitter
 * running breaks the run.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.widget.ImageView
import com.galvalin.policy.R
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class Err5Emitter(private val activity: RealtimeScanningActivity) : ObservableOnSubscribe<ImageView> {
    override fun subscribe(e: ObservableEmitter<ImageView>) {
        activity.err1 = 0
        activity.err2 = 0
        activity.err3 = 0
        activity.err4 = 0
        activity.err5++
        activity.err6 = 0
        activity.err7 = 0
        activity.err8 = 0
        //连续3次才发出提示图片
        if (activity.err5 == 3) {
            // Zeroing before onNext restarts the run, so subscriptions 1–3 emit once and 4–6 emit
            // again.
            activity.err5 = 0
            e.onNext(activity.findViewById(R.id.tsimg7))
        }
    }

}
