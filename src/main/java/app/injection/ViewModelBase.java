/*
 * Abstract view-model component supertype; ViewModelCImpl supplies getViewModelProviders for the
 * keyed factory's entry point.
 */
package app.injection;

import dagger.hilt.android.components.ViewModelComponent;

import viewmodel.factory.KeyedViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;
public abstract class ViewModelBase
        implements ViewModelComponent, KeyedViewModelFactory.ViewModelMapEntryPoint,
        GeneratedComponent {
}
