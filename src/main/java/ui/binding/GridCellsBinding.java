/*
 * Exposes a layout's root, seven ConstraintLayout cells and five ImageViews under numbered names,
 * assigned in constructor argument order.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GridCellsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds cellContainer, the first argument after the root.
     */
    @NonNull
    public final ConstraintLayout cellOne;

    @NonNull
    public final ConstraintLayout cellTwo;

    @NonNull
    public final ConstraintLayout cellThree;

    @NonNull
    public final ConstraintLayout cellFour;

    @NonNull
    public final ConstraintLayout cellFive;

    @NonNull
    public final ConstraintLayout cellSix;

    /**
     * Holds statsContainer1, the last ConstraintLayout argument.
     */
    @NonNull
    public final ConstraintLayout cellSeven;

    /**
     * Holds txtStatsPretty, the eighth ImageView argument, not icon1.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    /**
     * Holds txtToResult, the last ImageView argument.
     */
    @NonNull
    public final ImageView iconFive;

    /**
     * The seven ConstraintLayout arguments after the root fill cellOne to cellSeven in order:
     * cellContainer, container, adView4, menuContainer, statsContainer, cellContainer1,
     * statsContainer1. iconOne to iconFive take the last five of the twelve ImageView arguments,
     * txtStatsPretty, txtAbout, txtStats, txtsub and txtToResult, in that order.
     */
    public GridCellsBinding(@NonNull ConstraintLayout rootView,
                    @NonNull ConstraintLayout cellContainer, @NonNull ConstraintLayout container,
                          @NonNull ConstraintLayout adView4, @NonNull ConstraintLayout menuContainer,
                         @NonNull ConstraintLayout statsContainer, @NonNull ConstraintLayout cellContainer1,
                             @NonNull ConstraintLayout statsContainer1, @NonNull ImageView icon1, @NonNull ImageView iconUser,
                             @NonNull ImageView iconAbout, @NonNull ImageView iconStats, @NonNull ImageView iconAbout2,
                                                @NonNull ImageView txtUserSub, @NonNull ImageView icon2,
                                                  @NonNull ImageView txtStatsPretty, @NonNull ImageView txtAbout, @NonNull ImageView txtStats, @NonNull ImageView txtsub,
                                                  @NonNull ImageView txtToResult, @NonNull TextView btnScanImage,
                                                  @NonNull TextView label2, @NonNull TextView label3,
                                                  @NonNull TextView label4, @NonNull TextView label5,
                                                  @NonNull TextView label6) {
        this.rootView = rootView;
        this.cellOne = cellContainer;
        this.cellTwo = container;
        this.cellThree = adView4;
        this.cellFour = menuContainer;
        this.cellFive = statsContainer;
        this.cellSix = cellContainer1;
        this.cellSeven = statsContainer1;
        this.iconOne = txtStatsPretty;
        this.iconTwo = txtAbout;
        this.iconThree = txtStats;
        this.iconFour = txtsub;
        this.iconFive = txtToResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
