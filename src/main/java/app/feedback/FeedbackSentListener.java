/*
 * Runs on the main thread when the feedback write succeeds and turns the sending dialog into a
 * success dialog. It reads the DialogBuilder shared with FeedbackClickListener and checks that its
 * binding is still the sending layout. It then inflates the success layout, swaps the stored
 * binding and sets the new root as the existing dialog's content.
 */
package app.feedback;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.injection2.ViewClickListener;

import ui.binding.RootOnlyBinding;
import ui.binding.RootOnlyBinding2;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;

import dialogs.DialogBuilder;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedbackSentListener implements OnSuccessListener<Void> {
    public final DialogBuilder dialogManager;

    public FeedbackSentListener(DialogBuilder dialogBuilder) {
        this.dialogManager = dialogBuilder;
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Void result) {
        DialogBuilder dialogManager = this.dialogManager;
        Intrinsics.checkNotNullParameter(dialogManager, "$dialogManager");
        ViewBinding viewBinding = dialogManager.binding;
        // A null binding, or any binding that is not a RootOnlyBinding, throws before anything is
        // inflated.
        if (viewBinding == null || !(viewBinding instanceof RootOnlyBinding)) {
            throw new NullPointerException("Layout is null or the wrong layout has been inflated!");
        }
        View root = LayoutInflater.from(dialogManager.context).inflate(R.layout.dialog_feedback_sent_success, null, false);
        // missingId tracks the lookup in progress so that the exception at the end names the
        // absent view.
        int missingId = R.id.btnOK;
        Button btnOK = (Button) ViewBindings.findChildViewById(root, missingId);
        if (btnOK != null) {
            missingId = R.id.laThumbsUp;
            LottieAnimationView thumbsUp = (LottieAnimationView) ViewBindings.findChildViewById(root, missingId);
            if (thumbsUp != null) {
                missingId = R.id.txtMessage;
                TextView txtMessage = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (txtMessage != null) {
                    RootOnlyBinding2 rootOnly2 = new RootOnlyBinding2((ConstraintLayout) root, btnOK, thumbsUp, txtMessage);
                    btnOK.setOnClickListener(new ViewClickListener(dialogManager, 3));
                    dialogManager.binding = rootOnly2;
                    AlertDialog alertDialog = dialogManager.dialog;
                    // With no dialog stored, the binding is still replaced but nothing on screen
                    // changes.
                    if (alertDialog != null) {
                        // Made non-cancelable, so back presses and outside taps no longer close
                        // it.
                        alertDialog.setCancelable(false);
                        ViewBinding finalBinding = dialogManager.binding;
                        Intrinsics.checkNotNull(finalBinding);
                        alertDialog.setContentView(finalBinding.getRoot());
                    }
                    Log.d("Alden", "DocumentSnapshot added with UUID Successfully");
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
