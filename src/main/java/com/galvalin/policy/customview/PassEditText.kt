package com.galvalin.policy.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.EditText

/**
 * Entry for the 4-digit share password. In the error state it frames the cell of the first
 * missing digit (setErrIndex), or the whole field when no cell is given, in red.
 */
class PassEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    private var err = false
    private var errIndex = -1
    private val errPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.RED
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setErr(err: Boolean) {
        this.err = err
        invalidate()
    }

    fun setErrIndex(index: Int) {
        errIndex = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!err) return
        val half = errPaint.strokeWidth / 2
        val left = scrollX.toFloat()
        if (errIndex in 0 until CELLS) {
            val cell = width.toFloat() / CELLS
            canvas.drawRect(left + errIndex * cell + half, half, left + (errIndex + 1) * cell - half, height - half, errPaint)
        } else {
            canvas.drawRect(left + half, half, left + width - half, height - half, errPaint)
        }
    }

    private companion object {
        const val CELLS = 4
    }
}
