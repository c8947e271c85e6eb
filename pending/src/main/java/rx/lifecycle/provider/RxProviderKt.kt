package rx.lifecycle.provider

import c.i.a.b_2
import reactive.h_2

fun <T, E> h_2<T>.bindLifecycle(provider: b_2<E>): h_2<T> {
    // Same as the owner overload, but the lifecycle binding comes from the given provider.
    return this.i<T>(provider.bindToLifecycle<T>())
}
