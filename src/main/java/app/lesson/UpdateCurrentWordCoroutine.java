/*
 * Builds one SelectableDefinition that merges the adapter's current word with every selected
 * definition, then hands it to a callback on the main scope. The body starts from the current
 * word's fields and walks selectedWords in set order, appending fields with a ", " separator. It
 * then launches NotifyCallbackCoroutine on MainScope, so the callback runs on the main thread.
 */
package app.lesson;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import vocab.model.SelectableDefinition;
import vocab.model.WordEntry;

@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.adapters.TranslationsRecViewAdapter$updateCurrentlyShowingWord$1", f = "TranslationsRecViewAdapter.kt", l = {}, m = "invokeSuspend")
public final class UpdateCurrentWordCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function1<SelectableDefinition, Unit> callback;
    public final TranslationsRecViewAdapter adapter;

    public UpdateCurrentWordCoroutine(TranslationsRecViewAdapter adapter, Function1<? super SelectableDefinition, Unit> callback, Continuation<? super UpdateCurrentWordCoroutine> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.callback = (Function1<SelectableDefinition, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateCurrentWordCoroutine(this.adapter, this.callback, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((UpdateCurrentWordCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SelectableDefinition definition = new SelectableDefinition(0);
        // Fields are seeded from currentWord only when it is set; the new definition is created
        // with id 0.
        if (this.adapter.currentWord != null) {
            WordEntry it = this.adapter.currentWord;
            definition.setDefinition(it.getDefinition());
            definition.setPartOfSpeech(it.getPOfSpeech());
            definition.setExample(it.getExample());
            definition.setTranslation(it.getTranslation());
        }

        Iterator<SelectableDefinition> iterator = this.adapter.selectedWords.iterator();

        // The outer loop runs only once: after the iterator is drained, the body launches the
        // notifier and returns.
        while(true) {
            while(iterator.hasNext()) {
                SelectableDefinition word = iterator.next();
                String partOfSpeech = word.getPartOfSpeech();
                // A part of speech is added only if its text does not already occur in the
                // accumulated string, matched case-sensitively, so repeats collapse: "noun", then
                // "verb", then "noun" gives "noun, verb". Because the match is on substrings, a
                // value contained in a longer one already present is skipped as well.
                if (!StringsKt.contains(definition.getPartOfSpeech(), partOfSpeech, false)) {
                    // The first value goes in bare while the accumulator is blank; each later one
                    // gets a ", " prefix.
                    String separatedPartOfSpeech = StringsKt.isBlank(definition.getPartOfSpeech()) ? partOfSpeech : ", " + partOfSpeech;
                    definition.setPartOfSpeech(definition.getPartOfSpeech() + separatedPartOfSpeech);
                }

                // Blank definitions are skipped, but unlike parts of speech there is no duplicate
                // check, so "a" selected twice gives "a, a".
                if (!StringsKt.isBlank(word.getDefinition())) {
                    String separatedDefinition = StringsKt.isBlank(definition.getDefinition()) ?  word.getDefinition() : ", " + word.getDefinition();
                    definition.setDefinition(definition.getDefinition() + separatedDefinition);
                }

                if (!StringsKt.isBlank(word.getExample())) {
                    String separatedExample = StringsKt.isBlank(definition.getExample()) ? word.getExample() : ", " + word.getExample();
                    definition.setExample(definition.getExample() + separatedExample);
                }

                if (!StringsKt.isBlank(word.getTranslation())) {
                    String translation = definition.getTranslation();
                    String separatedTranslation = StringsKt.isBlank(definition.getTranslation()) ? word.getTranslation() : ", " + word.getTranslation();
                    definition.setTranslation(translation + separatedTranslation);
                }
            }

            // Hands the merged result to the main scope without waiting, so the callback runs
            // after this body has returned.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyCallbackCoroutine(this.callback,  definition, null));
            return  Unit.INSTANCE;
        }
    }
}
