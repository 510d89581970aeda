/*
 * Coroutine body, tied to the splash screen's subscription check, that shows the pending-purchase
 * dialog. invokeSuspend inflates dialog_pending_purchase and confirms the OK button, thumbs-up
 * animation and message views exist. It then builds an AlertDialog on the screen with a
 * transparent window background and sets a MultiActionClickListener, created with the dialog and
 * argument 3, on the OK button. The body never suspends.
 */
package app.injection2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainui.MultiActionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
@DebugMetadata(c = "com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen$checkSubscriptionStatus$2$1$2$1",
        f = "SplashScreen.kt", l = {}, m = "invokeSuspend")
public final class PendingPurchaseDialogCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final SplashScreen screen;

  public PendingPurchaseDialogCoroutine(SplashScreen splashScreen,
                                 Continuation<? super PendingPurchaseDialogCoroutine> continuation) {
    // Arity 2 matches the (scope, continuation) call shape of Function2.
    super(2, (Continuation) continuation);
    this.screen = splashScreen;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Returns a fresh instance bound to the new continuation; the scope argument obj is ignored.
    return (Continuation<Unit>) (Continuation) new PendingPurchaseDialogCoroutine(this.screen, (Continuation) continuation);
  }

  @Override
  public Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
    PendingPurchaseDialogCoroutine coroutine =
            new PendingPurchaseDialogCoroutine(this.screen, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // Runs the body directly on a new instance. The result is Unit unless a required view is
    // missing, in which case the NullPointerException propagates to the caller.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  // Shows the pending purchase dialog; throws if the layout lacks a required view.
  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    Intrinsics.checkNotNullParameter(this.screen, "context");
    View root = LayoutInflater.from(this.screen).inflate(R.layout.dialog_pending_purchase, (ViewGroup) null, false);
    // i tracks the ID being checked so the error names the first missing view. For example, if the
    // button exists but the animation does not, the message names laThumbsUp.
    int i = R.id.btnOK;
    Button button = (Button) ViewBindings.findChildViewById(root, R.id.btnOK);
    if (button != null) {
      i = R.id.laThumbsUp;
      if (((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.laThumbsUp)) != null) {
        i = R.id.txtMessage;
        if (((TextView) ViewBindings.findChildViewById(root, R.id.txtMessage)) != null) {
          // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
          ConstraintLayout layout = (ConstraintLayout) root;
          AlertDialog.Builder builder = new AlertDialog.Builder(this.screen);
          builder.setView(layout);
          AlertDialog dialog = builder.create();
          Window window = dialog.getWindow();
          if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
          }
          button.setOnClickListener(new MultiActionClickListener(dialog, 3));
          dialog.show();
          return Unit.INSTANCE;
        }
      }
    }
    String resourceName = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
