/*
 * Replaces com.bitvale:switcher's SwitcherX (not served here): a rounded switch whose track takes
 * the on or off colour and whose round icon slides across and fills in when checked. A click
 * toggles it; setChecked(checked, withAnimation) sets it from code. Either way a change calls the
 * listener given to setOnCheckedChangeListener. The animation runs through the first commit's
 * switcher/ listeners (colour, icon progress, icon clip radius).
 */
package com.bitvale.switcher

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cydaria.cydariaVocab.R
import kotlin.jvm.internal.Ref
import switcher.ColorTransitionListener
import switcher.CurrentColorListener
import switcher.IconProgressListener

class SwitcherX @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var checked = false
    private var listener: ((checked: Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private var animator: AnimatorSet? = null

    var onColor: Int = Color.rgb(0x48, 0xea, 0x8b)
    var offColor: Int = Color.rgb(0xff, 0x4a, 0x4a)
    var iconColor: Int = Color.WHITE
    private val switcherWidth: Int
    private val switcherHeight: Int

    /** Colour of the track now; it moves between offColor and onColor. */
    var currentColor: Int = offColor
        set(value) {
            field = value
            invalidate()
        }

    /** 0 with the icon at the start (off), 1 at the end (on). */
    var iconProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /** Radius of the hole in the icon, as a share of its radius: a ring when off, a dot when on. */
    var iconClipRadius: Float = HOLE_OFF
        set(value) {
            field = value
            invalidate()
        }

    init {
        val d = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitcherX)
        onColor = a.getColor(R.styleable.SwitcherX_switcher_on_color, onColor)
        offColor = a.getColor(R.styleable.SwitcherX_switcher_off_color, offColor)
        iconColor = a.getColor(R.styleable.SwitcherX_switcher_icon_color, iconColor)
        switcherWidth = a.getDimensionPixelSize(R.styleable.SwitcherX_switcher_width, (64 * d).toInt())
        switcherHeight = a.getDimensionPixelSize(R.styleable.SwitcherX_switcher_height, (32 * d).toInt())
        checked = a.getBoolean(R.styleable.SwitcherX_android_checked, false)
        a.recycle()
        jumpTo(checked)
        isClickable = true
    }

    override fun performClick(): Boolean {
        setChecked(!checked, true)
        return super.performClick()
    }

    fun isChecked(): Boolean = checked

    @JvmOverloads
    fun setChecked(checked: Boolean, withAnimation: Boolean = true) {
        if (this.checked == checked) return
        this.checked = checked
        if (withAnimation && isLaidOut) animateTo(checked) else jumpTo(checked)
        listener?.invoke(checked)
    }

    fun setOnCheckedChangeListener(listener: (checked: Boolean) -> Unit) {
        this.listener = listener
    }

    private fun jumpTo(checked: Boolean) {
        animator?.cancel()
        currentColor = if (checked) onColor else offColor
        iconProgress = if (checked) 1f else 0f
        iconClipRadius = if (checked) HOLE_ON else HOLE_OFF
    }

    private fun animateTo(checked: Boolean) {
        animator?.cancel()
        val colorAnimator = ValueAnimator.ofArgb(currentColor, if (checked) onColor else offColor)
        colorAnimator.addUpdateListener(CurrentColorListener(this, iconColor))
        val start = Ref.FloatRef().apply { element = iconProgress }
        val end = Ref.FloatRef().apply { element = if (checked) 1f else 0f }
        val progressAnimator = ValueAnimator.ofFloat(start.element, end.element)
        progressAnimator.addUpdateListener(IconProgressListener(this, start, end))
        val holeStart = Ref.FloatRef().apply { element = iconClipRadius }
        val holeEnd = Ref.FloatRef().apply { element = if (checked) HOLE_ON else HOLE_OFF }
        val holeAnimator = ValueAnimator.ofFloat(0f, 1f)
        holeAnimator.addUpdateListener(ColorTransitionListener(this, holeStart, holeEnd))
        animator = AnimatorSet().apply {
            playTogether(colorAnimator, progressAnimator, holeAnimator)
            duration = ANIMATION_DURATION
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(switcherWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(switcherHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        track.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        val radius = track.height() / 2
        paint.color = currentColor
        paint.alpha = if (isEnabled) 255 else 110
        // No shadow is drawn. The library's switch casts one from its elevation, and this stub
        // reads no such attribute.
        canvas.drawRoundRect(track, radius, radius, paint)
        val iconRadius = radius * 0.7f
        val cx = track.left + radius + (track.width() - 2 * radius) * iconProgress
        val cy = track.centerY()
        paint.color = iconColor
        canvas.drawCircle(cx, cy, iconRadius, paint)
        paint.color = currentColor
        canvas.drawCircle(cx, cy, iconRadius * iconClipRadius, paint)
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val HOLE_OFF = 0.5f
        private const val HOLE_ON = 0f
    }
}
