/*
 * Binds the inbox screen's layout and exposes its views under field names that differ from their
 * layout ids. inflate builds the tree, and bind looks up each required child in turn; on the first
 * miss it leaves a labelled block with the failing id and throws a NullPointerException that names
 * it. inboxLayout is never searched for, because it is the root view itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bitvale.switcher.SwitcherX;
import com.cydaria.cydariaVocab.R;

/** Binding of activity_inbox. */
public final class InboxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnMyInbox;

    /**
     * Same object as rootView: bind assigns it from the root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout inboxLayout;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final LottieAnimationView laFeedback;

    @NonNull
    public final RecyclerView feedbackList;

    @NonNull
    public final SwitcherX showAllSwitch;

    @NonNull
    public final TextView emptyMessage;

    /**
     * Parameter names follow the layout ids while the fields use other names: laEmptyInbox goes to
     * emptyAnimation, rvFeedbackRes to feedbackList, swShowAllMessages to showAllSwitch and
     * txtEmptyInboxMessage to emptyMessage.
     */
    public InboxBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnMyInbox,
                        @NonNull ConstraintLayout inboxLayout, @NonNull LottieAnimationView laEmptyInbox,
                        @NonNull LottieAnimationView laFeedback, @NonNull RecyclerView rvFeedbackRes,
                        @NonNull SwitcherX swShowAllMessages, @NonNull TextView txtEmptyInboxMessage) {
        this.rootView = rootView;
        this.btnMyInbox = btnMyInbox;
        this.inboxLayout = inboxLayout;
        this.emptyAnimation = laEmptyInbox;
        this.laFeedback = laFeedback;
        this.feedbackList = rvFeedbackRes;
        this.showAllSwitch = swShowAllMessages;
        this.emptyMessage = txtEmptyInboxMessage;
    }

    @NonNull
    public static InboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnMyInbox;
            LinearLayout btnMyInbox = ViewBindings.findChildViewById(rootView, id);
            if (btnMyInbox == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException once btnMyInbox is found, before the later ids are
            // checked.
            ConstraintLayout inboxLayout = (ConstraintLayout) rootView;

            id = R.id.laEmptyInbox;
            LottieAnimationView laEmptyInbox = ViewBindings.findChildViewById(rootView, id);
            if (laEmptyInbox == null) {
                break missingId;
            }

            id = R.id.laFeedback;
            LottieAnimationView laFeedback = ViewBindings.findChildViewById(rootView, id);
            if (laFeedback == null) {
                break missingId;
            }

            // The lookup uses the layout id rvFeedback_Res, so renaming that id in the layout
            // requires changing this line as well.
            id = R.id.rvFeedback_Res;
            RecyclerView rvFeedbackRes = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedbackRes == null) {
                break missingId;
            }

            id = R.id.swShowAllMessages;
            SwitcherX swShowAllMessages = ViewBindings.findChildViewById(rootView, id);
            if (swShowAllMessages == null) {
                break missingId;
            }

            id = R.id.txtEmptyInboxMessage;
            TextView txtEmptyInboxMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyInboxMessage == null) {
                break missingId;
            }

            return new InboxBinding((ConstraintLayout) rootView, btnMyInbox, inboxLayout, laEmptyInbox,
                    laFeedback, rvFeedbackRes, swShowAllMessages, txtEmptyInboxMessage);
        }
        // Reached only after a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root, which inboxLayout also refers to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
