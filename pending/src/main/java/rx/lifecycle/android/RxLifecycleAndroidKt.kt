package rx.lifecycle.android

import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import reactive.h_2

fun <T> h_2<T>.bindLifecycle(owner: LifecycleOwner): h_2<T> {
    // The stream ends at the lifecycle event opposite to the one at subscription.
    return this.i(AndroidLifecycle.a(owner).bindToLifecycle())
}
