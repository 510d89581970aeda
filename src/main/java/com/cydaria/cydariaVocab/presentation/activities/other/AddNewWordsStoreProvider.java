package com.cydaria.cydariaVocab.presentation.activities.other;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import jd.a_2;

import kd.g;

/**
 * Supplies the activity's view model store, so the AddNewWordsViewModel lives as long as this
 * activity.
 */
public final class AddNewWordsStoreProvider extends g implements a_2 {
    public final ComponentActivity activity;


    public AddNewWordsStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object a() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
