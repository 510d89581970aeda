/*
 * Two-step popup. DialogBuilder collects settings, and build() hands itself and the anchor's view
 * to DialogController, which assembles the views once in its constructor. The controller reads the
 * builder's listeners at the moment events fire, so listeners changed on the builder after build
 * still apply. show and dismiss only forward to the wrapped Dialog.
 */
package popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/**
 * The view a popup shows in its card.
 */
class DialogAnchorView(val view: View)

/**
 * Builds an overlay popup: a card holding the anchor view, centred over a coloured background.
 * Tapping the background runs onDismissListener; closing the popup in any way runs
 * onCancelListener.
 */
class DialogBuilder(private val context: Context) {
    var anchorView: DialogAnchorView? = null
    var hasShadows = true
    var backgroundColorId = android.R.color.transparent
    var cardColorId = android.R.color.white
    var onDismissListener: ((DialogController) -> Unit)? = null
    var onCancelListener: ((DialogController) -> Unit)? = null

    fun build(): DialogController {
        // Fails fast, so a popup without content is never built.
        val anchor = anchorView ?: throw NullPointerException("The popup needs an anchorView")
        return DialogController(context, this, anchor.view)
    }
}

class DialogController(context: Context, builder: DialogBuilder, content: View) {
    private val dialog = Dialog(context)

    init {
        val card = FrameLayout(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, builder.cardColorId))
            if (builder.hasShadows) elevation = 8f
            // A click on the card itself is consumed, so only the background dismisses.
            isClickable = true
            (content.parent as? ViewGroup)?.removeView(content)
            addView(content)
        }
        val overlay = FrameLayout(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, builder.backgroundColorId))
            addView(
                card,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
            // Tapping the background only runs the listener. Closing the popup is left to that
            // listener, for example by calling dismiss.
            setOnClickListener { builder.onDismissListener?.invoke(this@DialogController) }
        }
        dialog.setContentView(overlay)
        // The window's own background is cleared and its size set to full screen. The overlay
        // colour then covers everything, and a tap anywhere outside the card reaches the overlay.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setOnDismissListener { builder.onCancelListener?.invoke(this) }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    val isShowing: Boolean
        get() = dialog.isShowing
}
