/*
 * Names a Consumer of View so that layouts can pass it to the bind_onClick adapter.
 */
package ui.binding

import android.view.View
import io.reactivex.functions.Consumer

interface ViewConsumer: Consumer<View>
