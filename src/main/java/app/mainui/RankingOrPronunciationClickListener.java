/*
 * Handles three click actions chosen by code. Code 0 opens the ranking screen when AppSettings
 * marks a user profile as set; otherwise it inflates and shows a make-profile dialog with a
 * transparent background. Code 1 starts quiz 4 in the quiz-selection fragment. Any other code
 * skips the current pronunciation question: it plays a press animation, cancels speech recognition
 * and records the question as answered. It then shows the next question or, on the last one,
 * launches the pronunciation start coroutine.
 */
package app.mainui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.AppSettings;
import app.vocab.ui.ScreenClickListener;
import app.vocab.ui.WordActionClickListener;
import util.NetworkStatusHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.Ranking;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Pronunciation;
import dialogs.ViewResetAnimationListener;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import quiz.callbacks.PronunciationStartCoroutineKt;
import kotlin.text.StringsKt;
import ui.binding.PronunciationBinding;
import vocab.model.WordEntry;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class RankingOrPronunciationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RankingOrPronunciationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Activity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // AppSettings.userProfileIsSet is a static flag read once here, and the ranking
                // screen opens only when it is true.
                boolean hasProfile = AppSettings.userProfileIsSet;
                if (hasProfile) {
                    Intent goToRanking = new Intent(activity, Ranking.class);
                    activity.startActivity(goToRanking, NetworkStatusHelper.makeOptions(activity));
                } else if (!hasProfile || StringsKt.isBlank(AppSettings.userName)) {
                    AppSettings.userProfileIsSet = false;

                    View dialogRoot = LayoutInflater.from(activity).inflate(R.layout.dialog_make_profile, null, false);
                    // missingId follows the lookup order btnProfileLater, btnProfileMake,
                    // laMakeProfileAnimation, txtMakeProfileMessage, so a null result reports the
                    // first missing view by its full resource name.
                    int missingId = R.id.btnProfileLater;
                    Button btnProfileLater = (Button) ViewBindings.findChildViewById(dialogRoot, R.id.btnProfileLater);
                    if (btnProfileLater != null) {
                        missingId = R.id.btnProfileMake;
                        Button btnProfileMake = (Button) ViewBindings.findChildViewById(dialogRoot, R.id.btnProfileMake);
                        if (btnProfileMake != null) {
                            missingId = R.id.laMakeProfileAnimation;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(dialogRoot, R.id.laMakeProfileAnimation) != null) {
                                missingId = R.id.txtMakeProfileMessage;
                                if ((TextView) ViewBindings.findChildViewById(dialogRoot, R.id.txtMakeProfileMessage) != null) {
                                    ConstraintLayout dialogView = (ConstraintLayout) dialogRoot;
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                                    dialogBuilder.setView(dialogView);

                                    Dialog dialog = dialogBuilder.create();
                                    Window window = dialog.getWindow();
                                    // checkNotNull fails at once if the dialog has no window,
                                    // before the transparent background is applied.
                                    Intrinsics.checkNotNull(window);
                                    window.setBackgroundDrawableResource(R.color.transparent);

                                    // Both buttons get listeners built with this dialog and code
                                    // 2, so each can act on the dialog once it is shown.
                                    btnProfileLater.setOnClickListener(
                                            new WordActionClickListener(dialog, 2));

                                    btnProfileMake.setOnClickListener(
                                            new ScreenClickListener(dialog, 2));

                                    dialog.show();
                                    break;
                                }
                            }
                        }
                    }
                    // Reached only when a view lookup failed, since the success path breaks out of
                    // the switch after show.
                    String resourceName = dialogRoot.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                break;
            case 1:
                QuizSelectionFragment fragment = (QuizSelectionFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onQuizStartClicked(4);
                break;
            default:
                Pronunciation pronunciation = (Pronunciation) target;
                IntRange normalRange = Pronunciation.NORMAL_RANGE;
                Intrinsics.checkNotNullParameter(pronunciation, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The button shrinks to 90% over 200 ms with no start delay, and
                // ViewResetAnimationListener is attached with the same 200 ms.
                view.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setStartDelay(0L)
                        .setListener(new ViewResetAnimationListener(view, 200L))
                        .setDuration(200L)
                        .start();
                SpeechRecognizer recognizer = pronunciation.speechRecognizer;
                // Any recognition in progress is cancelled first, so it delivers no result for the
                // question being skipped.
                if (recognizer != null) {
                    recognizer.cancel();
                }

                // answeredQuestions is a Set, so adding a question already in it changes nothing.
                // The entry at questionIndex is recorded before the index moves.
                Set answeredQuestions = pronunciation.answeredQuestions;
                List questions = pronunciation.questions;
                // questions is late-initialised and re-checked at each use, so a click before the
                // list is set throws UninitializedPropertyAccessException.
                if (questions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questions");
                    throw null;
                }

                answeredQuestions.add(questions.get(pronunciation.questionIndex));
                int currentIndex = pronunciation.questionIndex;
                List<WordEntry> questionList = pronunciation.questions;
                if (questionList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questions");
                    throw null;
                }

                // The bound is the last index, so the last question is not skipped past the end.
                if (currentIndex < CollectionsKt.getLastIndex(questionList)) {
                    // Before moving on, the microphone animation stops and the question text
                    // returns to defaultTextColor.
                    pronunciation.stopMicrophoneAnimation();
                    PronunciationBinding binding = pronunciation.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.txtPronunciationQuestion.setTextColor(pronunciation.defaultTextColor);
                    // The index is advanced and stored on the screen before showQuestion reads the
                    // list: with 10 questions (last index 9), index 3 moves to 4.
                    int nextIndex = pronunciation.questionIndex + 1;
                    pronunciation.questionIndex = nextIndex;
                    List<WordEntry> nextQuestions = pronunciation.questions;
                    if (nextQuestions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("questions");
                        throw null;
                    }

                    pronunciation.showQuestion(nextQuestions.get(nextIndex));
                } else {
                    // On the last question, for example index 9 of 10, there is no next entry, so
                    // the start coroutine is launched on the main dispatcher in the screen's
                    // lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pronunciation), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> PronunciationStartCoroutineKt.startPronunciation(pronunciation, continuation));
                }
                break;
        }
    }
}
