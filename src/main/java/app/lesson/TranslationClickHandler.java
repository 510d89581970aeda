/*
 * Forwards a SelectableDefinition to the adapter's onItemClick, reading that field at call time so
 * a listener set after construction is still used; a null listener turns the call into a no-op.
 */
package app.lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vocab.model.SelectableDefinition;

public final class TranslationClickHandler extends Lambda<Unit> implements Function1<SelectableDefinition, Unit> {

    public final TranslationsRecViewAdapter adapter;

    public TranslationClickHandler(TranslationsRecViewAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(SelectableDefinition it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super SelectableDefinition, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(it);
        }

        return Unit.INSTANCE;
    }
}
