package com.galvalin.policy.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of matching persons shown under a name field; a plain RecyclerView.
 */
class ChildPresenter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
