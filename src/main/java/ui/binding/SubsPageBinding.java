/*
 * Gathers final references to the views of the activity_subs_page layout. These are three plan
 * frames, three price texts and three subscribe buttons. Both inflate overloads create the tree
 * and defer to bind. bind looks up the nine children in a fixed order and passes them to the
 * private constructor, or throws on the first missing one. Unlike the other bindings here, the
 * root is held in a single field with no alias, and it is cast only after every child has been
 * found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydaria.cydariaVocab.R;

/**
 * Binding of the subscription page: the three plan frames with their prices and subscribe buttons.
 */
public final class SubsPageBinding implements ViewBinding {
    /**
     * The only reference to the root, since no other field aliases it; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found among the root's descendants by id; it is a separate view from the root.
     */
    @NonNull
    public final ConstraintLayout frameOneMonth;

    @NonNull
    public final ConstraintLayout frameThreeMonths;

    @NonNull
    public final ConstraintLayout frameTwelveMonths;

    @NonNull
    public final TextView oneMonthPrice;

    @NonNull
    public final TextView threeMonthsPrice;

    @NonNull
    public final TextView twelveMonthsPrice;

    @NonNull
    public final Button btnSubscribe1;

    @NonNull
    public final Button btnSubscribe3;

    @NonNull
    public final Button btnSubscribe12;

    /**
     * Private, so instances come only from bind after all nine views are found. The arguments are
     * stored as given.
     */
    private SubsPageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout frameOneMonth, @NonNull ConstraintLayout frameThreeMonths, @NonNull ConstraintLayout frameTwelveMonths, @NonNull TextView oneMonthPrice, @NonNull TextView threeMonthsPrice, @NonNull TextView twelveMonthsPrice, @NonNull Button btnSubscribe1, @NonNull Button btnSubscribe3, @NonNull Button btnSubscribe12) {
        this.rootView = rootView;
        this.frameOneMonth = frameOneMonth;
        this.frameThreeMonths = frameThreeMonths;
        this.frameTwelveMonths = frameTwelveMonths;
        this.oneMonthPrice = oneMonthPrice;
        this.threeMonthsPrice = threeMonthsPrice;
        this.twelveMonthsPrice = twelveMonthsPrice;
        this.btnSubscribe1 = btnSubscribe1;
        this.btnSubscribe3 = btnSubscribe3;
        this.btnSubscribe12 = btnSubscribe12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout's own root comes back, not the parent. The
        // parent, if any, only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_subs_page, parent, false);
        // attachToParent true with a null parent fails at addView, so attachment requires a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. A missing child therefore throws with the root possibly
        // already inside the parent.
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static SubsPageBinding bind(@NonNull View rootView) {
        // Records the id being searched, so that a break leaves it naming the first missing view.
        int id;
        missingId: {
            // Lookups start without any check of the root's type. A root of another class is
            // detected only at the constructor call below.
            id = R.id.frameOneMonth;
            ConstraintLayout frameOneMonth = ViewBindings.findChildViewById(rootView, id);
            if (frameOneMonth == null) {
                break missingId;
            }

            id = R.id.frameThreeMonths;
            ConstraintLayout frameThreeMonths = ViewBindings.findChildViewById(rootView, id);
            if (frameThreeMonths == null) {
                break missingId;
            }

            id = R.id.frameTwelveMonths;
            ConstraintLayout frameTwelveMonths = ViewBindings.findChildViewById(rootView, id);
            if (frameTwelveMonths == null) {
                break missingId;
            }

            id = R.id.oneMonthPrice;
            TextView oneMonthPrice = ViewBindings.findChildViewById(rootView, id);
            if (oneMonthPrice == null) {
                break missingId;
            }

            id = R.id.threeMonthsPrice;
            TextView threeMonthsPrice = ViewBindings.findChildViewById(rootView, id);
            if (threeMonthsPrice == null) {
                break missingId;
            }

            id = R.id.twelveMonthsPrice;
            TextView twelveMonthsPrice = ViewBindings.findChildViewById(rootView, id);
            if (twelveMonthsPrice == null) {
                break missingId;
            }

            id = R.id.btnSubscribe1;
            Button btnSubscribe1 = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe1 == null) {
                break missingId;
            }

            id = R.id.btnSubscribe3;
            Button btnSubscribe3 = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe3 == null) {
                break missingId;
            }

            id = R.id.btnSubscribe12;
            Button btnSubscribe12 = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe12 == null) {
                break missingId;
            }

            // The root is cast here, after every lookup has passed. A root that is not a
            // ConstraintLayout but has all nine children throws ClassCastException at this point,
            // while a missing child is always reported first.
            return new SubsPageBinding((ConstraintLayout) rootView, frameOneMonth, frameThreeMonths, frameTwelveMonths, oneMonthPrice, threeMonthsPrice, twelveMonthsPrice, btnSubscribe1, btnSubscribe3, btnSubscribe12);
        }
        // id holds the last assigned value. If only btnSubscribe12 is absent, the earlier eight
        // lookups passed and the name ends in id/btnSubscribe12.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException with the full resource name appended, so the message
        // states which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
