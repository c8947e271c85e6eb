/*
 * Draws the types as a ring: setPercents stores the list and asks for a redraw, and onDraw centres
 * a square in the padded area and strokes one arc per type.
 */
package com.galvalin.policy.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galvalin.policy.pages.statistics.bean.Type

/**
 * Ring chart of the policy types: each type gets an arc as long as its share, in its own color
 * (headImg holds the color), clockwise from the top.
 */
class ArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var typeList: List<Type> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    fun setPercents(typeList: List<Type>) {
        this.typeList = typeList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Size is the shorter padded side: 300 by 200 with no padding gives 200.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0) return
        // The stroke, a sixth of the size, straddles the oval's edge, so insetting by half a
        // stroke keeps the ring inside the square.
        paint.strokeWidth = size / 6
        val inset = paint.strokeWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset)
        var start = -90f
        for (type in typeList) {
            // percent is a fraction: 0.25 sweeps 90 degrees.
            val sweep = (type.percent * 360).toFloat()
            paint.color = Color.parseColor(type.headImg)
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
