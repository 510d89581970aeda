/*
 * Inflates or binds activity_level_assessment and exposes its root, five swipe button views, a
 * reset button, an image and three texts. bind looks up eleven views by id in a fixed order and
 * throws NullPointerException naming the first one missing; inflate always goes through bind. The
 * root must be a ConstraintLayout for the cast in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

public final class SwipeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds swipe1; swipeTwo to swipeFour follow as swipe2 to swipe4.
     */
    @NonNull
    public final Swipe_Button_View swipeOne;

    @NonNull
    public final Swipe_Button_View swipeTwo;

    @NonNull
    public final Swipe_Button_View swipeThree;

    @NonNull
    public final Swipe_Button_View swipeFour;

    /**
     * Holds swipeReset, a plain Button.
     */
    @NonNull
    public final Button resetButton;

    /**
     * Holds swipeButtonView, the fifth Swipe_Button_View, looked up after swipeReset.
     */
    @NonNull
    public final Swipe_Button_View swipeFive;

    @NonNull
    public final ImageView iconImage;

    /**
     * Holds swipeStatus, which follows DISC in the argument list.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView amountText;

    /**
     * Holds swipeTxtTotal, the last argument and the last lookup.
     */
    @NonNull
    public final TextView totalText;

    /**
     * Arguments follow bind's lookup order, so each field is the view with the matching id, from
     * swipe1 as swipeOne through swipeTxtTotal as totalText.
     */
    public SwipeBinding(@NonNull ConstraintLayout rootView, @NonNull Swipe_Button_View swipe1,
                         @NonNull Swipe_Button_View swipe2, @NonNull Swipe_Button_View swipe3,
                         @NonNull Swipe_Button_View swipe4, @NonNull Button swipeReset,
                         @NonNull Swipe_Button_View swipeButtonView, @NonNull ImageView swipeImgCoin,
                         @NonNull TextView DISC, @NonNull TextView swipeStatus, @NonNull TextView swipeTxtAmount,
                         @NonNull TextView swipeTxtTotal) {
        this.rootView = rootView;
        this.swipeOne = swipe1;
        this.swipeTwo = swipe2;
        this.swipeThree = swipe3;
        this.swipeFour = swipe4;
        this.resetButton = swipeReset;
        this.swipeFive = swipeButtonView;
        this.iconImage = swipeImgCoin;
        this.statusText = swipeStatus;
        this.amountText = swipeTxtAmount;
        this.totalText = swipeTxtTotal;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static SwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added by hand when attachToParent is true, so
     * bind gets the inflated root either way. Passing attachToParent as true needs a non-null
     * parent.
     */
    @NonNull
    public static SwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_level_assessment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every bound view under the root; a missing one names its id in the exception. */
    @NonNull
    public static SwipeBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves it naming the missing view. For
        // example, with swipe1 to swipe4 present and swipeReset absent, the fifth check breaks
        // with id still R.id.swipeReset, and the message names that id.
        int id;
        missingId: {
            id = R.id.swipe1;
            Swipe_Button_View swipe1 = ViewBindings.findChildViewById(rootView, id);
            if (swipe1 == null) {
                break missingId;
            }
            id = R.id.swipe2;
            Swipe_Button_View swipe2 = ViewBindings.findChildViewById(rootView, id);
            if (swipe2 == null) {
                break missingId;
            }
            id = R.id.swipe3;
            Swipe_Button_View swipe3 = ViewBindings.findChildViewById(rootView, id);
            if (swipe3 == null) {
                break missingId;
            }
            id = R.id.swipe4;
            Swipe_Button_View swipe4 = ViewBindings.findChildViewById(rootView, id);
            if (swipe4 == null) {
                break missingId;
            }
            id = R.id.swipeReset;
            Button swipeReset = ViewBindings.findChildViewById(rootView, id);
            if (swipeReset == null) {
                break missingId;
            }
            id = R.id.swipeButtonView;
            Swipe_Button_View swipeButtonView = ViewBindings.findChildViewById(rootView, id);
            if (swipeButtonView == null) {
                break missingId;
            }
            id = R.id.swipeImgCoin;
            ImageView swipeImgCoin = ViewBindings.findChildViewById(rootView, id);
            if (swipeImgCoin == null) {
                break missingId;
            }
            id = R.id.DISC;
            TextView DISC = ViewBindings.findChildViewById(rootView, id);
            if (DISC == null) {
                break missingId;
            }
            id = R.id.swipeStatus;
            TextView swipeStatus = ViewBindings.findChildViewById(rootView, id);
            if (swipeStatus == null) {
                break missingId;
            }
            id = R.id.swipeTxtAmount;
            TextView swipeTxtAmount = ViewBindings.findChildViewById(rootView, id);
            if (swipeTxtAmount == null) {
                break missingId;
            }
            id = R.id.swipeTxtTotal;
            TextView swipeTxtTotal = ViewBindings.findChildViewById(rootView, id);
            if (swipeTxtTotal == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed.
            return new SwipeBinding((ConstraintLayout) rootView, swipe1, swipe2, swipe3, swipe4, swipeReset,
                    swipeButtonView, swipeImgCoin, DISC, swipeStatus, swipeTxtAmount, swipeTxtTotal);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
