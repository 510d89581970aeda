package com.cydaria.cydariaVocab.presentation.activities.other;

import ad.n_2;

import jd.l_2;

import kd.g;

/**
 * Shared callback that ignores the boolean result it gets and returns the unit value.
 */
public final class OnStopBlock extends g implements l_2 {
    public static final OnStopBlock INSTANCE = new OnStopBlock();
    public OnStopBlock() {
        super(1);
    }

    @Override
    public Object h(Object result) {
        ((Boolean) result).booleanValue();
        return n_2.a;
    }
}
