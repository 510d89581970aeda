/*
 * No-argument callback that launches SettingsExitCoroutine for the settings activity on the main
 * dispatcher, inside the activity's lifecycle scope. The coroutine is therefore cancelled if the
 * activity is destroyed. invoke returns Unit at once without waiting for the coroutine.
 */
package app.injection2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class SettingsLaunchLambda extends Lambda implements Function0 {
  public final SettingsActivity this$0;

  public SettingsLaunchLambda(SettingsActivity settingsActivity) {
    super(0);
    this.this$0 = settingsActivity;
  }

  @Override
  public Object invoke() {
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0),
            Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SettingsExitCoroutineKt.SettingsExitCoroutine(this.this$0, continuation));
    return Unit.INSTANCE;
  }
}
