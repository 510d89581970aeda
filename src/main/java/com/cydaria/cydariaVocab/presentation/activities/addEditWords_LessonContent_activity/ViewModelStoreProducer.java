package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import jd.a_2;

import kd.g;

/**
 * Supplies the activity's ViewModelStore, which ties the lazy view model's lifetime to this
 * activity.
 */
public final class ViewModelStoreProducer extends g implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object a() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProducer(ComponentActivity activity) {
        // The 0 passed to the superclass is its arity, matching the no-argument a().
        super(0);
        this.activity = activity;
    }
}
