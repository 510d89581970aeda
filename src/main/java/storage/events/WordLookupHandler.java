/*
 * Dual-purpose callback whose two fields are read as different types depending on the role. As a
 * database function, owner is a SQLiteEventStore and word a TransportContext, and apply answers
 * whether any event row exists for that context. As an Observer, owner is a WordCatcher and word
 * the text being looked up; onChanged finds the normalized word in the received map and, on a hit,
 * fills the word form from the entry and locks the category selector. Calling the role that does
 * not match the constructed pair throws ClassCastException.
 */
package storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.datatransport.runtime.TransportContext;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;

import java.util.Map;

import app.lesson.TranslationsRecViewAdapter;
import ui.binding.WordCatcherBinding;
import functions.CursorPredicates;
import kotlin.jvm.internal.Intrinsics;
import vocab.model.SelectableDefinition;
import vocab.model.WordEntry;
import util.NetworkStatusHelper;

public final class WordLookupHandler implements SQLiteEventStore.SqlFunction, Observer {

    public final Object owner;

    public WordLookupHandler(Object owner, Object word) {

        this.owner = owner;
        this.word = word;
    }

    @Override
    public Object apply(Object object) {

        SQLiteEventStore store = (SQLiteEventStore)this.owner;
        TransportContext context = (TransportContext)this.word;
        SQLiteDatabase db = (SQLiteDatabase)object;

        // A context with no row of its own cannot have events, so false is returned without
        // querying the events table.
        Long contextId = store.getTransportContextId(db, context);
        if (contextId == null) {
            return false;
        }

        String[] query = new String[]{ contextId.toString() };
        // LIMIT 1 lets the query stop at the first matching event, since only existence matters.
        Cursor cursor = store.getDb().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                query
        );

        // HAS_ROWS, applied through tryWithCursor, turns the cursor into true when at least one
        // row came back and false otherwise.
        return (Boolean)SQLiteEventStore.tryWithCursor(cursor, CursorPredicates.HAS_ROWS);
    }

    @Override
    public void onChanged(Object object) {

        WordCatcher catcher = (WordCatcher)owner;
        String wordText = (String)this.word;
        Map<String, WordEntry> lookupTable = (Map<String, WordEntry>)object;

        int NO_FLAGS = WordCatcher.NO_FLAGS;
        Intrinsics.checkNotNullParameter(catcher, "this$0");
        Intrinsics.checkNotNullExpressionValue(lookupTable, "it");

        // A null word is used as a null key instead of being normalized.
        String compoundWord = wordText == null
                ? null
                : NetworkStatusHelper.normalize(wordText, null, 1);

        WordEntry lookupResult = (WordEntry)lookupTable.get(compoundWord);
        // currentWord is assigned even on a miss, so a failed lookup replaces any previous word
        // with null.
        catcher.currentWord = lookupResult;

        if (lookupResult != null) {
            SelectableDefinition selectableWord = new SelectableDefinition(0);

            selectableWord.setPartOfSpeech(
                    lookupResult.getPOfSpeech()
            );
            selectableWord.setDefinition(
                    lookupResult.getDefinition()
            );
            selectableWord.setExample(
                    lookupResult.getExample()
            );
            selectableWord.setTranslation(
                    lookupResult.getTranslation()
            );
            // Frequency is fixed at 100 for a word taken from the table rather than read from the
            // entry.
            selectableWord.setFrequency(100);
            selectableWord.setCategory(
                    lookupResult.getCategory()
            );

            TranslationsRecViewAdapter vocabularyAdapter = catcher.translationAdapter;
            // Kotlin lateinit checks: an adapter that has not been set throws
            // UninitializedPropertyAccessException, and the following throw null is never reached;
            // the binding checks below work the same way.
            if (vocabularyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translationsAdapter");
                throw null;
            }
            vocabularyAdapter.currentWord = lookupResult;

            WordCatcherBinding binding = catcher.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The selector is disabled before bindWord runs, and after it the text, alpha and
            // enabled state are set again.
            binding.spnCategorySelect.setEnabled(false);

            catcher.bindWord(selectableWord);

            binding = catcher.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView categoryText = binding.spnCategorySelect;

            // The selector shows the entry's stored category and is dimmed to half opacity and
            // disabled, so a word found in the table keeps that category.
            categoryText.setText(selectableWord.getCategory());
            categoryText.setAlpha(0.5f);
            categoryText.setEnabled(false);
        }
    }

    public final Object word;
}
