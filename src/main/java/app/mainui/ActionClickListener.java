/*
 * Handles three kinds of click, picked by the type code given at construction; target and extra
 * hold the objects each kind needs. Type 0 builds a Balloon tooltip and shows it under the
 * MainActivity info button. Type 1 opens the unlock dialog for the lesson in the tapped adapter
 * row. Any other code runs a DialogBuilder's confirm callback and then closes its dialog. The
 * casts in onClick tie each code to its target and extra types, so a mismatched pair throws
 * ClassCastException only when the view is clicked.
 */
package app.mainui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.skydoves.balloon.Balloon;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import ui.binding.MainBinding;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.lesson.LessonAdapter;
import vocab.model.Lesson;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.BalloonAnimation;
import androidx.recyclerview.widget.RecyclerView;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the info balloon, 1 for the lesson unlock row, and
     * anything else for the dialog confirm path.
     */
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
                // The arrow position is a fraction of the screen width: the button's centre plus
                // 10 pixels, divided by widthPixels. For example, a button at x=900 and 100 wide
                // on a 1080-pixel screen gives (900+50+10)/1080 ≈ 0.889. The half width uses
                // integer division, so a width of 101 also adds 50.
                float intValue = (mainBinding.btnInfo.getX() + mainBinding.btnInfo.getWidth() / 2 + 10) / i2;
                Balloon.Builder builder = new Balloon.Builder(mainActivity);
                builder.setArrowSize(10);
                builder.setWidthRatio(1.0f);
                builder.setHeight(100);
                builder.setPaddingLeft(8);
                builder.setPaddingRight(8);
                builder.setMarginTop(5);
                // The balloon closes itself after 7000 ms, even if the user never taps it.
                builder.setAutoDismissDuration(7000L);
                builder.setArrowPosition(intValue);
                builder.setArrowOrientation(ArrowOrientation.TOP);
                builder.setCornerRadius(5.0f);
                builder.setAlpha(1.0f);
                builder.setTextSize(14.0f);
                String string = mainActivity.getString(R.string.mainPage_change_course_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mainPage_change_course_message)");
                builder.setText(string);
                builder.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_text));
                builder.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.color_cardview_light));
                builder.setOnBalloonClickListener(new InfoBalloonListener(mainActivity));
                builder.setBalloonAnimation(BalloonAnimation.FADE);
                // Binding the balloon to the activity lifecycle lets the library dismiss it when
                // the activity is destroyed.
                builder.setLifecycleOwner(mainActivity);
                Balloon balloon = builder.build();
                View view2 = mainBinding.btnInfo;
                Intrinsics.checkNotNullExpressionValue(view2, "btnInfo");
                // Shows the balloon only when it is not already shown or destroyed and its
                // lifecycle owner is not finishing; it waits until the anchor is laid out.
                balloon.showAlignBottom(view2, 0, 0);
                return;
            case 1:
                LessonAdapter lessonAdapter = (LessonAdapter) this.target;
                LessonAdapter.CompleteTestViewHolder completeTestViewHolder = (LessonAdapter.CompleteTestViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(lessonAdapter, "this$0");
                Intrinsics.checkNotNullParameter(completeTestViewHolder, "this$1");
                // A holder that is detached or in the middle of a layout change reports
                // NO_POSITION. In that case the click is ignored rather than indexing the list
                // with -1.
                int position = completeTestViewHolder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // getCurrentList is the list last submitted to the ListAdapter, so the position
                // maps to the row that was tapped.
                Lesson item = lessonAdapter.getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(absoluteAdapterPosition)");
                LessonAdapter.showUnlockDialog(lessonAdapter, item);
                return;
            default:
                DialogBuilder dialogBuilder = (DialogBuilder) this.target;
                AppCompatDialog dialog = (AlertDialog) this.extra;
                Intrinsics.checkNotNullParameter(dialogBuilder, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // onConfirm is optional, and the dialog is dismissed whether or not a callback is
                // set.
                Function0<Unit> function0 = dialogBuilder.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                dialog.dismiss();
                return;
        }
    }
}
