/*
 * Callback handed to saveUserStats that takes one Boolean result, ignores it and returns Unit. The
 * single shared INSTANCE serves every call.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class OnStopBlock extends Lambda implements Function1 {
    public static final OnStopBlock INSTANCE = new OnStopBlock();
    public OnStopBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        ((Boolean) result).booleanValue();
        return Unit.INSTANCE;
    }
}
