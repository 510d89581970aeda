/*
 * Wraps one inflated cardview_lesson_complete_test layout, holding the views of a lesson card plus
 * a btnCompleteTest card, an imgFullTestLocked image, the frameLeaves LinearLayout and further
 * images and labels. inflate creates the view tree and passes the root to bind, which resolves all
 * seventeen child views by id, one after another, before the constructor runs; the first missing
 * id stops the walk and becomes the message of a NullPointerException. Callers therefore get
 * either a binding with every field set or no binding at all. The field set matches
 * LessonCompactBinding except that btnPracticeDECOY is absent and six views are added.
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
 * Binding of cardview_lesson_complete_test, one lesson card of the main screen's list.
 */
public final class LessonItemBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the view it was given to
     * ConstraintLayout to fill it, so it is never a separate lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArcProgressStackView apProgress;

    @NonNull
    public final CardView btnCompleteTest;

    @NonNull
    public final LottieAnimationView btnOpenLessonMenu;

    @NonNull
    public final CardView btnPractice;

    @NonNull
    public final ImageView btnUnlockLesson;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout cvCategory;

    @NonNull
    public final ConstraintLayout frameAPProgress;

    /**
     * The only LinearLayout in this binding; bind requires it like every other view, so a layout
     * variant without a view of this id cannot be bound.
     */
    @NonNull
    public final LinearLayout frameLeaves;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgFullTestLocked;

    @NonNull
    public final ImageView imgLocked;

    /**
     * Bound by the plain textView12 id; like imageView, it is looked up and required exactly as
     * strictly as the descriptively named views.
     */
    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView txtAvailableLeafCount;

    @NonNull
    public final TextView txtCategoryName;

    @NonNull
    public final TextView txtLevelIndicator;

    @NonNull
    public final TextView txtWordCount;

    /**
     * Public and check-free: it copies the references it is handed, so only bind guarantees that
     * all eighteen references come from one inflated tree and none is null.
     */
    public LessonItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArcProgressStackView apProgress,
            @NonNull CardView btnCompleteTest,
            @NonNull LottieAnimationView btnOpenLessonMenu,
            @NonNull CardView btnPractice,
            @NonNull ImageView btnUnlockLesson,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout cvCategory,
            @NonNull ConstraintLayout frameAPProgress,
            @NonNull LinearLayout frameLeaves,
            @NonNull ImageView imageView,
            @NonNull ImageView imgFullTestLocked,
            @NonNull ImageView imgLocked,
            @NonNull TextView textView12,
            @NonNull TextView txtAvailableLeafCount,
            @NonNull TextView txtCategoryName,
            @NonNull TextView txtLevelIndicator,
            @NonNull TextView txtWordCount) {
        this.rootView = rootView;
        this.apProgress = apProgress;
        this.btnCompleteTest = btnCompleteTest;
        this.btnOpenLessonMenu = btnOpenLessonMenu;
        this.btnPractice = btnPractice;
        this.btnUnlockLesson = btnUnlockLesson;
        this.cardView = cardView;
        this.cvCategory = cvCategory;
        this.frameAPProgress = frameAPProgress;
        this.frameLeaves = frameLeaves;
        this.imageView = imageView;
        this.imgFullTestLocked = imgFullTestLocked;
        this.imgLocked = imgLocked;
        this.textView12 = textView12;
        this.txtAvailableLeafCount = txtAvailableLeafCount;
        this.txtCategoryName = txtCategoryName;
        this.txtLevelIndicator = txtLevelIndicator;
        this.txtWordCount = txtWordCount;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, so callers can use
     * ConstraintLayout methods on the card root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, letting parent only supply layout parameters, then calls addView
     * itself when attachToParent is true; that path needs a non-null parent, and a null one is
     * accepted only with false.
     */
    @NonNull
    public static LessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cardview_lesson_complete_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LessonItemBinding bind(@NonNull View rootView) {
        // Holds whichever id was tried last, which is the one reported after a break; it is
        // assigned before each lookup so the message never names an earlier id.
        int id;
        missingId: {
            // The order here decides which id is reported when several are missing: with
            // apProgress and txtWordCount both gone, the message names apProgress.
            id = R.id.apProgress;
            ArcProgressStackView apProgress = ViewBindings.findChildViewById(rootView, id);
            if (apProgress == null) {
                break missingId;
            }

            id = R.id.btnCompleteTest;
            // The result is assigned to a CardView variable, so a view with this id but another
            // type would throw ClassCastException at this assignment rather than break out to the
            // NullPointerException path; the same holds for every lookup below.
            CardView btnCompleteTest = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleteTest == null) {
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

            // frameLeaves must be a LinearLayout under the root; a FrameLayout or ConstraintLayout
            // with this id would fail the type check described above.
            id = R.id.frameLeaves;
            LinearLayout frameLeaves = ViewBindings.findChildViewById(rootView, id);
            if (frameLeaves == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgFullTestLocked;
            ImageView imgFullTestLocked = ViewBindings.findChildViewById(rootView, id);
            if (imgFullTestLocked == null) {
                break missingId;
            }

            id = R.id.imgLocked;
            ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
            if (imgLocked == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.txtAvailableLeafCount;
            TextView txtAvailableLeafCount = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailableLeafCount == null) {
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

            // Reached only when all seventeen lookups found a view; the root is cast to
            // ConstraintLayout only now, so a wrong root type surfaces after the children are
            // known to exist.
            return new LessonItemBinding((ConstraintLayout) rootView, apProgress, btnCompleteTest, btnOpenLessonMenu, btnPractice, btnUnlockLesson, cardView, cvCategory, frameAPProgress, frameLeaves, imageView, imgFullTestLocked, imgLocked, textView12, txtAvailableLeafCount, txtCategoryName, txtLevelIndicator, txtWordCount);
        }
        // Converts the failing int id to its full resource name, for instance
        // package:id/btnCompleteTest, so the exception text names the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
