/*
 * Runs as a coroutine body that disables the subscription button matching the page's lastSku. It
 * finds lastSku's position in the label list and uses it as an index into the button array, so the
 * two must be parallel. The button found is dimmed to half opacity and disabled. invoke builds a
 * fresh instance with the same captured fields and runs invokeSuspend at once, and create makes
 * the same copy for the coroutine machinery.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import kotlin.Unit;
import android.widget.Button;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.other.SubsPage$onResume$1$2$1", f = "SubsPage.kt", l = {}, m = "invokeSuspend")
public final class SubsPageLastSkuLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The constructor fills these captured values, and every new instance made by invoke or create
    // copies them unchanged.
    public final Button[] $buttons;
    public final List<String> $labels;
    public final SubsPage page;

    @Override
    public Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Continuation continuation = (Continuation) obj2;
        SubsPageLastSkuLambda lambda = new SubsPageLastSkuLambda(this.$buttons, this.$labels, this.page, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public SubsPageLastSkuLambda(Button[] buttons, List<String> list, SubsPage subsPage, Continuation<? super SubsPageLastSkuLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$buttons = buttons;
        this.$labels = list;
        this.page = subsPage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubsPageLastSkuLambda(this.$buttons, this.$labels, this.page, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        // indexOf returns -1 if lastSku is not among the labels, and the array access then throws
        // ArrayIndexOutOfBoundsException. With duplicate labels, the first match is used.
        Button button = this.$buttons[this.$labels.indexOf(this.page.lastSku)];
        button.setAlpha(0.5f);
        button.setEnabled(false);
        return Unit.INSTANCE;
    }
}
