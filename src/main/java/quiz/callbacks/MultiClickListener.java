/*
 * Routes a click to one of three actions picked by the type value, with first and second cast on
 * each click to the objects that action needs. Type 0 gives the flash card speaker icon a press
 * animation and reads the card's word aloud. Type 1 asks for microphone permission during
 * onboarding. Any other type toggles a translation row's selection in its adapter, reports the new
 * selection and starts a background update.
 */
package quiz.callbacks;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.lesson.TranslationClickHandler;
import app.lesson.TranslationsRecViewAdapter;
import app.lesson.UpdateCurrentWordCoroutine;
import app.onboarding.MicPermissionFragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.FlashCards;
import dialogs.ViewResetAnimationListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import ui.binding.FlashCardBinding;
import ui.binding.CardviewYandexTranslationBinding;
import vocab.model.SelectableDefinition;

import java.util.Set;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FlashCardBinding flashCardBinding = (FlashCardBinding) this.first;
                FlashCards flashCards = (FlashCards) this.second;
                int i = FlashCards.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(flashCardBinding, "$this_with");
                Intrinsics.checkNotNullParameter(flashCards, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The tapped view shrinks to 0.9 over 200 ms, and ViewResetAnimationListener gets
                // the same 200 ms; start delay 0 drops any delay left on the view's animator.
                view.animate().scaleX(0.9f).scaleY(0.9f).setStartDelay(0L).setListener(new ViewResetAnimationListener(view, 200L)).setDuration(200L).start();
                String obj = flashCardBinding.txtFlashWord.getText().toString();
                // The clicked view is cast to ImageView, so this branch needs an ImageView as the
                // click target.
                flashCards.speakText(obj, (ImageView) view);
                return;
            case 1:
                Context context = (Context) this.first;
                MicPermissionFragment micPermissionFragment = (MicPermissionFragment) this.second;
                Intrinsics.checkNotNullParameter(micPermissionFragment, "this$0");
                // -1 is PackageManager.PERMISSION_DENIED. The request is made only when access is
                // denied on API 23 or later, where runtime permission requests exist; a granted
                // permission or an older device goes straight to showThankYou.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == -1 && Build.VERSION.SDK_INT >= 23) {
                    micPermissionFragment.permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                } else {
                    micPermissionFragment.showThankYou();
                }
                return;
            default:
                TranslationsRecViewAdapter.TranslationViewHolder translationViewHolder = (TranslationsRecViewAdapter.TranslationViewHolder) this.first;
                TranslationsRecViewAdapter translationsRecViewAdapter = (TranslationsRecViewAdapter) this.second;
                Intrinsics.checkNotNullParameter(translationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(translationsRecViewAdapter, "this$1");
                // A holder no longer bound to an adapter position ignores the click, which also
                // keeps the getCurrentList lookup below from using NO_POSITION.
                if (translationViewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                CheckBox checkBox = translationViewHolder.binding.cbTranslationItem;
                // The checkbox is flipped first, and updateItemState receives its new checked
                // state.
                checkBox.setChecked(!checkBox.isChecked());
                CardviewYandexTranslationBinding binding = translationViewHolder.binding;
                translationsRecViewAdapter.updateItemState(binding, binding.cbTranslationItem.isChecked());
                int adapterPosition = translationViewHolder.getBindingAdapterPosition();
                SelectableDefinition selectableDefinition = translationsRecViewAdapter.getCurrentList().get(adapterPosition);
                // Membership in selectedWords, not the checkbox, decides the direction. A
                // definition already in the set is deselected and removed. Otherwise the row's
                // displayed definition, example and translation texts are copied onto it before it
                // is added.
                if (translationsRecViewAdapter.selectedWords.contains(selectableDefinition)) {
                    selectableDefinition.setSelected(false);
                    translationsRecViewAdapter.selectedWords.remove(selectableDefinition);
                } else {
                    selectableDefinition.setSelected(true);
                    selectableDefinition.setDefinition(translationViewHolder.binding.txtDefinitionView.getText().toString());
                    selectableDefinition.setExample(translationViewHolder.binding.txtExampleView.getText().toString());
                    selectableDefinition.setTranslation(translationViewHolder.binding.txtTranslation.getText().toString());
                    translationsRecViewAdapter.selectedWords.add(selectableDefinition);
                }
                // The callback receives the adapter's own selectedWords set after the change; a
                // null callback is skipped.
                Function1<? super Set<SelectableDefinition>, Unit> function1 = translationsRecViewAdapter.onSelectionChanged;
                if (function1 != null) {
                    function1.invoke(translationsRecViewAdapter.selectedWords);
                }
                UpdateCurrentWordCoroutine coroutine = new UpdateCurrentWordCoroutine(translationsRecViewAdapter, new TranslationClickHandler(translationsRecViewAdapter), null);
                // Launched in a new scope on Dispatchers.Default that nothing holds, so the update
                // runs off the main thread and is not cancelled along with the view.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return;
        }
    }
}
