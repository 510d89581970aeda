/*
 * Exposes a subscription layout's root with two buttons, a title text, a content layout and a
 * PowerSpinnerView under role names.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.powerspinner.PowerSpinnerView;

import androidx.viewbinding.ViewBinding;

public final class SubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button primaryButton;

    /**
     * Holds the txtTitle argument, not the argument named subtitleText.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PowerSpinnerView spinner;

    /**
     * Watch the names: the txtTitle argument becomes the subtitleText field, while the
     * subtitleText argument, a Button, becomes secondaryButton. btnClose becomes primaryButton,
     * the ConstraintLayout btnSubscribe becomes contentLayout and containerSubscriptions becomes
     * spinner.
     */
    public SubscriptionBinding(@NonNull ConstraintLayout rootView,
                               @NonNull Button btnClose,
                               @NonNull TextView txtTitle,
                               @NonNull Button subtitleText,
                               @NonNull ConstraintLayout btnSubscribe, @NonNull LinearLayout subscriptions1,
                               @NonNull LinearLayout subscriptions2, @NonNull PowerSpinnerView containerSubscriptions,
                               @NonNull TextView txtSubtitle2, @NonNull TextView root) {
        this.rootView = rootView;
        this.primaryButton = btnClose;
        this.subtitleText = txtTitle;
        this.secondaryButton = subtitleText;
        this.contentLayout = btnSubscribe;
        this.spinner = containerSubscriptions;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
