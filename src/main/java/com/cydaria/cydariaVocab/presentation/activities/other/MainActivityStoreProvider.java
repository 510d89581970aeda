/*
 * Supplies this activity's ViewModelStore on demand as a no-argument function. ViewModelLazy calls
 * invoke when MainActivityViewModel is first read, so that model is kept in this activity's store.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class MainActivityStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;


    public MainActivityStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
