/*
 * View binding for the matching layout. The static inflate overloads inflate the layout and pass
 * the root to bind, which finds every required child by id and builds an instance that holds them
 * as final fields. All views are resolved once at construction, so callers read fields instead of
 * calling findViewById. If any id is absent, bind throws a NullPointerException naming that id, so
 * a layout that drops or renames a view fails at inflation rather than later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydaria.cydariaVocab.R;

/**
 * Binding of the matching quiz layout: seven word buttons, eight definition buttons, the matched list and the repeat and exit buttons.
 */
public final class ActivityMatchingBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * The same object as rootView: bind casts the root and stores it in both fields.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout matchingLayout;

    @NonNull
    public final LinearLayout wordsLayout;

    @NonNull
    public final Button btnQuestion1;

    @NonNull
    public final Button btnQuestion2;

    @NonNull
    public final Button btnQuestion3;

    @NonNull
    public final Button btnQuestion4;

    @NonNull
    public final Button btnQuestion5;

    @NonNull
    public final Button btnQuestion6;

    @NonNull
    public final Button btnQuestion7;

    @NonNull
    public final LinearLayout definitionsLayout;

    @NonNull
    public final Button btnAnswer1;

    @NonNull
    public final Button btnAnswer2;

    @NonNull
    public final Button btnAnswer3;

    @NonNull
    public final Button btnAnswer4;

    @NonNull
    public final Button btnAnswer5;

    @NonNull
    public final Button btnAnswer6;

    @NonNull
    public final Button btnAnswer7;

    @NonNull
    public final Button btnAnswer8;

    @NonNull
    public final LinearLayout matchedLayout;

    @NonNull
    public final Button cvRepeat;

    @NonNull
    public final Button cvExit;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private ActivityMatchingBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView, @NonNull ConstraintLayout matchingLayout, @NonNull LinearLayout wordsLayout, @NonNull Button btnQuestion1, @NonNull Button btnQuestion2, @NonNull Button btnQuestion3, @NonNull Button btnQuestion4, @NonNull Button btnQuestion5, @NonNull Button btnQuestion6, @NonNull Button btnQuestion7, @NonNull LinearLayout definitionsLayout, @NonNull Button btnAnswer1, @NonNull Button btnAnswer2, @NonNull Button btnAnswer3, @NonNull Button btnAnswer4, @NonNull Button btnAnswer5, @NonNull Button btnAnswer6, @NonNull Button btnAnswer7, @NonNull Button btnAnswer8, @NonNull LinearLayout matchedLayout, @NonNull Button cvRepeat, @NonNull Button cvExit) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.matchingLayout = matchingLayout;
        this.wordsLayout = wordsLayout;
        this.btnQuestion1 = btnQuestion1;
        this.btnQuestion2 = btnQuestion2;
        this.btnQuestion3 = btnQuestion3;
        this.btnQuestion4 = btnQuestion4;
        this.btnQuestion5 = btnQuestion5;
        this.btnQuestion6 = btnQuestion6;
        this.btnQuestion7 = btnQuestion7;
        this.definitionsLayout = definitionsLayout;
        this.btnAnswer1 = btnAnswer1;
        this.btnAnswer2 = btnAnswer2;
        this.btnAnswer3 = btnAnswer3;
        this.btnAnswer4 = btnAnswer4;
        this.btnAnswer5 = btnAnswer5;
        this.btnAnswer6 = btnAnswer6;
        this.btnAnswer7 = btnAnswer7;
        this.btnAnswer8 = btnAnswer8;
        this.matchedLayout = matchedLayout;
        this.cvRepeat = cvRepeat;
        this.cvExit = cvExit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Declared as ScrollView rather than View, so callers get the concrete root without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created detached and the caller attaches it, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so root stays
        // the inflated layout and not the parent. With attachToParent true the parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.activity_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static ActivityMatchingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When the labeled block is left early, it still names the
        // view that was not found.
        int id;
        missingId: {
            // A root that is not a ScrollView throws ClassCastException here, before any child
            // lookup.
            ScrollView scrollView = (ScrollView) rootView;

            // findChildViewById searches the root's descendants. Each miss breaks out of the
            // labeled block and skips the return below.
            id = R.id.matchingLayout;
            ConstraintLayout matchingLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchingLayout == null) {
                break missingId;
            }

            id = R.id.wordsLayout;
            LinearLayout wordsLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordsLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are missing the exception
            // reports the first in the sequence, for example matchingLayout before btnQuestion1.
            id = R.id.btnQuestion1;
            Button btnQuestion1 = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion1 == null) {
                break missingId;
            }

            id = R.id.btnQuestion2;
            Button btnQuestion2 = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion2 == null) {
                break missingId;
            }

            id = R.id.btnQuestion3;
            Button btnQuestion3 = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion3 == null) {
                break missingId;
            }

            id = R.id.btnQuestion4;
            Button btnQuestion4 = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion4 == null) {
                break missingId;
            }

            id = R.id.btnQuestion5;
            Button btnQuestion5 = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion5 == null) {
                break missingId;
            }

            id = R.id.btnQuestion6;
            Button btnQuestion6 = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion6 == null) {
                break missingId;
            }

            id = R.id.btnQuestion7;
            Button btnQuestion7 = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion7 == null) {
                break missingId;
            }

            id = R.id.definitionsLayout;
            LinearLayout definitionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (definitionsLayout == null) {
                break missingId;
            }

            id = R.id.btnAnswer1;
            Button btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer1 == null) {
                break missingId;
            }

            id = R.id.btnAnswer2;
            Button btnAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer2 == null) {
                break missingId;
            }

            id = R.id.btnAnswer3;
            Button btnAnswer3 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer3 == null) {
                break missingId;
            }

            id = R.id.btnAnswer4;
            Button btnAnswer4 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer4 == null) {
                break missingId;
            }

            id = R.id.btnAnswer5;
            Button btnAnswer5 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer5 == null) {
                break missingId;
            }

            id = R.id.btnAnswer6;
            Button btnAnswer6 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer6 == null) {
                break missingId;
            }

            id = R.id.btnAnswer7;
            Button btnAnswer7 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer7 == null) {
                break missingId;
            }

            id = R.id.btnAnswer8;
            Button btnAnswer8 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer8 == null) {
                break missingId;
            }

            id = R.id.matchedLayout;
            LinearLayout matchedLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchedLayout == null) {
                break missingId;
            }

            id = R.id.cvRepeat;
            Button cvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (cvRepeat == null) {
                break missingId;
            }

            id = R.id.cvExit;
            Button cvExit = ViewBindings.findChildViewById(rootView, id);
            if (cvExit == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is passed twice, once as rootView
            // and once as scrollView.
            return new ActivityMatchingBinding((ScrollView) rootView, scrollView, matchingLayout, wordsLayout, btnQuestion1, btnQuestion2, btnQuestion3, btnQuestion4, btnQuestion5, btnQuestion6, btnQuestion7, definitionsLayout, btnAnswer1, btnAnswer2, btnAnswer3, btnAnswer4, btnAnswer5, btnAnswer6, btnAnswer7, btnAnswer8, matchedLayout, cvRepeat, cvExit);
        }
        // getResourceName turns the numeric id into its full resource name, a package:id/name
        // string, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception keeps the non-null contract of the fields: a binding is never built with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
