package com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import jd.a_2;

import kd.g;

/**
 * Supplies the activity's default ViewModelProvider.Factory whenever the lazy view model asks for
 * one.
 */
public final class ViewModelFactoryProducer extends g implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object a() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryProducer(ComponentActivity activity) {
        // The 0 passed to the superclass is its arity: a() takes no arguments.
        super(0);
        this.activity = activity;
    }
}
