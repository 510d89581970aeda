/*
 * On a click, finds the lesson at the holder's current adapter position and opens a confirmation
 * dialog built from the delete-lesson layout. The dialog uses a DialogBuilder whose cancel action
 * is a SelectLessonAction carrying the adapter and the lesson's title. Its No and Yes buttons get
 * listeners that share the builder and the created AlertDialog. The layout's four required child
 * views are checked in a fixed order, and the first missing one raises a NullPointerException
 * naming its resource.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;

import util.WindowUtils;
import dialogs.CallbackDismissClickListener;
import dialogs.DialogBuilder;
import app.injection2.ActivityClickHandler;

/**
 * Shows a confirmation dialog for the lesson where the holder sits when the click arrives.
 */
public final class DeleteLessonClickListener implements View.OnClickListener {

    public final LessonAdapter adapter;
    /**
     * The holder is kept instead of a position, so the position is read when the click happens.
     */
    public final RecyclerView.ViewHolder holder;

    public DeleteLessonClickListener(final LessonAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {

        LessonAdapter adapter = this.adapter;
        int position = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is no longer bound to an item, so the click is ignored
        // rather than reading a stale index.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The title is read from the adapter's current list at the click-time position.
        String lessonTitle = adapter.getCurrentList().get(position).getTitle();
        DialogBuilder dialogBuilder = new DialogBuilder(adapter.context);
        dialogBuilder.onCancel = new SelectLessonAction(adapter, lessonTitle);

        View dialog = LayoutInflater.from(dialogBuilder.context).inflate(R.layout.dialog_delete_lesson, null, false);
        // missingId always holds the id being checked next. If btnNo is found but btnYes is not,
        // the exception names btnYes.
        int missingId = R.id.btnNo;
        final Button btnNo = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialog, R.id.btnNo);
        if (btnNo != null) {
            missingId = R.id.btnYes;
            final Button btnYes = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialog, R.id.btnYes);
            if (btnYes != null) {
                missingId = R.id.laGeneralAnimation;
                // The animation and message views are only checked for presence; they are not used
                // afterwards.
                if ((LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(dialog, R.id.laGeneralAnimation) != null) {
                    missingId = R.id.txtGeneralPopupMessage;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialog, R.id.txtGeneralPopupMessage) != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) dialog;

                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogBuilder.context);
                        builder.setView(layout);
                        AlertDialog dialogObj = builder.create();

                        Window window = dialogObj.getWindow();
                        // getWindow can return null, in which case the background call is skipped.
                        if (window != null) {
                            WindowUtils.setBackgroundColor(0/* color */, window);
                        }

                        // Both button listeners receive the same DialogBuilder and AlertDialog,
                        // differing only in their trailing int.
                        btnNo.setOnClickListener(new CallbackDismissClickListener(dialogBuilder, dialogObj, 1));
                        btnYes.setOnClickListener(new ActivityClickHandler(dialogBuilder, dialogObj, 4));
                        // The dialog is stored on the builder before show(), and show() is called
                        // on the builder, not on dialogObj.
                        dialogBuilder.dialog = dialogObj;
                        dialogBuilder.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent.
        String resourceName = dialog.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
