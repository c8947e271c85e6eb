// Stand-in for Anko 0.10.x (not served by the registry): write-only view properties (reading one throws, as in Anko).
@file:JvmName("Sdk27PropertiesKt")
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var TextView.textColor: Int
    get() = noGetter()
    set(v) = setTextColor(v)

var TextView.hintTextColor: Int
    get() = noGetter()
    set(v) = setHintTextColor(v)

var ImageView.imageResource: Int
    get() = noGetter()
    set(v) = setImageResource(v)

var View.backgroundResource: Int
    get() = noGetter()
    set(v) = setBackgroundResource(v)

var View.backgroundColor: Int
    get() = noGetter()
    set(v) = setBackgroundColor(v)
