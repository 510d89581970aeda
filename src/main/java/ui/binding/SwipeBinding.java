package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrevan.AGIKSwipeButton.View.Swipe_Button_View;

import o1.ViewBinding;

/**
 * Binding for a layout of five swipe buttons with reset and status views.
 */
public final class SwipeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Swipe_Button_View swipeOne;

    @NonNull
    public final Swipe_Button_View swipeTwo;

    @NonNull
    public final Swipe_Button_View swipeThree;

    @NonNull
    public final Swipe_Button_View swipeFour;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final Swipe_Button_View swipeFive;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView totalText;

    /**
     * swipe1 to swipe4 map to swipeOne to swipeFour, while swipeButtonView, passed sixth after
     * swipeReset, becomes swipeFive. DISC is discarded. swipeImgCoin becomes iconImage;
     * swipeStatus, swipeTxtAmount and swipeTxtTotal become statusText, amountText and totalText.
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
}
