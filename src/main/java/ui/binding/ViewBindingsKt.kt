/*
 * Data binding adapters that push layout expressions onto View state: throttled clicks forwarded
 * to a ViewConsumer, the selected flag and visibility. JvmName sets the generated class name.
 */
@file:JvmName("ViewBindingsKt")

package ui.binding

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

// Ignores repeated clicks inside the throttle window (300 ms unless given).
@SuppressLint("CheckResult")
@BindingAdapter("bind_onClick", "bind_throttleFirst", requireAll = false)
fun bindOnClick(view: View, consumer: ViewConsumer, throttleFirst: Long?) {
    RxView.clicks(view)
        .throttleFirst(throttleFirst ?: 300L, TimeUnit.MILLISECONDS)
        .subscribe(object : Consumer<Any> {
            override fun accept(ignored: Any) {
                // The consumer receives the view itself, not the click event.
                consumer.accept(view)
            }
        })
}

@BindingAdapter("bind_selected")
fun bindSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("bind_visibility")
fun bindVisibility(view: View, visible: Boolean) {
    // False gives GONE, so the hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
