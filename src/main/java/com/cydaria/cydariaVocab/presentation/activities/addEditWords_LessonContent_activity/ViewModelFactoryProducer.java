/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, for the ViewModelLazy in
 * AddNewWords.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // The factory is read only when the lazy view model is first created, not when this
        // producer is constructed.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryProducer(ComponentActivity activity) {
        // The 0 passed to the superclass is its arity: invoke() takes no arguments.
        super(0);
        this.activity = activity;
    }
}
