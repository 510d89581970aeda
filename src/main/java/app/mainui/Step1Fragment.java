/*
 * A fragment page that lists lessons in a RecyclerView backed by LessonAdapter and shares
 * MainActivityViewModel with its host activity. onCreateView finds the activity's ViewPager2 and
 * inflates and binds the layout. It then observes the lessons LiveData for the lifetime of the
 * view and connects the adapter callbacks for title taps, menu choices and completed tests. The
 * view model comes lazily from the activity's store and factory, so the fragment and the activity
 * get the same instance.
 */
package app.mainui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivityViewModel;

import app.ui2.LessonListObserver;
import ui.binding.LinearListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import app.lesson.LessonAdapter;
import billing.AppSettings;
import billing.PrefManager;
import runnables.TypedRunnable;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class Step1Fragment extends InjectableFragment {
    /**
     * The host activity's pager, looked up in onCreateView; PracticeTypeHandler uses it to switch
     * pages.
     */
    public ViewPager2 viewPager;
    public LinearListBinding binding;
    public LessonAdapter lessonsAdapter;
    /**
     * getPrefManager throws if this is still null when it is read.
     */
    public PrefManager prefManager;
    /**
     * A lazy view model taken from the activity's ViewModelStore and built with the activity's
     * default factory, so it is shared with the host activity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    public static final int DEFAULT_INDEX = 0;

    public final PrefManager getPrefManager() {
        PrefManager prefManager = this.prefManager;
        if (prefManager != null) {
            return prefManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    public final MainActivityViewModel getViewModel() {
        return (MainActivityViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The pager is in the activity's layout, so the host activity must contain view_pager; a
        // null result fails the check below.
        View findViewById = requireActivity().findViewById(R.id.view_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findViewById(R.id.view_pager)");
        this.viewPager = (ViewPager2) findViewById;
        View inflate = layoutInflater.inflate(R.layout.fragment_step_1, viewGroup, false);
        // i holds the ID being checked, so the exception at the end names the first required child
        // that is missing.
        int i = R.id.frameEmptyDatabase;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.frameEmptyDatabase);
        if (linearLayout != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.lessonsRecView);
            if (recyclerView != null) {
                this.binding = new LinearListBinding(constraintLayout, linearLayout, constraintLayout, recyclerView);
                List<View> childViews = CollectionsKt.listOf(constraintLayout);
                AppSettings settings = AppSettings.INSTANCE;
                // Any theme value other than 1 gives the root the day-mode background.
                if (!(AppSettings.activeTheme == 1)) {
                    for (View view : childViews) {
                        view.setBackgroundResource(R.drawable.back_shade_top_right_daymode);
                    }
                }
                LinearListBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = currentBinding.rootView.getContext();
                LiveData lessons = getViewModel().lessons;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                if (viewLifecycleOwner == null) {
                    throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                }
                // Observing with the view's lifecycle owner stops updates once the view is
                // destroyed, so the adapter is not updated for a view that is gone.
                lessons.observe(viewLifecycleOwner, new LessonListObserver(this));
                LinearListBinding listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = listBinding.listView;
                // Orientation 1 is VERTICAL, and the list is not reversed.
                recyclerView2.setLayoutManager(new LinearLayoutManager(context, 1, false));

                Intrinsics.checkNotNullExpressionValue(context, "context");
                LessonAdapter lessonAdapter = new LessonAdapter(context);
                lessonAdapter.onLessonSelected = new LessonTitleHandler(this);
                lessonAdapter.onMenuAction = new PracticeTypeHandler(this);
                lessonAdapter.onCompleteTest = new RefreshLessonsLambda(this);
                this.lessonsAdapter = lessonAdapter;
                recyclerView2.setAdapter(lessonAdapter);
                ListAdapter listAdapter = this.lessonsAdapter;
                if (listAdapter != null) {
                    // The current value is submitted right away, so the list can show data before
                    // the observer's first callback; a null value gives an empty list.
                    listAdapter.submitList(getViewModel().lessons.getValue());
                    AppSettings settings2 = AppSettings.INSTANCE;
                    // When screenWidth is at least 700 and this is not the first launch,
                    // TypedRunnable with code 1 runs on the main thread after 1000 ms.
                    if (AppSettings.screenWidth >= 700 && !AppSettings.isFirstLaunch) {
                        new Handler(Looper.getMainLooper()).postDelayed(new TypedRunnable(this, 1), 1000L);
                    }
                    LinearListBinding rootBinding = this.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = rootBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                    return constraintLayout2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lessonsAdapter");
                throw null;
            }
            i = R.id.lessonsRecView;
        }
        // Reached when either required child view is missing; the message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
