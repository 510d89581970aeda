/*
 * Context-available callback registered by HiltSplashScreenBase. On the first call it sets the
 * activity's injected flag. It then passes the activity, cast to SplashScreen, to onSplashReady on
 * the generated component, which is cast to SplashScreenCallback. Either cast throws if the
 * runtime type differs.
 */
package app.injection2;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen;

import androidx.activity.contextaware.OnContextAvailableListener;
public class SplashScreenContextListener implements OnContextAvailableListener {
  public SplashScreenContextListener(HiltSplashScreenBase activity) {
    this.activity = activity;
  }

  // Injects the splash screen only once, when its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((SplashScreenCallback) activity.generatedComponent())
          .onSplashReady((SplashScreen) activity);
    }
  }

  public final HiltSplashScreenBase activity;
}
