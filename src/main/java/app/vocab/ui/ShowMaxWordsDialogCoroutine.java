/*
 * Suspendable body that replaces ImportExcelFile's current dialog with a non-cancelable dialog
 * built from dialog_max_excel_words_added. It dismisses activity.dialog when present, inflates the
 * layout and checks that the cancel button, the offers button, the animation view and the title
 * all exist. It then wires the two buttons, stores the new AlertDialog on a DialogBuilder and
 * returns the result of builder.show(). If any required view is missing, it throws a
 * NullPointerException naming that view's resource.
 */
package app.vocab.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import dialogs.DialogActionClickListener;
import dialogs.DialogBuilder;
import dialogs.SubsPageClickListener;

/**
 * Named suspendable action to show the max excel words dialog.
 */
@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.ImportExcelFile$addFileContentToMainDatabase$2", f = "ImportExcelFile.kt", l = {}, m = "invokeSuspend")
public final class ShowMaxWordsDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose open dialog is closed and which serves as the context for the new one.
    public final ImportExcelFile activity;

    public ShowMaxWordsDialogCoroutine(ImportExcelFile importExcelFile, Continuation<? super ShowMaxWordsDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = importExcelFile;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create carries over only the activity, giving a fresh instance for each run.
        return (Continuation<Unit>) (Continuation) new ShowMaxWordsDialogCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowMaxWordsDialogCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before touching any UI.
        ResultKt.throwOnFailure(result);
        // The old dialog is dismissed first, so two dialogs are not left open at once.
        AppCompatDialog alertDialogHolder = activity.dialog;
        if (alertDialogHolder != null) {
            alertDialogHolder.dismiss();
        }
        DialogBuilder builder = new DialogBuilder(activity);
        // Inflated without a parent so that the root can be passed to setView; the root must be a
        // ConstraintLayout for the cast that follows.
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_max_excel_words_added, null, false);
        // i always holds the id being checked, so the exception at the end names the first view
        // that was not found.
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (button != null) {
            i = R.id.btnShowOffers;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnShowOffers);
            if (button2 != null) {
                i = R.id.imgEditExample;
                // The animation view and the title are only checked for presence; nothing else is
                // done with them here.
                if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.imgEditExample)) != null) {
                    i = R.id.txtTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.txtTitle)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(builder.context);
                        builder2.setView(constraintLayout);
                        // Non-cancelable, so back presses and taps outside do not close the
                        // dialog.
                        builder2.setCancelable(false);
                        AlertDialog alertDialog = builder2.create();
                        // The cancel button gets DialogActionClickListener and the offers button
                        // gets SubsPageClickListener; each receives the builder, the dialog and
                        // the value 1.
                        button.setOnClickListener(new DialogActionClickListener(builder, alertDialog, 1));
                        button2.setOnClickListener(new SubsPageClickListener(builder, alertDialog, 1));
                        // builder.dialog is assigned before show() is called, and whatever show
                        // returns becomes this body's result.
                        builder.dialog = alertDialog;
                        return builder.show();
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the id in
        // i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
