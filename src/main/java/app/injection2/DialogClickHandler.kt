/*
 * Provides a second shared click listener dispatched by handlerId: 0 builds and shows an avatar
 * picker dialog for profile creation, 1 reports the tapped lesson row to the lesson adapter's menu
 * callback, and any other id runs the dialog builder's cancel callback and dismisses the dialog.
 * In the avatar case the DialogBuilder holds the binding, the AlertDialog and the cancel action,
 * so the dialog's buttons act through that shared builder state.
 */
package app.injection2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cydaria.cydariaVocab.R
import ui.binding.GridBinding
import ui.binding.FormBinding
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile
import dialogs.DialogBuilder
import dialogs.PrimaryCallbackClickListener
import app.billing.AvatarCatalog
import app.lesson.LessonAdapter
import quiz.model.LessonMenuOption

class DialogClickHandler(
    val target: Any,
    val arg: Any,
    val handlerId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (handlerId) {
            0 -> {
                val activity = target as CreateProfile
                val profileBinding = arg as FormBinding
                val builder = DialogBuilder(activity)
                val inflater = LayoutInflater.from(builder.context)
                val view2 = inflater.inflate(R.layout.dialog_avatar_selector, null, false)
                // Id of the view that could not be found, reported below
                var missingId = R.id.btnSelect
                val btnSelect = ViewBindings.findChildViewById<Button>(view2, R.id.btnSelect)
                if (btnSelect != null) {
                    // Each successful lookup advances missingId to the next view, so a null result
                    // leaves missingId naming the view that failed.
                    missingId = R.id.frameAvatarHolder
                    val frameAvatarHolder = ViewBindings.findChildViewById<GridLayout>(view2, R.id.frameAvatarHolder)
                    if (frameAvatarHolder != null) {
                        missingId = R.id.scrollView4
                        val scrollView = ViewBindings.findChildViewById<ScrollView>(view2, R.id.scrollView4)
                        if (scrollView != null) {
                            // The inflated root is cast to ConstraintLayout; all three child views
                            // are non-null at this point.
                            builder.binding = GridBinding(view2 as ConstraintLayout, btnSelect, frameAvatarHolder, scrollView)
                            val alertBuilder = AlertDialog.Builder(builder.context)
                            alertBuilder.setView(builder.binding?.root)
                            val dialog = alertBuilder.create()
                            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                            (builder.binding as GridBinding).actionButton
                                .setOnClickListener(PrimaryCallbackClickListener(builder, dialog))
                            // The dialog and the SaveAvatarAction callback are both kept on the
                            // builder, which the primary button listener also received.
                            builder.dialog = dialog
                            builder.onCancel = SaveAvatarAction(activity, profileBinding)
                            val dialogBinding = builder.binding
                            // The binding was just set to a GridBinding, so this check only backs
                            // the smart cast below.
                            if (dialogBinding == null || dialogBinding !is GridBinding) {
                                throw NullPointerException("Layout is null or the wrong layout has been inflated!")
                            }
                            val avatarGrid: ViewGroup = dialogBinding.gridLayout
                            // Adds one image per catalog entry, in the map's iteration order, and
                            // each listener receives the grid, the image and its entry.
                            for (entry in AvatarCatalog.avatarDrawables.entries) {
                                val image = ImageView(activity)
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so each image is 65 dp
                                // square in pixels, e.g. 130 px at density 2.0; the 8 px padding
                                // is not scaled.
                                val dp = TypedValue.applyDimension(1, 65.0f,
                                    activity.resources.displayMetrics).toInt()
                                val layoutParams = LinearLayout.LayoutParams(dp, dp)
                                layoutParams.setMargins(0, 0, 0, 0)
                                image.layoutParams = layoutParams
                                image.setPadding(8, 8, 8, 8)
                                val avatarRes = entry.value
                                image.setImageDrawable(ContextCompat.getDrawable(activity, avatarRes))
                                image.adjustViewBounds = true
                                image.setOnClickListener(AvatarSelectListener(activity, avatarGrid, image, entry))
                                avatarGrid.addView(image)
                            }
                            builder.show()
                            // Returning here skips the missing-view error after the nested checks.
                            return
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                val resName = view2.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resName)
            }
            1 -> {
                val adapter = target as LessonAdapter
                val holder = arg as LessonAdapter.CompleteTestViewHolder
                // A holder that is no longer bound has no position and is ignored.
                val i = holder.absoluteAdapterPosition
                if (i == RecyclerView.NO_POSITION) return
                val lesson = adapter.currentList[i]
                // Reads currentList at the holder's absolute position; nothing is sent when
                // onMenuAction is unset.
                adapter.onMenuAction?.invoke(LessonMenuOption.SpecificLesson(lesson))
            }
            else -> {
                val builder = target as DialogBuilder
                val dialog = arg as AlertDialog
                // Runs the cancel callback, if set, before dismissing the dialog.
                builder.onCancel?.invoke()
                dialog.dismiss()
            }
        }
    }
}
