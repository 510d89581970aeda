/*
 * Lifecycle observer that refreshes a lesson list screen whenever a new lesson list arrives. It
 * marks each lesson locked or unlocked from stored preferences, hands the list to the fragment's
 * adapter, then either records the lesson group and clears any empty-state view, or shows an
 * empty-state layout once. When a default description is set, it finally scrolls to the lesson
 * with that title, or to the top. The fragment's adapter and binding must be set before the first
 * update, or it throws.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import billing.AppSettings;
import billing.PrefManager;
import app.mainui.CourseOrSubsClickListener;
import app.mainui.Step1Fragment;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.binding.LinearListBinding;

import vocab.model.Lesson;

import java.util.Iterator;
import java.util.List;

public final class LessonListObserver implements Observer {
    /**
     * Held as Object but cast to Step1Fragment on each update, so it must be one.
     */
    public final Object fragment;

    public LessonListObserver(final Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object p0) {
        final Step1Fragment lessonsFragment = (Step1Fragment) this.fragment;
        final List newList = (List) p0;
        Intrinsics.checkNotNullParameter(lessonsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(newList, "newList");
        final Iterator iterator = newList.iterator();
        int selectedIndex;

        while(true) {
            boolean hasNext = iterator.hasNext();
            // selectedIndex is reset to 0 on every pass, so it is always 0 after the loop.
            selectedIndex = 0;
            if(!hasNext) {
                break;
            }

            final Lesson lesson = (Lesson)iterator.next();
            final PrefManager prefManager = lessonsFragment.getPrefManager();
            // The preference key is the title plus _UNLOCKED, such as Animals-1_UNLOCKED; a
            // missing key counts as locked.
            final String lessonName = Intrinsics.stringPlus(lesson.getTitle(), "_UNLOCKED");
            Intrinsics.checkNotNullParameter(lessonName, "lessonName");
            lesson.setUnlocked(prefManager.preferences.getBoolean(lessonName, false));
        }

        ListAdapter lessonsAdapter = lessonsFragment.lessonsAdapter;

        if(lessonsAdapter == null) {
            Intrinsics.throwUninitializedProperty("lessonsAdapter");
            throw null;
        }
        // Lessons are updated before submission, so the adapter receives them with their unlock
        // state already set.
        lessonsAdapter.submitList(newList);

        updateEmptyState: {
            if(!newList.isEmpty()) {
                final String title = ((Lesson)CollectionsKt.first(newList)).getTitle();
                final String[] s = new String[] {"-"};
                // The group is the first title's text before its first dash: Animals-1 gives
                // Animals, and a title without a dash is kept whole.
                final List parts = StringsKt.split(title, s, false, 0);
                String group;
                if (!parts.isEmpty()) {
                    group = (String)parts.get(0);
                } else {
                    group = ((Lesson)CollectionsKt.first(newList)).getTitle();
                }

                Intrinsics.checkNotNullParameter(group, "<set-?>");
                AppSettings.lessonGroup = group;
                LinearListBinding binding = lessonsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Non-empty list: an empty-state view left from an earlier empty update is hidden
                // and removed.
                if (binding.linearLayout.getChildCount() != 0) {
                    LinearLayout container = binding.linearLayout;
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                }
            } else {
                final LinearListBinding binding = lessonsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                // The empty-state layout is added only while the container is empty, so repeated
                // empty updates don't stack copies.
                if (binding.linearLayout.getChildCount() == 0) {
                    final View inflate = lessonsFragment.getLayoutInflater().inflate(R.layout.empty_database, null, false);
                    // missingId follows each lookup in turn, so the exception below names the
                    // first required child that was not found.
                    int missingId = R.id.btnDownloadNewWords;
                    final Button btnDownloadNewWords = (Button) ViewBindings.findChildViewById(inflate, R.id.btnDownloadNewWords);
                    if (btnDownloadNewWords != null) {
                        missingId = R.id.guidelineLeft;
                        if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineLeft) != null) {
                            missingId = R.id.guidelineRight;
                            if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineRight) != null) {
                                missingId = R.id.laEmptyBox;
                                if ((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.laEmptyBox) != null) {
                                    missingId = R.id.txtEmptyDatabaseMessage;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.txtEmptyDatabaseMessage) != null) {
                                        final ConstraintLayout emptyLayout = (ConstraintLayout) inflate;

                                        btnDownloadNewWords.setOnClickListener(new CourseOrSubsClickListener(lessonsFragment, 1));
                                        LinearLayout container = binding.linearLayout;
                                        container.setVisibility(View.VISIBLE);
                                        container.addView(emptyLayout);
                                        // Leaving the labeled block skips the missing-view
                                        // exception once every child was found.
                                        break updateEmptyState;
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }

        // With titles A, B, C and default description B, position ends at 1; with no exact title
        // match it becomes -1 and the list scrolls to index 0.
        if (!StringsKt.isBlank(AppSettings.defaultDescription)) {
            final Iterator iterator2 = newList.iterator();

            int position = 0;

            while(true) {
                if(!iterator2.hasNext()) {
                    position = -1;
                    break;
                }

                String title = ((Lesson)iterator2.next()).getTitle();
                if(Intrinsics.areEqual(title, AppSettings.defaultDescription)) {
                    break;
                }

                position++;
            }

            if(position >= 0) {
                selectedIndex = position;
            }

            final LinearListBinding binding = lessonsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            binding.listView.scrollToPosition(selectedIndex);
        }
    }
}
