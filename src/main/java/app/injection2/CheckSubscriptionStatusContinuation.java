/*
 * Carries the state of SplashScreen.checkSubscriptionStatus across suspensions: a step label, one
 * saved local and the latest result. On resume, invokeSuspend records the result and calls that
 * static method again with this object, which reads the stored label to continue.
 */
package app.injection2;

import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen",
        f = "SplashScreen.kt", l = { 87, 87 }, m = "checkSubscriptionStatus")
public final class CheckSubscriptionStatusContinuation extends ContinuationImpl {
  public int label;
  public Object savedLocal;
  public Object result;
  public final SplashScreen screen;

  public CheckSubscriptionStatusContinuation(SplashScreen splashScreen,
                                      Continuation<? super CheckSubscriptionStatusContinuation> continuation) {
    super((Continuation) continuation);
    this.screen = splashScreen;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this call as a resumption, while the low bits keep the step.
    this.label |= Integer.MIN_VALUE;
    return SplashScreen.checkSubscriptionStatus(this.screen, this);
  }
}
