/*
 * Supplies this activity's default ViewModel factory on demand as a no-argument function.
 * ChangeMyCourse pairs it with AddNewWordsStoreProvider in a ViewModelLazy, which calls invoke
 * only when the view model is first read.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AddNewWordsFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AddNewWordsFactoryProvider(ComponentActivity componentActivity) {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
