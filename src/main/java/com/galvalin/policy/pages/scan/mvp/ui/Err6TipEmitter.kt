/*
 * Tracks a streak of error kind 6 in the activity's shared err1–err8 counters: each subscribe
 * bumps err6 and zeroes the other seven, so any other kind breaks the streak.
 */
package com.galvalin.policy.pages.scan.mvp.ui

import android.widget.ImageView
import com.galvalin.policy.R
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class Err6TipEmitter(
    private val consumer: FrameResultConsumer
) : ObservableOnSubscribe<ImageView> {

    override fun subscribe(e: ObservableEmitter<ImageView>) {
        consumer.activity.err1 = 0
        consumer.activity.err2 = 0
        consumer.activity.err3 = 0
        consumer.activity.err4 = 0
        consumer.activity.err5 = 0
        consumer.activity.err6++
        consumer.activity.err7 = 0
        consumer.activity.err8 = 0
        // On the third straight call (0→1→2→3) it resets err6 and emits tsimg2 once; onComplete is
        // never called.
        if (consumer.activity.err6 == 3) {
            consumer.activity.err6 = 0
            e.onNext(consumer.activity.findViewById<ImageView>(R.id.tsimg2))
        }
    }
}
