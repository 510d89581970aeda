/*
 * Chooses among five click actions by code. Code 0 toggles the main activity's side menu and code
 * 1 starts quiz 3 once the audio-recording permission is held. Code 2 runs the welcome fragment's
 * onboarding callback, code 3 dismisses an AlertDialog, and any other code opens the subscription
 * page from a DialogBuilder's context. Each case casts the stored target to its own type.
 */
package app.mainui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.onboarding.WelcomeFragment;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import dialogs.DialogBuilder;
import kotlin.Unit;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isSideMenuOpen decides the direction, so repeated clicks alternate between
                // showing and hiding the menu; both calls receive 500L.
                if (!activity.isSideMenuOpen) {
                    activity.showSideMenu(500L, false);
                } else {
                    activity.hideSideMenu(500L);
                }
                break;
            case 1:
                QuizSelectionFragment fragment = (QuizSelectionFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Runtime permissions apply from API 23. On older devices the check is skipped and
                // the quiz starts at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    Context mainActivityContext = fragment.mainActivityContext;
                    if (mainActivityContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainActivityContext");
                        throw null;
                    }

                    // -1 is PackageManager.PERMISSION_DENIED. In that case the permission request
                    // is launched and this click does not start the quiz.
                    if (ContextCompat.checkSelfPermission(mainActivityContext, "android.permission.RECORD_AUDIO") == -1) {
                        fragment.permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                        break;
                    }
                }
                fragment.onQuizStartClicked(3);
                break;
            case 2:
                WelcomeFragment welcomeFragment = (WelcomeFragment) target;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                Function0<Unit> onboardingRouter = welcomeFragment.onboardingRouter;
                // When the router is null the click has no effect.
                if (onboardingRouter != null) {
                    onboardingRouter.invoke();
                }
                break;
            case 3:
                AppCompatDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                break;
            default:
                DialogBuilder dialogBuilder = (DialogBuilder) target;
                Intrinsics.checkNotNullParameter(dialogBuilder, "this$0");
                // The intent is built from, and started with, the builder's own context rather
                // than the clicked view's.
                Intent intent = new Intent(dialogBuilder.context, SubsPage.class);
                dialogBuilder.context.startActivity(intent);
                break;
        }
    }
}
