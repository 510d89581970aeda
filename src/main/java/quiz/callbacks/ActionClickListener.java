/*
 * Routes a click to one of three actions chosen by the type value given at construction. On every
 * click, first and second are cast to the two objects that action needs. Type 0 starts speech
 * recognition for the pronunciation quiz. Type 1 builds and shows a delete-word confirmation
 * dialog for a list row. Any other value passes a text field's content to the dialog builder's
 * submit callback. A wrong pairing of type and objects only shows up as a ClassCastException when
 * the view is clicked.
 */
package quiz.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.injection2.DialogClickHandler;
import app.lesson.DeleteCancelHandler;
import app.lesson.WordsAdapter;
import app.mainui.DialogButtonListener;
import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;
import dialogs.DialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import ui.binding.PronunciationBinding;
import ui.binding.TextEntryBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are matched explicitly, and every other value falls
     * to the submit branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Pronunciation pronunciation = (Pronunciation) this.first;
                PronunciationBinding pronunciationBinding = (PronunciationBinding) this.second;
                IntRange intRange = Pronunciation.NORMAL_RANGE;
                Intrinsics.checkNotNullParameter(pronunciation, "this$0");
                Intrinsics.checkNotNullParameter(pronunciationBinding, "$this_with");
                // Disabling the tapped view blocks repeat taps while recognition runs; nothing in
                // this branch enables it again, including when no recognizer exists.
                view.setEnabled(false);
                pronunciation.scaleDown(view);
                LottieAnimationView laMicrophone = pronunciationBinding.laMicrophone;
                Intrinsics.checkNotNullExpressionValue(laMicrophone, "laMicrophone");
                pronunciation.scaleDown(laMicrophone);
                // Asks for up to 10 candidate transcriptions with confidence scores, using the web
                // search language model and US English.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.MAX_RESULTS", 10);
                intent.putExtra("android.speech.extra.CONFIDENCE_SCORES", true);
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                intent.putExtra("android.speech.extra.LANGUAGE", "en-US");
                SpeechRecognizer speechRecognizer = pronunciation.speechRecognizer;
                // With no recognizer the method returns having only disabled and shrunk the views;
                // otherwise the listener is installed before startListening so the first
                // recognition events reach the quiz.
                if (speechRecognizer != null) {
                    speechRecognizer.setRecognitionListener(new PronunciationRecognitionListener(pronunciation));
                    speechRecognizer.startListening(intent);
                    return;
                }
                return;
            case 1:
                WordsAdapter.WordViewHolder wordViewHolder = (WordsAdapter.WordViewHolder) this.first;
                WordsAdapter wordsAdapter = (WordsAdapter) this.second;
                int i = WordsAdapter.WordViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(wordViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(wordsAdapter, "this$1");
                Context context = wordViewHolder.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                DialogBuilder builder = new DialogBuilder(context);
                // The cancel handler is set on the builder before the dialog exists, and it
                // receives both the adapter and the row holder.
                builder.onCancel = new DeleteCancelHandler(wordsAdapter, wordViewHolder);
                LayoutInflater from = LayoutInflater.from(builder.context);
                View inflate = from.inflate(R.layout.dialog_delete_word, null, false);
                // i3 always holds the id of the child being looked up, so when a lookup returns
                // null the exception below names that exact view; for example, a layout without
                // btnYes reports btnYes.
                int i3 = R.id.btnNo;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnNo);
                if (button != null) {
                    i3 = R.id.btnYes;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btnYes);
                    if (button2 != null) {
                        i3 = R.id.laGeneralAnimation;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.laGeneralAnimation);
                        if (lottieAnimationView != null) {
                            i3 = R.id.txtGeneralPopupMessage;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtGeneralPopupMessage);
                            if (textView != null) {
                                // The inflated root is cast to ConstraintLayout and becomes the
                                // whole dialog content.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context);
                                dialogBuilder.setView(constraintLayout);
                                AlertDialog dialog = dialogBuilder.create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Color 0 is fully transparent in ARGB, so the window's
                                    // default background does not show around the inflated layout.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // Both buttons are bound to the same builder and dialog: No
                                // through DialogButtonListener and Yes through DialogClickHandler,
                                // each with mode 2.
                                button.setOnClickListener(new DialogButtonListener(builder, dialog, 2));
                                button2.setOnClickListener(new DialogClickHandler(builder, dialog, 2));
                                // The dialog is stored on the builder before show() is called.
                                builder.dialog = dialog;
                                builder.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four required children is missing; getResourceName
                // turns the stored id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                // Any type other than 0 or 1 lands here and expects a DialogBuilder and a
                // TextEntryBinding.
                DialogBuilder builder2 = (DialogBuilder) this.first;
                TextEntryBinding textEntryBinding = (TextEntryBinding) this.second;
                Intrinsics.checkNotNullParameter(builder2, "this$0");
                Intrinsics.checkNotNullParameter(textEntryBinding, "$this_apply");
                // The input field's current text, as a String, is passed together with the binding
                // itself; a builder without onSubmit makes the click do nothing.
                Function2<? super String, ? super TextEntryBinding, Unit> function2 = builder2.onSubmit;
                if (function2 != null) {
                    function2.invoke(textEntryBinding.inputField.getText().toString(), textEntryBinding);
                    return;
                }
                return;
        }
    }
}
