/*
 * Ties an Observable to a LifecycleOwner by composing it with the bindToLifecycle transformer from
 * a provider built for that owner.
 */
package rx.lifecycle.android

import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable

fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> {
    return this.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle())
}
