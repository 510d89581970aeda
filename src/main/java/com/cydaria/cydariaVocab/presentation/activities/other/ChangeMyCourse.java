/*
 * Activity screen where the user picks a level from a spinner, with listeners on three views.
 * onCreate applies the day or night theme, binds the layout's views by id into a
 * SubscriptionBinding, and starts loading MainActivityViewModel's data on the IO dispatcher. It
 * then wires click and selection listeners, each given this activity. Both view models are created
 * lazily from this activity's ViewModelStore. onDestroy cancels the coroutine job of scopeHolder,
 * a CourseManager, when it is non-null.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.Lazy;
import kotlin.Unit;

import billing.AppSettings;
import app.billing.CourseManager;
import app.billing.AvatarCatalog;
import app.injection2.CourseItemChangeListener;
import app.injection2.HiltComponentActivity;
import app.mainui.PermissionClickListener;
import app.mainui.ViewClickListener;

import kotlin.coroutines.CoroutineContext;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWordsViewModel;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import ui.binding.SubscriptionBinding;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class ChangeMyCourse extends HiltComponentActivity {
    public static final int DEFAULT_VALUE = 0;
    public String levelPrompt;
    /**
     * True when the launching intent carries the COMING_FROM_WELCOME_ACTIVITY extra, whatever its
     * value; it is set in onCreate.
     */
    public boolean comingFromWelcome;
    public SubscriptionBinding binding;
    /**
     * Holds the coroutine scope that onDestroy cancels. While it is null, onDestroy skips the
     * cancel.
     */
    public CourseManager scopeHolder;
    /**
     * Both lazies resolve their view model from this activity's ViewModelStore on the first
     * getValue, and later reads return that same instance.
     */
    public final Lazy mainActivityViewModel;
    public final Lazy addNewWordsViewModel;

    /**
     * Only wiring happens here. The providers capture this activity, but nothing is read from it
     * until a lazy value is requested, because the store and factory are usable only once the
     * activity is attached.
     */
    public ChangeMyCourse() {
        AddNewWordsFactoryProvider addNewWordsFactory = new AddNewWordsFactoryProvider(this);
        addNewWordsViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AddNewWordsViewModel.class),
                new AddNewWordsStoreProvider(this), addNewWordsFactory);
        MainActivityFactoryProvider mainActivityFactory = new MainActivityFactoryProvider(this);
        mainActivityViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
                new MainActivityStoreProvider(this), mainActivityFactory);
        levelPrompt = "Choose your level";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An active theme of 1 is night mode
        setTheme(AppSettings.activeTheme == 1
                ? R.style.NightModeTheme
                : R.style.DayModeTheme);

        // Bind the views by id; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_change_my_course, null, false);
        SubscriptionBinding inflated = null;
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // nested checks stop and the exception below reports that view's resource name. For
        // example, an absent spnLevels yields a message naming spnLevels.
        int missingId = R.id.btnBuildCourse;
        Button btnBuildCourse = (Button) ViewBindings.findChildViewById(view, R.id.btnBuildCourse);
        if (btnBuildCourse != null) {
            missingId = R.id.btnSkipToMainActivity;
            TextView btnSkipToMainActivity = (TextView) ViewBindings.findChildViewById(view, R.id.btnSkipToMainActivity);
            if (btnSkipToMainActivity != null) {
                missingId = R.id.btnTakeAssessmentTest;
                Button btnTakeAssessmentTest = (Button) ViewBindings.findChildViewById(view, R.id.btnTakeAssessmentTest);
                if (btnTakeAssessmentTest != null) {
                    // The root is cast rather than looked up, and it is passed to the binding
                    // twice.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = R.id.frameEvaluationTest;
                    LinearLayout frameEvaluationTest = (LinearLayout) ViewBindings.findChildViewById(view, R.id.frameEvaluationTest);
                    if (frameEvaluationTest != null) {
                        missingId = R.id.linearLayout4;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout4);
                        if (linearLayout4 != null) {
                            missingId = R.id.spnLevels;
                            PowerSpinnerView spnLevels = (PowerSpinnerView) ViewBindings.findChildViewById(view, R.id.spnLevels);
                            if (spnLevels != null) {
                                missingId = R.id.textView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                if (textView != null) {
                                    missingId = R.id.textView5;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                                    if (textView5 != null) {
                                        inflated = new SubscriptionBinding(rootLayout, btnBuildCourse,
                                                btnSkipToMainActivity, btnTakeAssessmentTest, rootLayout,
                                                frameEvaluationTest, linearLayout4, spnLevels, textView, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        // The theme was set before inflation, so the bound views already carry the chosen day or
        // night style when super.onCreate and setContentView run.
        super.onCreate(savedInstanceState);
        setContentView(binding.rootView);
        // The course manager adds these lessons' sums to BASE_OVERALL before it replaces the course.
        MainActivityViewModel lessonsViewModel = (MainActivityViewModel) mainActivityViewModel.getValue();
        // loadData runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // activity is destroyed first. onCreate returns without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            lessonsViewModel.loadData();
            return Unit.INSTANCE;
        });

        // This list holds only the content layout. In day mode each view in it gets the
        // bottom-right day-mode background, while night mode keeps the layout's own background.
        List backButtons = CollectionsKt.listOf(binding.contentLayout);

        if (AppSettings.activeTheme != 1) {
            for (View btn : (List<View>) backButtons) {
                btn.setBackgroundResource(R.drawable.back_shade_bot_right_daymode);
            }
        }
        comingFromWelcome = getIntent().hasExtra("COMING_FROM_WELCOME_ACTIVITY");
        // Each click listener is handed this activity, along with the integer shown in its
        // constructor.
        binding.subtitleText.setOnClickListener(new ViewClickListener(this, 1));
        binding.secondaryButton.setOnClickListener(new app.injection2.ViewClickListener(this, 0));
        binding.primaryButton.setOnClickListener(new PermissionClickListener(this, 1));
        // Spinner items come from AvatarCatalog.levelNames. A GridLayoutManager with a span of 1
        // lists them in a single column, and setLifecycleOwner ties the spinner to this activity's
        // lifecycle.
        binding.spinner.setItems(AvatarCatalog.levelNames);
        binding.spinner.getSpinnerRecyclerView().setLayoutManager(new GridLayoutManager(this, 1));
        binding.spinner.setLifecycleOwner(this);
        // Level selections go to CourseItemChangeListener, which is given this activity.
        binding.spinner.setOnSpinnerItemSelectedListener(new CourseItemChangeListener(this));

    }

    /**
     * lifecycleScope, which ran loadData, is cancelled by the lifecycle itself. The CourseManager
     * scope is not, so it is cancelled here by hand.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        CourseManager holder = scopeHolder;
        if (holder != null) {
            // Cancel the job of the holder's coroutine scope
            CoroutineScope scope = holder.scope;
            // initCause(null) fixes the exception's own cause as null, so it cannot be set again
            // later.
            CancellationException cause = new CancellationException("Life cycle owner destroyed");
            cause.initCause(null);
            CoroutineContext context = scope.getCoroutineContext();
            Job job = context.get(Job.Key);
            // A scope whose context holds no Job cannot be cancelled, and this throws
            // IllegalStateException out of onDestroy rather than skipping.
            if (job == null) {
                String message = "Scope cannot be cancelled because it does not have a job: " + scope;
                throw new IllegalStateException(message.toString());
            }
            // Cancelling the job also cancels every child coroutine started in holder.scope, with
            // this exception as the reason.
            job.cancel(cause);
        }
    }
}
