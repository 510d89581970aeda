/*
 * Exposes a form layout's root with its buttons, segmented group, input layout, images, progress
 * bar, edit field and message text under role names.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button backButton;

    /**
     * The group that holds segmented buttons; the SegmentedButton arguments have no fields of
     * their own.
     */
    @NonNull
    public final SegmentedButtonGroup segmentedGroup;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * A Material TextInputLayout, the wrapper around a text input, not the input itself; the
     * editable field is editField.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EditText editField;

    @NonNull
    public final TextView messageText;

    /**
     * Arguments map to fields by role: btnAddTag to backButton, group to segmentedGroup,
     * imgStateCorrect to saveButton, imgStateWrong to cancelButton, constraintLayout to
     * formLayout, tagField to inputLayout, img1 to avatarImage, posterImage to iconImage,
     * noteField to editField and noteLabel to messageText. progressBar keeps its name.
     */
    public FormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddTag,
                               @NonNull SegmentedButton editMode, @NonNull SegmentedButtonGroup group,
                               @NonNull Button imgStateCorrect, @NonNull SegmentedButton editMode2,
                               @NonNull Button imgStateWrong, @NonNull ConstraintLayout constraintLayout,
                               @NonNull TextInputLayout tagField, @NonNull ImageView img1,
                               @NonNull ImageView posterImage, @NonNull ProgressBar progressBar,
                               @NonNull TextView posterLabel, @NonNull EditText noteField,
                               @NonNull TextView noteLabel) {
        this.rootView = rootView;
        this.backButton = btnAddTag;
        this.segmentedGroup = group;
        this.saveButton = imgStateCorrect;
        this.cancelButton = imgStateWrong;
        this.formLayout = constraintLayout;
        this.inputLayout = tagField;
        this.avatarImage = img1;
        this.iconImage = posterImage;
        this.progressBar = progressBar;
        this.editField = noteField;
        this.messageText = noteLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
