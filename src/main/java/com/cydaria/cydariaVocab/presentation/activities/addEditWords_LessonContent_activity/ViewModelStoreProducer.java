/*
 * Supplies the activity's ViewModelStore on demand, so the lazily created view model is kept and
 * reused within that activity's store.
 */
package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // The store is looked up on each invoke, once the lazy view model first needs it.
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProducer(ComponentActivity activity) {
        // The 0 passed to the superclass is its arity, matching the no-argument invoke().
        super(0);
        this.activity = activity;
    }
}
