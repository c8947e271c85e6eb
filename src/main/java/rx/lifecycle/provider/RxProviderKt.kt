/*
 * Composes an Observable with a given LifecycleProvider's bindToLifecycle transformer, so that
 * provider decides when the stream is cut off.
 */
package rx.lifecycle.provider

import com.trello.rxlifecycle3.LifecycleProvider
import io.reactivex.Observable

fun <T, E> Observable<T>.bindLifecycle(provider: LifecycleProvider<E>): Observable<T> {
    return this.compose<T>(provider.bindToLifecycle<T>())
}
