/*
 * Replaces okdroid's CheckableChipView (not served here): a rounded chip with a text
 * (android:text) that fills with checkedColor when checked. A click toggles it before any click
 * listener runs; a change of isChecked calls onCheckedChangeListener. The fill animates through
 * the first commit's app/chip/ChipAnimationListener, which sets progress.
 */
package com.github.okdroid.checkablechipview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.chip.ChipAnimationListener

class CheckableChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var onCheckedChangeListener: ((view: CheckableChipView, checked: Boolean) -> Unit)? = null

    var text: CharSequence? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var checkedColor: Int = Color.rgb(0x3f, 0x51, 0xb5)
        set(value) {
            field = value
            invalidate()
        }

    var textColor: Int = Color.DKGRAY
    var checkedTextColor: Int = Color.WHITE

    /** How far the checked fill has grown, 0 to 1. */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            animateFill(value)
            onCheckedChangeListener?.invoke(this, value)
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outline = RectF()
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        text = a.getText(0)
        a.recycle()
        paint.textSize = 14 * resources.displayMetrics.scaledDensity
        paint.textAlign = Paint.Align.CENTER
        isClickable = true
    }

    override fun performClick(): Boolean {
        isChecked = !isChecked
        return super.performClick()
    }

    private fun animateFill(checked: Boolean) {
        animator?.cancel()
        if (!isLaidOut) {
            progress = if (checked) 1f else 0f
            return
        }
        animator = ValueAnimator.ofFloat(progress, if (checked) 1f else 0f).apply {
            addUpdateListener(ChipAnimationListener(this@CheckableChipView, checked) {})
            duration = 200
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        val w = paint.measureText(text?.toString() ?: "") + 32 * d
        val h = paint.textSize * 1.5f + 16 * d
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(h.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val d = resources.displayMetrics.density
        outline.set(d, d, width - d, height - d)
        val radius = outline.height() / 2
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = d
        paint.color = checkedColor
        canvas.drawRoundRect(outline, radius, radius, paint)
        if (progress > 0f) {
            // The fill grows from the left edge.
            paint.style = Paint.Style.FILL
            val fill = RectF(outline.left, outline.top, outline.left + outline.width() * progress, outline.bottom)
            canvas.save()
            canvas.clipRect(fill)
            canvas.drawRoundRect(outline, radius, radius, paint)
            canvas.restore()
        }
        paint.style = Paint.Style.FILL
        paint.color = if (progress > 0.5f) checkedTextColor else textColor
        val label = text?.toString() ?: return
        canvas.drawText(label, width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
