package app.injection2;

import app.ui2.CommonUtils;

import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;

import coroutines.Dispatchers;

import functions.Function0;

import lambdas.Lambda;

import lifecycle.LifecycleOwnerKt;

import unit.Unit;

/**
 * Zero-argument callback that starts the settings coroutine on the main dispatcher, tied to the
 * activity's lifecycle scope.
 */
public final class SettingsLaunchLambda extends Lambda implements Function0 {
  public final SettingsActivity this$0;

  public SettingsLaunchLambda(SettingsActivity settingsActivity) {
    super(0);
    this.this$0 = settingsActivity;
  }

  @Override
  public Object invoke() {
    // Using the lifecycle scope cancels the coroutine when the activity is destroyed.
    CommonUtils.launchRunIn$default(LifecycleOwnerKt.getLifecycleScope(this.this$0),
            Dispatchers.main, 0, new SettingsActivityCoroutine(this.this$0, null), 2, null);
    return Unit.INSTANCE;
  }
}
