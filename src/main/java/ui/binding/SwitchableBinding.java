/*
 * Holds a root ConstraintLayout, four child views in the fields first to fourth, and an int
 * resourceId. bind fills them from dialog_no_wifi's title, OK button, animation and message,
 * looked up by id in that order, and sets resourceId to 0. getRoot goes through getLayout, and
 * resourceId does not change what either returns.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydaria.cydariaVocab.R;

public final class SwitchableBinding implements ViewBinding {
    /**
     * Set to 0 by bind; only the switches in getRoot and getLayout read it.
     */
    public final int resourceId;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The fourth view, txtNoWifiMessage after bind; typed Object, so callers cast it back to
     * TextView.
     */
    @NonNull
    public final Object fourth;

    /**
     * The third view, laNoWifi after bind, typed Object.
     */
    @NonNull
    public final Object third;

    /**
     * The second view, btnNoWifiOK after bind, and the only one typed View.
     */
    @NonNull
    public final View second;

    /**
     * The first view, txtNoWifiTitle after bind, typed Object.
     */
    @NonNull
    public final Object first;

    public SwitchableBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
                             @NonNull View secondView, @NonNull View thirdView,
                             @NonNull View fourthView, int resourceId) {
        this.resourceId = resourceId;
        this.rootView = rootView;
        this.first = firstView;
        this.second = secondView;
        this.third = thirdView;
        this.fourth = fourthView;
    }

    /** Binds dialog_no_wifi (resourceId 0). */
    @NonNull
    public static SwitchableBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves it naming the missing view; lookups
        // stop at the first failure.
        int id;
        missingId: {
            id = R.id.txtNoWifiTitle;
            TextView txtNoWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNoWifiTitle == null) {
                break missingId;
            }

            id = R.id.btnNoWifiOK;
            Button btnNoWifiOK = ViewBindings.findChildViewById(rootView, id);
            if (btnNoWifiOK == null) {
                break missingId;
            }

            id = R.id.laNoWifi;
            LottieAnimationView laNoWifi = ViewBindings.findChildViewById(rootView, id);
            if (laNoWifi == null) {
                break missingId;
            }

            id = R.id.txtNoWifiMessage;
            TextView txtNoWifiMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtNoWifiMessage == null) {
                break missingId;
            }

            return new SwitchableBinding((ConstraintLayout) rootView, txtNoWifiTitle, btnNoWifiOK,
                    laNoWifi, txtNoWifiMessage, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every variant shares the same root layout.
        switch (this.resourceId) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            default:
                return getLayout();
        }
    }

    /**
     * Returns rootView for 0, for 1 and for any other resourceId alike.
     */
    @NonNull
    public ConstraintLayout getLayout() {
        switch (this.resourceId) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

}
