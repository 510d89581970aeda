package app.mainui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.skydoves.balloon.Balloon;

import appcompat.AppCompatDialog;
import contentcompat.ContextCompat;
import ui.binding.MainBinding;
import dialogs.DialogBuilder;
import functions.Function0;
import intrinsics.Intrinsics;
import kotlinbase.Unit;
import app.lesson.LessonAdapter;
import lifecycleutils.LifecycleUtils;
import vocab.model.Lesson;
import tooltip.ShowBalloonRunnable;
import viewcompat.ViewCompat;
import viewcompat.ViewPropertyAnimatorCompat;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Listener with a target and an extra object; type selects the branch and fixes the types both
 * must have.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                MainBinding mainBinding = (MainBinding) this.extra;
                int i = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(mainBinding, "$this_with");
                int i2 = mainActivity.getResources().getDisplayMetrics().widthPixels;
                // The arrow position is the fraction of screen width at the info button's centre
                // plus 10 px; for example, x=500, width=80, screen 1080 gives 550/1080 ≈ 0.51.
                float intValue = (mainBinding.btnInfo.getX() + mainBinding.btnInfo.getWidth() / 2 + 10) / i2;
                Balloon.Builder builder = new Balloon.Builder(mainActivity);
                builder.b(10);
                builder.c = 1.0f;
                builder.d(100);
                builder.e(8);
                builder.f(8);
                builder.g(5);
                // The balloon auto-dismisses after 7 seconds.
                builder.I = 7000L;
                builder.n = intValue;
                builder.a(2);
                builder.c(5.0f);
                builder.D = 1.0f;
                builder.w = 14.0f;
                String string = mainActivity.getString(R.string.mainPage_change_course_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mainPage_change_course_message)");
                builder.u = string;
                builder.v = ContextCompat.getColor(mainActivity, R.color.color_text);
                builder.s = ContextCompat.getColor(mainActivity, R.color.color_cardview_light);
                builder.F = new InfoBalloonListener(mainActivity);
                builder.M = 3;
                builder.J = mainActivity;
                Balloon balloon = new Balloon(mainActivity, builder);
                View view2 = mainBinding.btnInfo;
                Intrinsics.checkNotNullExpressionValue(view2, "btnInfo");
                // Shows the balloon only when it is not already shown or destroyed, its lifecycle
                // owner is not finishing, and its content is not attached; the post waits until
                // the anchor is laid out.
                if (!balloon.z && !balloon.A && !LifecycleUtils.isFinishing(balloon.E)) {
                    View contentView = balloon.x.getContentView();
                    Intrinsics.checkNotNullExpressionValue(contentView, "bodyWindow.contentView");
                    if (contentView.getParent() == null) {
                        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
                        if (ViewCompat.g.b(view2)) {
                            view2.post(new ShowBalloonRunnable(balloon, view2, balloon, view2, 0, 0));
                            return;
                        }
                    }
                }
                Objects.requireNonNull(balloon.F);
                return;
            case 1:
                LessonAdapter lessonAdapter = (LessonAdapter) this.target;
                LessonAdapter.CompleteTestViewHolder completeTestViewHolder = (LessonAdapter.CompleteTestViewHolder) this.extra;
                int i3 = LessonAdapter.CompleteTestViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(lessonAdapter, "this$0");
                Intrinsics.checkNotNullParameter(completeTestViewHolder, "this$1");
                // The position is read at click time, so a shifted list still maps to the clicked
                // lesson.
                int position = completeTestViewHolder.getAbsoluteAdapterPosition();
                Lesson item = lessonAdapter.y.f.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(absoluteAdapterPosition)");
                LessonAdapter.showUnlockDialog(lessonAdapter, item);
                return;
            default:
                DialogBuilder dialogBuilder = (DialogBuilder) this.target;
                AppCompatDialog dialog = (AlertDialog) this.extra;
                Intrinsics.checkNotNullParameter(dialogBuilder, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // Runs the optional confirm callback before dismissing; a null callback just
                // closes the dialog.
                Function0<Unit> function0 = dialogBuilder.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                dialog.dismiss();
                return;
        }
    }
}
