/*
 * Handles six kinds of click, picked by a type code, on a target. Type 0 hides MainActivity's side
 * menu, and type 1 returns from ChangeMyCourse to MainActivity. Type 2 builds and shows a yes/no
 * dialog from SettingsActivity, and type 3 launches the Listening screen's onCreate routine on the
 * IO dispatcher. Type 4 opens SubsPage, and any other code dismisses a dialog. Each branch casts
 * target to the type it expects.
 */
package app.mainui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.SubsPage;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Listening;

import androidx.appcompat.app.AppCompatDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import dialogs.DialogBuilder;
import dialogs.DualCallbackClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import quiz.callbacks.ClickHandler;
import quiz.callbacks.ListeningOnCreateKt;
import app.injection2.SettingsLaunchLambda;
import androidx.viewbinding.ViewBindings;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.hideSideMenu(500L);
                return;
            case 1:
                ChangeMyCourse changeMyCourse = (ChangeMyCourse) this.target;
                Intrinsics.checkNotNullParameter(changeMyCourse, "this$0");
                changeMyCourse.startActivity(new Intent(changeMyCourse, (Class<?>) MainActivity.class));
                // finishing ChangeMyCourse after starting MainActivity takes it off the back
                // stack, so pressing Back does not return to it.
                changeMyCourse.finish();
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                DialogBuilder dialogBuilder = new DialogBuilder(settingsActivity);
                View inflate = LayoutInflater.from(dialogBuilder.context).inflate(R.layout.dialog_delete_all_lessons, (ViewGroup) null, false);
                // i4 holds the ID being checked, so the final exception names the first missing
                // view; all four children must be present in the layout.
                int i4 = R.id.btnNo;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnNo);
                if (button != null) {
                    i4 = R.id.btnYes;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btnYes);
                    if (button2 != null) {
                        i4 = R.id.laGeneralAnimation;
                        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.laGeneralAnimation)) != null) {
                            i4 = R.id.txtGeneralPopupMessage;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtGeneralPopupMessage)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                AlertDialog.Builder builder = new AlertDialog.Builder(dialogBuilder.context);
                                builder.setView(constraintLayout);
                                AlertDialog alertDialog = builder.create();
                                Window window = alertDialog.getWindow();
                                if (window != null) {
                                    // A transparent window background lets the inflated layout
                                    // show without the default dialog frame behind it.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // The No button gets DualCallbackClickListener with code 1 and the
                                // Yes button gets ClickHandler with code 3; both hold the builder
                                // and the dialog.
                                button.setOnClickListener(new DualCallbackClickListener(dialogBuilder, alertDialog, 1));
                                button2.setOnClickListener(new ClickHandler(dialogBuilder, alertDialog, 3));
                                // The dialog and the onCancel callback are stored on the builder
                                // before show is called.
                                dialogBuilder.dialog = alertDialog;
                                dialogBuilder.onCancel = new SettingsLaunchLambda(settingsActivity);
                                dialogBuilder.show();
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
            case 3:
                Listening listening = (Listening) this.target;
                kotlin.ranges.IntRange range = Listening.SPEED_LOW_RANGE;
                Intrinsics.checkNotNullParameter(listening, "this$0");
                // Runs ListeningOnCreateKt.onCreate in the activity's lifecycle scope on the IO
                // dispatcher, so the work is cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listening), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ListeningOnCreateKt.onCreate(listening, continuation));
                return;
            case 4:
                DialogBuilder dialogBuilder2 = (DialogBuilder) this.target;
                Intrinsics.checkNotNullParameter(dialogBuilder2, "this$0");
                // Starts SubsPage from the builder's context; the dialog itself is not dismissed
                // here.
                dialogBuilder2.context.startActivity(new Intent(dialogBuilder2.context, (Class<?>) SubsPage.class));
                return;
            default:
                AppCompatDialog dialog = (AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
        }
    }
}
