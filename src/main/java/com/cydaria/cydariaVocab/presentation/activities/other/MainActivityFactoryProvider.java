package com.cydaria.cydariaVocab.presentation.activities.other;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import jd.a_2;

import kd.g;

/**
 * Supplies the activity's default view model factory to the lazy MainActivityViewModel, read only
 * when first needed.
 */
public final class MainActivityFactoryProvider extends g implements a_2 {
    public final ComponentActivity activity;

    public MainActivityFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object a() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
