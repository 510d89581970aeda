package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.progressview.ProgressView;

import o1.ViewBinding;

/**
 * Binding for a progress layout holding the progress bar and its percentage label.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final TextView percentText;

    /**
     * correctProgress becomes progressView and txtPercentageGreen becomes percentText.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ProgressView correctProgress, @NonNull TextView txtPercentageGreen) {
        this.rootView = rootView;
        this.progressView = correctProgress;
        this.percentText = txtPercentageGreen;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
