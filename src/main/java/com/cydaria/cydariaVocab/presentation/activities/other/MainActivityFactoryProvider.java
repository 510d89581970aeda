/*
 * Supplies this activity's default ViewModel factory on demand as a no-argument function.
 * ChangeMyCourse pairs it with MainActivityStoreProvider in a ViewModelLazy, which calls invoke
 * only when MainActivityViewModel is first read.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class MainActivityFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MainActivityFactoryProvider(ComponentActivity componentActivity) {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
