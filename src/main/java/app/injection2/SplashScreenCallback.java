/*
 * Receives the SplashScreen activity once it is ready.
 */
package app.injection2;

import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen;

public interface SplashScreenCallback {
    void onSplashReady(SplashScreen splashScreen);
}
