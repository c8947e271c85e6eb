package ui.binding

import android.view.View
import d.a.t.e_2

/**
 * A named View callback type that layouts can pass to bind_onClick.
 */
interface ViewConsumer: e_2<View>
