/*
 * Dispatches six click actions by code. Code 0, on the main activity, checks whether the app can
 * draw overlays. If not, it builds and shows a non-cancelable permission dialog from an inflated
 * layout; otherwise it starts WordCatcherService and calls finishAffinity. Code 1 applies the
 * chosen course on the change-course screen through a CourseManager, and code 2 sends a back press
 * to the matching quiz. Code 3 launches the spelling start coroutine, code 4 shows an announcement
 * dialog from a lesson adapter, and any other code dismisses an AlertDialog.
 */
package app.mainui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.AvatarCatalog;
import app.billing.CourseManager;
import billing.PrefManager;
import app.injection2.ChangeCourseResultHandler;
import app.lesson.LessonAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.domain.services.WordCatcherService;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Matching;
import com.cydaria.cydariaVocab.presentation.activities.quizzes.Spelling;
import kotlinx.coroutines.Dispatchers;
import dialogs.ConfirmDismissClickListener;
import dialogs.DialogBuilder;
import dialogs.SubsPageClickListener;
import androidx.appcompat.app.AppCompatDialog;
import toast.ToastHelper;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import quiz.callbacks.SpellingStartCoroutineKt;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PermissionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Overlay permission is only checked from API 23; on earlier versions the code
                // goes straight to starting the service.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    View dialogRoot = LayoutInflater.from(dialogBuilder.context).inflate(R.layout.dialog_overlay_permission, null, false);
                    // missingId tracks the view being looked up, so if any lookup returns null the
                    // exception below names that view. The checks run in the order btnCancel,
                    // btnShowOffers, imgEditExample, txtTitle.
                    int missingId = R.id.btnCancel;
                    Button btnCancel = (Button) ViewBindings.findChildViewById(dialogRoot, R.id.btnCancel);
                    if (btnCancel != null) {
                        missingId = R.id.btnShowOffers;
                        Button btnShowOffers = (Button) ViewBindings.findChildViewById(dialogRoot, R.id.btnShowOffers);
                        if (btnShowOffers != null) {
                            missingId = R.id.imgEditExample;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(dialogRoot, R.id.imgEditExample) != null) {
                                missingId = R.id.txtTitle;
                                if ((TextView) ViewBindings.findChildViewById(dialogRoot, R.id.txtTitle) != null) {
                                    // Reached only when all four views exist, so the root can be
                                    // cast to ConstraintLayout and the dialog built.
                                    ConstraintLayout dialogView = (ConstraintLayout) dialogRoot;
                                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogBuilder.context);
                                    builder.setView(dialogView);
                                    // The dialog cannot be cancelled with the back key or an
                                    // outside touch, which leaves its buttons as the way to close
                                    // it.
                                    builder.setCancelable(false);
                                    AlertDialog dialog = builder.create();
                                    // Listeners are attached after create so that each can hold
                                    // the dialog instance it acts on, along with the builder.
                                    btnCancel.setOnClickListener(new SubsPageClickListener(dialogBuilder, dialog, 0));
                                    btnShowOffers.setOnClickListener(new ConfirmDismissClickListener(dialogBuilder, dialog));
                                    // The builder's dialog and onCancel are both set before show
                                    // is called on it.
                                    dialogBuilder.dialog = dialog;
                                    dialogBuilder.onCancel = new OverlayCancelListener(activity);
                                    dialogBuilder.show();
                                    break;
                                }
                            }
                        }
                    }
                    // Reached only when a lookup failed, since the success path breaks out after
                    // show. The message carries the full resource name of the missing id.
                    String resourceName = dialogRoot.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    // With overlay permission granted, or below API 23, the service is started and
                    // finishAffinity closes this activity and those below it with the same
                    // affinity.
                    activity.startService(new Intent(activity, WordCatcherService.class));
                    activity.finishAffinity();
                    break;
                }
            case 1:
                ChangeMyCourse changeMyCourse = (ChangeMyCourse) target;
                Intrinsics.checkNotNullParameter(changeMyCourse, "this$0");
                // levelPrompt must be one of AvatarCatalog.levelNames. Otherwise a toast asks the
                // user to choose a level and no course is set up.
                if (AvatarCatalog.levelNames.contains(changeMyCourse.levelPrompt)) {
                    // Both view models are read through getValue(). context and prefManager are
                    // assigned before setUpCourse runs, and the result callback is attached
                    // afterwards.
                    CourseManager courseManager = new CourseManager((AddNewWordsViewModel) changeMyCourse.addNewWordsViewModel.getValue(),
                            (MainActivityViewModel) changeMyCourse.mainActivityViewModel.getValue());
                    courseManager.context = changeMyCourse;
                    courseManager.prefManager = new PrefManager(changeMyCourse);
                    courseManager.setUpCourse(changeMyCourse.levelPrompt);
                    courseManager.callback = new ChangeCourseResultHandler(changeMyCourse);
                    // Kept in scopeHolder on the screen so the manager stays reachable after this
                    // click returns.
                    changeMyCourse.scopeHolder = courseManager;
                } else {
                    Context applicationContext = changeMyCourse.getApplicationContext();
                    String message = changeMyCourse.getString(R.string.LevelAssessment_ChooseLevel);
                    ToastHelper.makeText(applicationContext, message, 1, 2, false).show();
                }
                break;
            case 2:
                Matching matching = (Matching) target;
                Intrinsics.checkNotNullParameter(matching, "this$0");
                matching.onBackPressed();
                break;
            case 3:
                Spelling spelling = (Spelling) target;
                Intrinsics.checkNotNullParameter(spelling, "this$0");
                // Started on the main dispatcher within the spelling screen's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(spelling), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SpellingStartCoroutineKt.startSpelling(spelling, continuation));
                break;
            case 4:
                LessonAdapter lessonAdapter = (LessonAdapter) target;
                Intrinsics.checkNotNullParameter(lessonAdapter, "this$0");
                DialogBuilder announcementBuilder = new DialogBuilder(lessonAdapter.context);
                // The announcement content is set up before show is called.
                announcementBuilder.showLeafAnnouncementDialog();
                announcementBuilder.show();
                break;
            default:
                // Any code above 4 dismisses the AlertDialog given as target.
                AppCompatDialog shownDialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(shownDialog, "$this_apply");
                shownDialog.dismiss();
                break;
        }
    }
}
