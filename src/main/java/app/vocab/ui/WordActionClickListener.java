/*
 * Click listener whose action code picks the owner type and behaviour. Action 0 validates the
 * AddNewWords form and saves a new or edited WordEntry through the view model. Action 1 restarts
 * the Matching quiz on the same lesson. Any other value just dismisses an AlertDialog. The owner
 * must match the action or the cast throws.
 */
package app.vocab.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;

import kotlin.text.StringsKt;
import util.NetworkStatusHelper;
import toast.ToastHelper;
import billing.AppSettings;
import ui.binding.AddNewWordsBinding;
import vocab.model.WordEntry;

import androidx.appcompat.app.AlertDialog;

public final class WordActionClickListener implements View.OnClickListener {

    public final Object owner;
    public final int action;

    public WordActionClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AddNewWords activity = (AddNewWords) owner;
                // The button is disabled while the form is processed and re-enabled at the end of
                // both the save and the error branch.
                view.setEnabled(false);
                Editable wordText = activity.getBinding().etWordAutoComplete.getText();
                boolean allFilled;
                // Word, definition and category must all be non-blank; whitespace-only text counts
                // as blank. The checks short-circuit. For example, word "cat" with definition "  "
                // gives false without reading the category. The example text is optional.
                if (!StringsKt.isBlank(wordText)) {
                    Editable definitionText = activity.getBinding().txtDefinition.getText();
                    if (!StringsKt.isBlank(definitionText)) {
                        CharSequence categoryText = activity.getBinding().spnCategorySelect.getText();
                        allFilled = !StringsKt.isBlank(categoryText);
                    } else {
                        allFilled = false;
                    }
                } else {
                    allFilled = false;
                }
                if (allFilled) {
                    AddNewWordsBinding binding = activity.getBinding();
                    String category = activity.getBinding().spnCategorySelect.getText().toString();
                    WordEntry entry = new WordEntry();
                    // Word, definition and example each pass through NetworkStatusHelper.normalize
                    // with the same arguments before being stored.
                    entry.setWord(NetworkStatusHelper.normalize(binding.etWordAutoComplete.getText().toString(), null, 1));
                    entry.setDefinition(NetworkStatusHelper.normalize(binding.txtDefinition.getText().toString(), null, 1));
                    // Tags are appended in the fixed order verb, noun, adjective, adverb. For
                    // example, noun plus adverb gives "(n.)(adv.)", and no boxes checked gives "".
                    String partOfSpeech = "";
                    if (activity.getBinding().cbVerb.isChecked()) {
                        partOfSpeech += "(v.)";
                    }
                    if (activity.getBinding().cbNoun.isChecked()) {
                        partOfSpeech += "(n.)";
                    }
                    if (activity.getBinding().cbAdjective.isChecked()) {
                        partOfSpeech += "(adj.)";
                    }
                    entry.setPOfSpeech(activity.getBinding().cbAdverb.isChecked() ? partOfSpeech + "(adv.)" : partOfSpeech);
                    entry.setExample(NetworkStatusHelper.normalize(binding.txtExampleUsage.getText().toString(), null, 1));
                    WordEntry editingWord = activity.editingWord;
                    // When editing, the category comes from the edited word and the spinner's
                    // choice is ignored for the entry. A new word gets the spinner text with a
                    // prefix; for example, "Travel" becomes "Personal Vocab-Travel" with status
                    // USER_DEFINED.
                    if (editingWord != null) {
                        // Keep the progress and category of the word being edited
                        entry.setDefRating(editingWord.getDefRating());
                        entry.setSpellingRating(editingWord.getSpellingRating());
                        entry.setPronunciationRating(editingWord.getPronunciationRating());
                        entry.setTranslation(editingWord.getTranslation());
                        entry.setCategory(editingWord.getCategory());
                        entry.setCategoryStatus(editingWord.getCategoryStatus());
                    } else {
                        entry.setCategory("Personal Vocab-" + category);
                        entry.setCategoryStatus("USER_DEFINED");
                    }
                    AddNewWordsViewModel model = activity.getViewModel();
                    WordEntry previousWord = activity.editingWord;
                    // saveWord receives the edited word's original text, or null for a new word,
                    // alongside the new entry.
                    model.saveWord(previousWord != null ? previousWord.getWord() : null, entry);
                    // A new word always passes, because its status is USER_DEFINED. An edited word
                    // passes only if its copied status is not the default one. The last-chosen key
                    // stores the spinner text, while the unlock key uses the entry's full
                    // category, such as "Personal Vocab-Travel_UNLOCKED".
                    if (!"CYDARIA_DEFAULT_CATEGORY".equals(entry.getCategoryStatus())) {
                        AppSettings.lastChosenCategory = category;
                        activity.getPrefManager().putStrings(new String[]{"LAST_CHOSEN_CATEGORY"}, new String[]{category});
                        activity.getPrefManager().putBooleans(new String[]{entry.getCategory() + "_UNLOCKED"}, new Boolean[]{Boolean.TRUE});
                    }
                    Context applicationContext = activity.getApplicationContext();
                    String message = activity.getString(R.string.ToastMessage_Add_word_Successful);
                    ToastHelper.makeText(applicationContext, message, 1, 1, false).show();
                    activity.resetFields(true);
                    activity.hideEditingFlap();
                    // A word opened for editing goes back to the previous screen after saving; a
                    // new word leaves the cleared form open for the next entry.
                    if (activity.getIntent().hasExtra("EDITING_WORD")) {
                        activity.onBackPressed();
                    }
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    String message = activity.getString(R.string.ToastMessage_New_word_EmptyFieldError);
                    ToastHelper.makeText(applicationContext, message, 1, 3, false).show();
                    Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                    AddNewWordsBinding binding = activity.getBinding();
                    LinearLayout wordLayout = binding.frameTxtWord;
                    Editable word = binding.etWordAutoComplete.getText();
                    // Only the word and definition frames shake, each when blank after trimming. A
                    // blank category shows the toast but gets no animation.
                    if (StringsKt.isBlank(StringsKt.trim(word))) {
                        wordLayout.startAnimation(shake);
                    }
                    LinearLayout definitionLayout = binding.frametxtDefinition;
                    Editable definition = binding.txtDefinition.getText();
                    if (StringsKt.isBlank(StringsKt.trim(definition))) {
                        definitionLayout.startAnimation(shake);
                    }
                }
                view.setEnabled(true);
                return;
            }
            case 1: {
                Matching activity = (Matching) owner;
                // Restarts the quiz as a new Matching instance carrying the same currentLesson,
                // then finishes this one so only the fresh instance remains.
                Intent intent = new Intent(activity, Matching.class);
                intent.putExtra("SELECTED_LESSON", activity.currentLesson);
                activity.startActivity(intent, NetworkStatusHelper.makeOptions(activity));
                activity.finish();
                return;
            }
            default: {
                AlertDialog dialog = (AlertDialog) owner;
                dialog.dismiss();
                return;
            }
        }
    }
}
