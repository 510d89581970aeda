/*
 * A single method: the implementation receives the MainActivity instance and sets its injected
 * fields.
 */
package app.mainui;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

/**
 * Injection entry point used by MainActivityInjector: sets MainActivity's injected fields.
 */
public interface FragmentEntryPointA {
    void injectMainActivity(MainActivity mainActivity);
}
