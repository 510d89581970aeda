/*
 * Wraps one inflated cardview_lesson layout and holds direct references to its progress arc, menu
 * animation, practice and unlock controls, lock image and three text labels. inflate builds the
 * view tree and hands its root to bind, which looks up all twelve child views by id in a fixed
 * order and only then calls the constructor, so an instance returned by bind always has every
 * field set. A layout lacking any of those ids makes bind throw instead of returning a partial
 * binding, and the root must be a ConstraintLayout because bind casts it once the lookups succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;
import com.smb.arcprogressstackview.ArcProgressStackView;

/**
 * Binding of cardview_lesson, one lesson card of the main screen's list.
 */
public final class LessonCompactBinding implements ViewBinding {
    /**
     * The layout's top view and the value getRoot returns; it is the same object bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArcProgressStackView apProgress;

    @NonNull
    public final LottieAnimationView btnOpenLessonMenu;

    @NonNull
    public final CardView btnPractice;

    @NonNull
    public final ImageView btnPracticeDECOY;

    @NonNull
    public final ImageView btnUnlockLesson;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout cvCategory;

    @NonNull
    public final ConstraintLayout frameAPProgress;

    @NonNull
    public final ImageView imgLocked;

    @NonNull
    public final TextView txtCategoryName;

    @NonNull
    public final TextView txtLevelIndicator;

    @NonNull
    public final TextView txtWordCount;

    /**
     * Only stores the given views and checks nothing; the NonNull markers are annotations, so an
     * instance built directly rather than through bind gets no lookup or null check.
     */
    public LessonCompactBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArcProgressStackView apProgress,
            @NonNull LottieAnimationView btnOpenLessonMenu,
            @NonNull CardView btnPractice,
            @NonNull ImageView btnPracticeDECOY,
            @NonNull ImageView btnUnlockLesson,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout cvCategory,
            @NonNull ConstraintLayout frameAPProgress,
            @NonNull ImageView imgLocked,
            @NonNull TextView txtCategoryName,
            @NonNull TextView txtLevelIndicator,
            @NonNull TextView txtWordCount) {
        this.rootView = rootView;
        this.apProgress = apProgress;
        this.btnOpenLessonMenu = btnOpenLessonMenu;
        this.btnPractice = btnPractice;
        this.btnPracticeDECOY = btnPracticeDECOY;
        this.btnUnlockLesson = btnUnlockLesson;
        this.cardView = cardView;
        this.cvCategory = cvCategory;
        this.frameAPProgress = frameAPProgress;
        this.imgLocked = imgLocked;
        this.txtCategoryName = txtCategoryName;
        this.txtLevelIndicator = txtLevelIndicator;
        this.txtWordCount = txtWordCount;
    }

    /**
     * Satisfies ViewBinding, so code that holds only the interface can still reach the card's
     * root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToParent false, so parent only supplies layout parameters for the
     * root, then adds the root by hand when asked; a true flag therefore requires a non-null
     * parent, since addView is called on it, and the result comes from bind either way.
     */
    @NonNull
    public static LessonCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cardview_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonCompactBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the view that was not found; the
        // labeled block gives every failed lookup one shared exit.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so if both apProgress and
            // txtWordCount were absent, only apProgress would be reported.
            id = R.id.apProgress;
            ArcProgressStackView apProgress = ViewBindings.findChildViewById(rootView, id);
            if (apProgress == null) {
                break missingId;
            }

            id = R.id.btnOpenLessonMenu;
            LottieAnimationView btnOpenLessonMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenLessonMenu == null) {
                break missingId;
            }

            id = R.id.btnPractice;
            CardView btnPractice = ViewBindings.findChildViewById(rootView, id);
            if (btnPractice == null) {
                break missingId;
            }

            id = R.id.btnPracticeDECOY;
            ImageView btnPracticeDECOY = ViewBindings.findChildViewById(rootView, id);
            if (btnPracticeDECOY == null) {
                break missingId;
            }

            id = R.id.btnUnlockLesson;
            ImageView btnUnlockLesson = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockLesson == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cvCategory;
            ConstraintLayout cvCategory = ViewBindings.findChildViewById(rootView, id);
            if (cvCategory == null) {
                break missingId;
            }

            id = R.id.frameAPProgress;
            ConstraintLayout frameAPProgress = ViewBindings.findChildViewById(rootView, id);
            if (frameAPProgress == null) {
                break missingId;
            }

            id = R.id.imgLocked;
            ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
            if (imgLocked == null) {
                break missingId;
            }

            id = R.id.txtCategoryName;
            TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryName == null) {
                break missingId;
            }

            id = R.id.txtLevelIndicator;
            TextView txtLevelIndicator = ViewBindings.findChildViewById(rootView, id);
            if (txtLevelIndicator == null) {
                break missingId;
            }

            id = R.id.txtWordCount;
            TextView txtWordCount = ViewBindings.findChildViewById(rootView, id);
            if (txtWordCount == null) {
                break missingId;
            }

            // The root cast happens only after all twelve lookups succeed, so a missing child is
            // reported before a root of the wrong type could raise ClassCastException.
            return new LessonCompactBinding((ConstraintLayout) rootView, apProgress, btnOpenLessonMenu, btnPractice, btnPracticeDECOY, btnUnlockLesson, cardView, cvCategory, frameAPProgress, imgLocked, txtCategoryName, txtLevelIndicator, txtWordCount);
        }
        // getResourceName turns the int id into its full name, in the package:id/txtWordCount form
        // when txtWordCount is the one missing, and the message appends that to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
