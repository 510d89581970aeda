/*
 * Builds and shows a progress-circle dialog for the quiz-selection fragment when invoked as a
 * no-argument Kotlin function, then stores it in the fragment's dialog field. It inflates a
 * layout, checks that the progress bar view is present, gives the dialog a transparent window
 * background and returns Unit.
 */
package app.mainui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydaria.cydariaVocab.R;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingDialog extends Lambda<Unit> implements Function0<Unit> {
    public final QuizSelectionFragment this$0;

    public ShowLoadingDialog(QuizSelectionFragment $receiver) {
        // super(0) declares the function's arity, so invoke takes no arguments.
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Unit invoke() {
        QuizSelectionFragment fragment = this.this$0;
        Context localMainActivityContext = fragment.mainActivityContext;
        // The fragment's context is late-initialised, so invoking before it is set throws
        // UninitializedPropertyAccessException.
        if (localMainActivityContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivityContext");
            throw null;
        }
        View inflatedView = LayoutInflater.from(localMainActivityContext)
                .inflate(R.layout.dialog_loading_circle, null, false);
        ConstraintLayout dialogView = (ConstraintLayout) inflatedView;
        // The progress bar is only checked for presence; if it is absent, a NullPointerException
        // names its resource.
        if ((ProgressBar) ViewBindings.findChildViewById(inflatedView, R.id.progressBar) == null) {
            String resourceName = inflatedView.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(localMainActivityContext);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // Stored after show, so the field holds the dialog that is on screen.
        fragment.dialog = alertDialog;
        return Unit.INSTANCE;
    }
}
