package app.injection;

import components.ViewModelLifecycleHolder;

import dagger.hilt.internal.GeneratedComponent;
/**
 * Base for the retained-activity component; supplies its lifecycle and the activity builder.
 */
public abstract class ActivityRetainedBase implements ViewModelLifecycleHolder, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
