package app.injection;

import viewmodel.factory.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;
/**
 * View-model component contract; exposes the class-name to provider map.
 */
public abstract class ViewModelBase
        implements HiltViewModelFactory.ViewModelMapEntryPoint,
        GeneratedComponent {
}
