/*
 * Exposes a layout's root ConstraintLayout and a LabeledSwitch; getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.github.angads25.toggle.widget.LabeledSwitch;

import androidx.viewbinding.ViewBinding;

public final class ToggleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds switch1, the eighth argument counting the root.
     */
    @NonNull
    public final LabeledSwitch toggleSwitch;

    /**
     * switch1 becomes toggleSwitch; the other child views passed here have no fields.
     */
    public ToggleBinding(@NonNull ConstraintLayout rootView, @NonNull SegmentedButtonGroup segmented,
                           @NonNull SegmentedButton selectBaseLang, @NonNull SegmentedButton selectLearnLanguage,
                           @NonNull SegmentedButton btnAddWord, @NonNull Button btnSubmit, @NonNull ImageView chartImage,
                          @NonNull LabeledSwitch switch1, @NonNull TextView shareLabel) {
        this.rootView = rootView;
        this.toggleSwitch = switch1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
