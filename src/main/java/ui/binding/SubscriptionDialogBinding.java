/*
 * Inflates dialog_subscription with no parent and binds its cancel button, offers button, a Lottie
 * view and title text by id. It throws NullPointerException naming the first id not found. The
 * root is cast to ConstraintLayout and passed with the four views to the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button showOffersButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached, and its layout_ attributes have no parent
        // from which to build params.
        View root = inflater.inflate(R.layout.dialog_subscription, null, false);
        // id tracks the lookup in progress, so a break leaves it naming the missing view. Lookups
        // run cancel, offers, imgEditExample, txtTitle and stop at the first failure.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnShowOffers;
            Button btnShowOffers = (Button) ViewBindings.findChildViewById(root, id);
            if (btnShowOffers == null) {
                break missingId;
            }

            // Required like the others, so a layout lacking imgEditExample makes inflate throw; it
            // is passed as the txtCurrentRow argument.
            id = R.id.imgEditExample;
            LottieAnimationView imgEditExample = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (imgEditExample == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (txtTitle == null) {
                break missingId;
            }

            ConstraintLayout root2 = (ConstraintLayout) root;

            return new SubscriptionDialogBinding(root2, btnCancel, btnShowOffers, imgEditExample, txtTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * btnCancel becomes cancelButton, btnShowOffers becomes showOffersButton and txtTitle becomes
     * titleText.
     */
    public SubscriptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
                                      @NonNull Button btnShowOffers, @NonNull LottieAnimationView txtCurrentRow,
                                      @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.cancelButton = btnCancel;
        this.showOffersButton = btnShowOffers;
        this.titleText = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
