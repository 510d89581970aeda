/*
 * Builds the app's AlertDialogs and holds the one currently built in dialog, together with its
 * view binding when a later call needs it. Each show method inflates a layout, wires its buttons,
 * stores the dialog and returns this, so a caller can set onConfirm, onCancel or onSubmit and then
 * call show(). The buttons read those callbacks at click time, so they can be set after building.
 * showLoadingDialog instead shows at once and keeps a ProgressBinding that updateProgress and
 * updateMessage write to. dismiss drops the dialog and its views but keeps the callbacks, while
 * reset clears both.
 */
package dialogs

import android.animation.Animator
import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.ui.AnimationListenerBase
import app.ui.EmptyTextWatcher
import com.airbnb.lottie.LottieAnimationView
import com.cydaria.cydariaVocab.R
import com.cydaria.cydariaVocab.databinding.DialogAskAppRatingBinding
import com.cydaria.cydariaVocab.databinding.DialogLeafAnnouncementBinding
import com.cydaria.cydariaVocab.databinding.DialogNoSuitableWordsBinding
import ui.binding.ProgressBinding
import ui.binding.SubscriptionDialogBinding
import ui.binding.SwitchableBinding
import ui.binding.TextEntryBinding
import util.WindowUtils
import kotlin.math.roundToInt

class DialogBuilder(@JvmField val context: Context) {
    @JvmField var dialog: AlertDialog? = null
    /**
     * Only showAddNewCategoryDialog and showLoadingDialog set this; the other show methods leave
     * any earlier binding in place.
     */
    @JvmField var binding: ViewBinding? = null

    @JvmField var onConfirm: (() -> Unit)? = null
    @JvmField var onCancel: (() -> Unit)? = null
    @JvmField var onSubmit: ((String, TextEntryBinding) -> Unit)? = null

