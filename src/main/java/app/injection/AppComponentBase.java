package app.injection;

import holders.ComponentHolder;

import dagger.hilt.internal.GeneratedComponent;
/**
 * Root component contract: application injection plus the retained-component builder.
 */
public abstract class AppComponentBase
        implements ApplicationInjector, ComponentHolder, dagger.hilt.android.internal.managers.c_2.a_2,
        GeneratedComponent {
}
