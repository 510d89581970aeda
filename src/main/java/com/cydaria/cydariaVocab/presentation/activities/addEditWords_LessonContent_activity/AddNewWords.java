/*
 * Runs the screen where a word is entered, or an existing word passed in the launching intent is
 * edited, with its definition, example, part-of-speech boxes and a category spinner. onCreate
 * applies the saved theme, builds the view binding from the inflated layout and then wires the
 * view model observers and the click and selection listeners. With an "EDITING_WORD" extra it
 * fills the fields, locks the spinner and slides in a notice flap. resetFields, populateFields and
 * setSpinnerEnabled all go through getBinding(), so they work only after onCreate has set binding.
 * They share editingWord and categories, and the spinner's indices are taken from positions in
 * categories.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import kotlin.Lazy;

import app.vocab.ui.AddNewWordsItemListener;
import app.vocab.ui.HiltComponentActivity;
import app.vocab.ui.ScreenClickListener;
import app.vocab.ui.TranslationItemClickListener;
import app.vocab.ui.WordActionClickListener;

import android.animation.Animator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.AnimationListenerBase;

import com.google.android.material.textfield.TextInputLayout;
import com.cydaria.cydariaVocab.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import common.ModeClickListener2;

import ui.binding.AddNewWordsBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import vocab.model.WordEntry;

import observers.WordMapObserver;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

import billing.AppSettings;
import billing.PrefManager;


public final class AddNewWords extends HiltComponentActivity {

    /**
     * The view model is created lazily on the first getValue(). It is kept in this activity's
     * ViewModelStore and built with its default factory, so the same instance is returned across
     * configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AddNewWordsViewModel.class),
            new ViewModelStoreProducer(this),
            new ViewModelFactoryProducer(this)
    );

    public int spinnerIndex = 1;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the word being edited, or null when a new word is being added. resetFields clears it
     * back to null.
     */
    public WordEntry editingWord;
    /**
     * Indexes into this list are passed to the spinner's selectItemByIndex, so its order has to
     * match the spinner's item order.
     */
    public List<String> categories = new ArrayList<>();
    public PrefManager prefManager;
    public AddNewWordsBinding binding;

    public final AddNewWordsViewModel getViewModel()
    {
        return (AddNewWordsViewModel)this.viewModel.getValue();
    }
    public final PrefManager getPrefManager()
    {
        return this.prefManager;
    }

    public final AddNewWordsBinding getBinding()
    {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The PrefManager must exist before the next line reads the last chosen category from its
        // preferences.
        this.prefManager = new PrefManager(this);
        // "My Words" is used when no category has been saved yet.
        String lastCategory = this.getPrefManager().preferences.getString("LAST_CHOSEN_CATEGORY", "My Words");
        Objects.requireNonNull(lastCategory);
        AppSettings.lastChosenCategory = lastCategory;
        int activeTheme = AppSettings.activeTheme;
        // The theme must be applied before any view is inflated, or the inflated views keep the
        // previous theme's styling.
        // Theme 1 is the night theme
        this.setTheme(activeTheme == 1 ? R.style.NightModeTheme : R.style.DayModeTheme);

        // The view is inflated without a parent and not attached here. It is attached later by
        // setContentView, after the theme and binding are in place.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_add_new_words, null, false);
        // Before each lookup, id is set to the view about to be fetched, so if a lookup returns
        // null, id still names that missing view for the exception at the end.
        int id = R.id.btnCancelEditing;
        Button btnCancelEditing = (Button)ViewBindings.findChildViewById(rootView, id);
        AddNewWordsBinding newBinding;
        if (btnCancelEditing != null) {
            id = R.id.btnSave;
            Button btnSave = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.cbAdjective;
                CheckBox cbAdjective = (CheckBox)ViewBindings.findChildViewById(rootView, id);
                if (cbAdjective != null) {
                    id = R.id.cbAdverb;
                    CheckBox cbAdverb = (CheckBox)ViewBindings.findChildViewById(rootView, id);
                    if (cbAdverb != null) {
                        id = R.id.cbNoun;
                        CheckBox cbNoun = (CheckBox)ViewBindings.findChildViewById(rootView, id);
                        if (cbNoun != null) {
                            id = R.id.cbVerb;
                            CheckBox cbVerb = (CheckBox)ViewBindings.findChildViewById(rootView, id);
                            if (cbVerb != null) {
                                id = R.id.etWordAutoComplete;
                                AutoCompleteTextView etWordAutoComplete = (AutoCompleteTextView)ViewBindings.findChildViewById(rootView, id);
                                if (etWordAutoComplete != null) {
                                    // The root view doubles as the binding's root and as one of
                                    // its fields, so it is passed twice to the constructor.
                                    ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                    id = R.id.frameAddNewWordsTitle;
                                    LinearLayout frameAddNewWordsTitle = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (frameAddNewWordsTitle != null) {
                                        id = R.id.frameEditingNoticeFlap;
                                        ConstraintLayout frameEditingNoticeFlap = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (frameEditingNoticeFlap != null) {
                                            id = R.id.frameTxtWord;
                                            TextInputLayout frameTxtWord = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                            if (frameTxtWord != null) {
                                                id = R.id.frametxtDefinition;
                                                TextInputLayout frametxtDefinition = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (frametxtDefinition != null) {
                                                    id = R.id.frametxtExample;
                                                    TextInputLayout frametxtExample = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                                    if (frametxtExample != null) {
                                                        id = R.id.pofsTitle;
                                                        TextView pofsTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (pofsTitle != null) {
                                                            id = R.id.spnCategorySelect;
                                                            PowerSpinnerView spnCategorySelect = (PowerSpinnerView)ViewBindings.findChildViewById(rootView, id);
                                                            if (spnCategorySelect != null) {
                                                                id = R.id.txtCategoryTitle;
                                                                TextView txtCategoryTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (txtCategoryTitle != null) {
                                                                    id = R.id.txtDefinition;
                                                                    EditText txtDefinition = (EditText)ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtDefinition != null) {
                                                                        id = R.id.txtEditingFlapMessage;
                                                                        TextView txtEditingFlapMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtEditingFlapMessage != null) {
                                                                            id = R.id.txtExampleUsage;
                                                                            EditText txtExampleUsage = (EditText)ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtExampleUsage != null) {
                                                                                newBinding = new AddNewWordsBinding(rootLayout, btnCancelEditing, btnSave, cbAdjective, cbAdverb, cbNoun, cbVerb, etWordAutoComplete, rootLayout, frameAddNewWordsTitle, frameEditingNoticeFlap, frameTxtWord, frametxtDefinition, frametxtExample, pofsTitle, spnCategorySelect, txtCategoryTitle, txtDefinition, txtEditingFlapMessage, txtExampleUsage);
                                                                                this.binding = newBinding;
                                                                                // super.onCreate runs only after the theme is set
                                                                                // and the binding is built, and before the content
                                                                                // view is attached.
                                                                                super.onCreate(savedInstanceState);
                                                                                this.setContentView(this.getBinding().rootView);
                                                                                // Outside night theme each view in this list gets
                                                                                // the day-mode background. In night theme the
                                                                                // layout's own background is kept.
                                                                                List titleViews = CollectionsKt.listOf(this.getBinding().frameAddNewWordsTitle);
                                                                                Iterator iterator;
                                                                                if (AppSettings.activeTheme != 1) {
                                                                                    iterator = titleViews.iterator();
                                                                                    while(iterator.hasNext()) {
                                                                                        View titleView = (View)iterator.next();
                                                                                        titleView.setBackgroundResource(R.drawable.back_shade_top_left_daymode);
                                                                                    }


                                                                                }

                                                                                // A missing extra yields null, which leaves the
                                                                                // screen in add mode.
                                                                                WordEntry wordToEdit = (WordEntry)this.getIntent().getParcelableExtra("EDITING_WORD");
                                                                                this.editingWord = wordToEdit;
                                                                                if (wordToEdit != null) {
                                                                                    this.resetFields(true);
                                                                                    this.populateFields(wordToEdit);
                                                                                    // resetFields(true) nulls editingWord at its end, so
                                                                                    // it is set again here. showEditingFlap reads it to
                                                                                    // build its message.
                                                                                    this.editingWord = wordToEdit;
                                                                                    this.showEditingFlap();
                                                                                }

                                                                                AddNewWordsBinding views = this.getBinding();
                                                                                // Both observers get this activity as their
                                                                                // lifecycle owner, so they are tied to this screen's
                                                                                // lifecycle.
                                                                                this.getViewModel().wordMap.observe(this, new WordMapObserver(this));
                                                                                this.getViewModel().userCategories.observe(this, new ModeClickListener2(this));
                                                                                views.etWordAutoComplete.setOnItemClickListener(new TranslationItemClickListener(this));



                                                                                PowerSpinnerView spinner = views.spnCategorySelect;
                                                                                // A grid with one span lays out the spinner's
                                                                                // dropdown items in a single column.
                                                                                spinner.getSpinnerRecyclerView().setLayoutManager(new GridLayoutManager(this, 1));
                                                                                spinner.setLifecycleOwner(this);
                                                                                spinner.setOnSpinnerItemSelectedListener(new AddNewWordsItemListener(this));
                                                                                views.btnSave.setOnClickListener(new WordActionClickListener(this, 0));
                                                                                views.btnCancelEditing.setOnClickListener(new ScreenClickListener(this, 0));
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing. The exception names the resource
        // of the first missing view, taken from the last id tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void onBackPressed() {
        // The later steps run after super.onBackPressed() returns: the chosen category is
        // persisted and the slide-out transition is set.
        super.onBackPressed();

        AppSettings.INSTANCE.setLastChosenCategory(AppSettings.lastChosenCategory);

        this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right);
    }

    /**
     * status true also clears the word input and restores its hint. With false the typed word is
     * kept and only the other fields are reset. Either way the spinner is re-enabled, the last
     * category is selected and edit mode is left.
     */
    public final void resetFields(boolean status)
    {
        AddNewWordsBinding views = this.getBinding();
        if (status) {
            AutoCompleteTextView wordInput = views.etWordAutoComplete;
            wordInput.setHint(this.getString(R.string.AddNewWords_WordHint));
            wordInput.setHintTextColor(ContextCompat.getColor(this, R.color.text_hint));
            wordInput.getText().clear();
        }

        EditText definitionInput = views.txtDefinition;
        definitionInput.setHint(this.getString(R.string.AddNewWords_DefinitionHint));
        definitionInput.setHintTextColor(ContextCompat.getColor(this, R.color.text_hint));
        definitionInput.getText().clear();
        views.txtExampleUsage.getText().clear();
        views.cbVerb.setChecked(false);
        views.cbNoun.setChecked(false);
        views.cbAdjective.setChecked(false);
        views.cbAdverb.setChecked(false);
        // Focus returns to the word input so the next entry can be typed at once.
        views.etWordAutoComplete.requestFocus();

        PowerSpinnerView spinner = views.spnCategorySelect;
        this.setSpinnerEnabled(true);

        // getLastIndex gives size − 1, so with three categories index 2 is selected. With an empty
        // list it gives −1.
        spinner.selectItemByIndex(CollectionsKt.getLastIndex(this.categories));
        this.editingWord = (WordEntry)null;
    }

    /**
     * Part-of-speech checks are case-sensitive substring matches on the stored text. A box that no
     * match applies to keeps its current state, so callers reset the boxes first.
     */
    public final void populateFields(WordEntry word)
    {
        AddNewWordsBinding views = this.getBinding();
        views.etWordAutoComplete.setText(word.getWord());
        views.txtDefinition.setText(word.getDefinition());
        views.txtExampleUsage.setText(word.getExample());
        // "adverb" is removed before looking for "verb", so an adverb alone does not tick the verb
        // box. For example, "adverb" becomes "" and gives no match, while "verb, adverb" becomes
        // "verb, " and still matches.
        if (StringsKt.contains(word.getPOfSpeech(), "(v.)", false) || StringsKt.contains(word.getPOfSpeech().replace("adverb", ""), "verb", false)) {
            views.cbVerb.setChecked(true);
        }
        if (StringsKt.contains(word.getPOfSpeech(), "(n.)", false) || StringsKt.contains(word.getPOfSpeech(), "noun", false)) {
            views.cbNoun.setChecked(true);
        }
        if (StringsKt.contains(word.getPOfSpeech(), "(adj.)", false) || StringsKt.contains(word.getPOfSpeech(), "adjective", false)) {
            views.cbAdjective.setChecked(true);
        }
        if (StringsKt.contains(word.getPOfSpeech(), "(adv.)", false) || StringsKt.contains(word.getPOfSpeech(), "adverb", false)) {
            views.cbAdverb.setChecked(true);
        }
        // A word marked with the default category status has its category shown as plain spinner
        // text rather than looked up in categories. A name not in categories would give indexOf a
        // value of −1.
        boolean isDefaultCategory = Objects.equals(word.getCategoryStatus(), "CYDARIA_DEFAULT_CATEGORY");
        PowerSpinnerView spinner = views.spnCategorySelect;
        if (isDefaultCategory) {
            spinner.setText(word.getCategory());
        } else {
            int categoryIndex = this.categories.indexOf(word.getCategory());
            spinner.selectItemByIndex(categoryIndex);
        }
        // The category stays locked while an existing word is shown.
        this.setSpinnerEnabled(false);
    }

    public final void setSpinnerEnabled(boolean enabled)
    {
        AddNewWordsBinding views = this.getBinding();
        // When enabled, the text colour follows the theme, with night theme 1 using color_text and
        // day using color_text2. When disabled, the spinner is greyed with the platform's
        // darker_gray.
        if (enabled) {
            views.spnCategorySelect.setEnabled(true);
            if (AppSettings.activeTheme == 1) {
                views.spnCategorySelect.setTextColor(ContextCompat.getColor(this, R.color.color_text));
            } else {
                views.spnCategorySelect.setTextColor(ContextCompat.getColor(this, R.color.color_text2));
            }
        } else {
            views.spnCategorySelect.setEnabled(false);
            views.spnCategorySelect.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
        }

    }

    /**
     * This runs in two steps. The flap first moves up by its own height, out of view. When that
     * ends, the message is set, the flap is made visible and it slides back down to a translation
     * of 1 pixel.
     */
    public final void showEditingFlap()
    {
        final ConstraintLayout flap = this.getBinding().frameEditingNoticeFlap;
        flap.animate().translationY((float) -flap.getHeight()).setDuration(300L).setListener(new AnimationListenerBase() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AddNewWordsBinding views = AddNewWords.this.getBinding();
                WordEntry editingWord = AddNewWords.this.editingWord;
                if (editingWord != null) {
                     // For the word apple, slotWord is "apple" with quotes, 7 characters, so
                     // characters 0 to 7 become bold. With SPAN_INCLUSIVE_EXCLUSIVE, the message
                     // inserted at position 7 falls outside the span and stays regular weight.
                     String slotWord = "\"" + editingWord.getWord() + "\"";
                     SpannableStringBuilder spannableText = new SpannableStringBuilder(slotWord);
                     spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, slotWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                     spannableText.insert(slotWord.length(), " " + AddNewWords.this.getString(R.string.editing_flap_message));
                      views.txtEditingFlapMessage.setText(spannableText);

                }
                flap.setVisibility(View.VISIBLE);
                flap.animate().translationY((float) 1).setDuration(300L).setListener(null).start();
            }
        }).start();
    }

    /**
     * translationYBy moves the flap up by its height from wherever it is now, rather than to an
     * absolute position.
     */
    public final void hideEditingFlap()
    {
        final ConstraintLayout flap = this.getBinding().frameEditingNoticeFlap;
        flap.animate().translationYBy((float) -flap.getHeight()).setDuration(300L).setListener(new AnimationListenerBase() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flap.setVisibility(View.INVISIBLE);
                // When the screen was opened to edit a word, hiding the flap also leaves the
                // screen through onBackPressed. That path saves the category and plays the
                // slide-out transition.
                if (AddNewWords.this.getIntent().hasExtra("EDITING_WORD")) {
                    AddNewWords.this.onBackPressed();
                }

            }
        }).start();
    }

}