    //AddNewCategoryDialog has its own click listeners -> onCancel is currently not needed
    fun showAddNewCategoryDialog(): DialogBuilder {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_new_category, null)
        // Inside apply, onConfirm resolves to the binding's own property, which is set to forward
        // to this builder's callback when it fires.
        val binding = TextEntryBinding.bind(dialogView).apply {
            onConfirm = {
                this@DialogBuilder.onConfirm?.invoke()
            }
            btnAddNewCat.setOnClickListener {
                //delete leading and trailing whitespaces
                val newCatName = inputField.text.toString().trim()
                // A trimmed name such as "  Verbs " arrives as "Verbs", and input that is only
                // whitespace arrives as an empty string. The binding is passed along so the
                // callback can show errorText for a rejected name.
                this@DialogBuilder.onSubmit?.invoke(newCatName, this)
            }
            inputField.requestFocus()
            // Any edit hides errorText again, so an error shown after a rejected name disappears
            // once the user types.
            inputField.addTextChangedListener(ClearErrorWatcher(this))
        }
        // A TextEntryBinding is stored here, so updateProgress throws while this dialog is
        // current.
        this.binding = binding
        val dialogViewBinding = AlertDialog.Builder(context)
            .setView(this.binding?.root)
            .create()
        // The dialog is only created here; it appears when show() is called.
        dialog = dialogViewBinding
        return this
    }

    fun showAskAppRatingDialog(): DialogBuilder {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_ask_app_rating, null)
        val dialogViewBinding = DialogAskAppRatingBinding.bind(dialogView)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogViewBinding.root)
        val dialog = builder.create()
        // The dialog is dismissed before onConfirm runs, so the callback can open another dialog
        // without this one still on screen.
        dialogViewBinding.btnOK.setOnClickListener {
            dialog.dismiss()
            onConfirm?.invoke()
        }
        this.dialog = dialog
        return this
    }

    fun showLeafAnnouncementDialog(): DialogBuilder {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_leaf_announcement, null)
        val dialogViewBinding = DialogLeafAnnouncementBinding.bind(dialogView)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogViewBinding.root)
        // With cancelable set to false, back and outside taps do nothing; btnOK is the only way
        // out, and it does not call onConfirm.
        builder.setCancelable(false)
        val dialog = builder.create()

        val window = dialog.window
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogViewBinding.btnOK.setOnClickListener { dialog.dismiss() }
        this.dialog = dialog
        return this
    }

    fun showCannotAddCategoryDialog(): DialogBuilder {
        val subscriptionBinding = SubscriptionDialogBinding.inflate(LayoutInflater.from(context))
        subscriptionBinding.titleText.text = context.getString(R.string.AlertDialog_CannotAddCategory)
        // The offers button calls onConfirm but leaves the dialog open; closing it is up to the
        // callback.
        subscriptionBinding.showOffersButton.setOnClickListener {
            onConfirm?.invoke()
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(subscriptionBinding.root)
        builder.setCancelable(false)
        val dialog = builder.create()
        // Since the dialog cannot be cancelled, this button is the only path that runs onCancel.
        subscriptionBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        this.dialog = dialog
        return this
    }

    fun showNoSuitableWordsDialog(): DialogBuilder {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_no_suitable_words, null)
        val dialogViewBinding = DialogNoSuitableWordsBinding.bind(dialogView)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogViewBinding.root)
        val dialog = builder.create()
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogViewBinding.btnOK.setOnClickListener {
            dialog.dismiss()
            onConfirm?.invoke()
        }
        this.dialog = dialog
        return this
    }

    fun showNoWifiDialog(): DialogBuilder {
        val dialogView =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_no_wifi, null)
        val dialogViewBinding = SwitchableBinding.bind(dialogView)

        val ratingAnimationListener = RatingAnimationListener(dialogViewBinding)
        // The cast throws ClassCastException if the layout's third view is not a
        // LottieAnimationView.
        val third = dialogViewBinding.third as LottieAnimationView
        third.addAnimatorListener(ratingAnimationListener)

        val builder = AlertDialog.Builder(context)
        // The binding's layout view is used as the content here, not a root property.
        builder.setView(dialogViewBinding.layout)
        builder.setCancelable(false)
        val dialog = builder.create()
        val window = dialog.window
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window)
        }
        // Only the second view closes this dialog, because it cannot be cancelled.
        dialogViewBinding.second.setOnClickListener {
            dialog.dismiss()
            onConfirm?.invoke()
        }
        this.dialog = dialog
        return this
    }

    fun showLoadingDialog(): DialogBuilder {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_long, null)
        val dialogViewBinding = ProgressBinding.bind(dialogView)
        val builder = AlertDialog.Builder(context)
        binding = dialogViewBinding
        builder.setView(binding?.root)
        //don't allow the dialog to be dismissed by tapping outside of the window
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        // This dialog is shown immediately, unlike the other show methods, and its window is
        // styled after showing.
        alertDialog.show()
        dialog = alertDialog
        val window = alertDialog.window
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window)
        }
        return this
    }

    fun showInfoDialog(): DialogBuilder {
        val subscriptionBinding = SubscriptionDialogBinding.inflate(LayoutInflater.from(context))
        // This uses the same layout as showCannotAddCategoryDialog, but it keeps the layout's
        // default title, can be cancelled and does not call onCancel.
        subscriptionBinding.showOffersButton.setOnClickListener {
            onConfirm?.invoke()
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(subscriptionBinding.root)
        val dialog = builder.create()
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        subscriptionBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        this.dialog = dialog
        return this
    }

    /**
     * Callbacks are cleared first, so a later dialog from this builder cannot fire handlers meant
     * for the old one.
     */
    fun reset() {
        onConfirm = null
        onCancel = null
        onSubmit = null
        dialog?.dismiss()
        dialog = null
        binding = null
    }

    /**
     * GONE, rather than INVISIBLE, also frees the space errorText took in the layout.
     */
    class ClearErrorWatcher(private val binding: TextEntryBinding) : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            with(binding) {
                errorText.visibility = View.GONE
            }
        }
    }

    /**
     * Progress accumulates: 40 plus 24.6 gives 64.6, shown as "65%", while message goes into
     * percentText. After dismiss, reset or any dialog other than the loading one, the cast fails
     * and a NullPointerException is thrown.
     */
    fun updateProgress(additionalProgress: Float, message: String): DialogBuilder {
        val dialogBinding = binding as? ProgressBinding
            ?: throw NullPointerException("Layout is null or the wrong layout has been inflated!")
        with(dialogBinding) {
            progressView.apply {
                progress = progress + additionalProgress
                labelText = progress.roundToInt().toString() + "%"
                percentText.text = message
                autoAnimate = true
                progressAnimate()
            }
        }
        return this
    }

    /**
     * The loop resumes from frame 38 rather than frame 0, so any frames before 38 play only once.
     */
    class RatingAnimationListener(private val binding: SwitchableBinding) : AnimationListenerBase() {
        //restart the animation from frame 38 once it has finished
        override fun onAnimationEnd(animator: Animator) {
            (binding.third as LottieAnimationView).setFrame(38)
            (binding.third as LottieAnimationView).resumeAnimation()
        }
    }

    /**
     * Closes the dialog and drops it with its views; the callbacks stay.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        // After this, updateProgress throws and updateMessage does nothing until showLoadingDialog
        // runs again.
        binding = null
    }

    /**
     * Shows a message under the loading dialog's progress bar, for example why a download failed.
     */
    fun updateMessage(message: String?) {
        (binding as? ProgressBinding)?.percentText?.text = message
    }

    /**
     * Returns null when no dialog has been built, or after dismiss or reset.
     */
    fun show(): AlertDialog? {
        dialog?.show()
        return dialog
    }
}
