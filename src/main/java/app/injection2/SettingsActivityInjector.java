/*
 * Injection entry point that receives a SettingsActivity through inject to fill in its
 * dependencies.
 */
package app.injection2;

import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;

public interface SettingsActivityInjector {
  void inject(SettingsActivity activity);
}
