/*
 * Activity screen for creating a user profile, with a username field, a two-choice segmented
 * group, an avatar image and buttons. onCreate builds a PrefManager, applies the day or night
 * theme, and binds the layout's views into a FormBinding. It then shows the stored avatar and,
 * when a profile is already set, fills in the saved values and locks them. UsernameTextWatcher
 * checks each later edit against minUsernameLength and maxUsernameLength. Back launches
 * MainActivity, and onStop saves user statistics on the IO dispatcher through OnStopCoroutine.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import billing.AppSettings;
import app.billing.AvatarCatalog;
import billing.PrefManager;
import app.injection2.DialogClickHandler;

import androidx.lifecycle.LifecycleOwnerKt;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import dialogs.DialogActionClickListener;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import practice.PracticeClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import ui.binding.FormBinding;

public final class CreateProfile extends AppCompatActivity {
    public PrefManager prefManager;
    public FormBinding binding;
    /**
     * The trimmed username length must fall between 5 and 20 inclusive. UsernameTextWatcher reads
     * both bounds from this activity.
     */
    public final int minUsernameLength;
    public final int maxUsernameLength;
    public String username = "";
    /**
     * Loaded in onCreate from R.anim.shake, so it is null before then.
     */
    public Animation shakeAnimation;
    public ImageView avatarImage;
    public ImageView statusImage;
    public static final int DEFAULT_VALUE = 0;

    public CreateProfile() {
        minUsernameLength = 5;
        maxUsernameLength = 20;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prefManager = new PrefManager(this);
        super.onCreate(savedInstanceState);

        // Set theme based on mode; an active theme of 1 is night mode
        setTheme(AppSettings.activeTheme == 1
                ? R.style.NightModeTheme
                : R.style.DayModeTheme);


        // Inflate and bind views; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_create_profile, null, false);
        FormBinding inflated = null;
        // missingId is updated before each lookup, so the first view found absent is the one named
        // in the exception. For example, a missing txtUserName puts its resource name in the
        // message.
        int missingId = R.id.btnChangeAvatar;
        Button btnChangeAvatar = (Button) ViewBindings.findChildViewById(view, R.id.btnChangeAvatar);
        if (btnChangeAvatar != null) {
            missingId = R.id.btnFemale;
            SegmentedButton btnFemale = (SegmentedButton) ViewBindings.findChildViewById(view, R.id.btnFemale);
            if (btnFemale != null) {
                missingId = R.id.btnGenders;
                SegmentedButtonGroup btnGenders = (SegmentedButtonGroup) ViewBindings.findChildViewById(view, R.id.btnGenders);
                if (btnGenders != null) {
                    missingId = R.id.btnMakeProfile;
                    Button btnMakeProfile = (Button) ViewBindings.findChildViewById(view, R.id.btnMakeProfile);
                    if (btnMakeProfile != null) {
                        missingId = R.id.btnMale;
                        SegmentedButton btnMale = (SegmentedButton) ViewBindings.findChildViewById(view, R.id.btnMale);
                        if (btnMale != null) {
                            missingId = R.id.btnUsernameCheck;
                            Button btnUsernameCheck = (Button) ViewBindings.findChildViewById(view, R.id.btnUsernameCheck);
                            if (btnUsernameCheck != null) {
                                // The root is cast rather than looked up, and it is passed to the
                                // binding twice.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                missingId = R.id.frameUserName;
                                TextInputLayout frameUserName = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.frameUserName);
                                if (frameUserName != null) {
                                    missingId = R.id.imgAvatar;
                                    ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.imgAvatar);
                                    if (imgAvatar != null) {
                                        missingId = R.id.imgUsernameStatus;
                                        ImageView imgUsernameStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.imgUsernameStatus);
                                        if (imgUsernameStatus != null) {
                                            missingId = R.id.pbUsernameCheck;
                                            ProgressBar pbUsernameCheck = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbUsernameCheck);
                                            if (pbUsernameCheck != null) {
                                                missingId = R.id.textView13;
                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.textView13);
                                                if (textView13 != null) {
                                                    missingId = R.id.txtUserName;
                                                    EditText txtUserName = (EditText) ViewBindings.findChildViewById(view, R.id.txtUserName);
                                                    if (txtUserName != null) {
                                                        missingId = R.id.txtUsernameError;
                                                        TextView txtUsernameError = (TextView) ViewBindings.findChildViewById(view, R.id.txtUsernameError);
                                                        if (txtUsernameError != null) {
                                                            inflated = new FormBinding(rootLayout, btnChangeAvatar,
                                                                    btnFemale, btnGenders, btnMakeProfile, btnMale,
                                                                    btnUsernameCheck, rootLayout, frameUserName,
                                                                    imgAvatar, imgUsernameStatus, pbUsernameCheck,
                                                                    textView13, txtUserName, txtUsernameError);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflated;
        // Inflation came after setTheme, so the views shown here carry the chosen day or night
        // style.
        setContentView(binding.rootView);

        // Day mode backgrounds
        if (AppSettings.activeTheme != 1) {
            // This one-item list holds the form layout, which gets the top-right day-mode
            // background. Night mode keeps the layout's own background.
            for (Object btn : CollectionsKt.listOf(binding.formLayout)) {
                ((View) btn).setBackgroundResource(R.drawable.back_shade_top_right_daymode);
            }
        }

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake); // Load shake animation

        // The stored avatar key must be one of avatarDrawables' keys, or the unboxing throws.
        binding.avatarImage.setImageResource(
                ((Number) AvatarCatalog.avatarDrawables.get(AppSettings.avatar)).intValue());

        // A logged-in user sees the saved profile locked
        if (AppSettings.userProfileIsSet) {
            // The saved name is set before the text watcher is added below, so this setText does
            // not run the length checks.
            binding.editField.setText(AppSettings.userName);

            // This single false value serves both as setPosition's second argument and as the
            // enabled state for every locked view.
            boolean saveButtonState = false;

            // Only an exact, case-sensitive "Male" selects position 0. Any other gender, including
            // null, selects position 1.
            if ("Male".equals(AppSettings.gender)) {
                binding.segmentedGroup.setPosition(0, saveButtonState);
            } else {
                binding.segmentedGroup.setPosition(1, saveButtonState);
            }

            // Locked views are disabled and dimmed to 70% opacity so the saved profile reads as
            // fixed.
            binding.editField.setEnabled(saveButtonState);
            binding.editField.setAlpha(0.7f);

            binding.inputLayout.setAlpha(0.7f);

            binding.segmentedGroup.setEnabled(saveButtonState);
            binding.segmentedGroup.setAlpha(0.7f);

            // The save button stays disabled here, and the watcher also disables it on every edit.
            binding.saveButton.setEnabled(saveButtonState);
            binding.saveButton.setAlpha(0.7f);
        }

        // Set up listeners
        binding.editField.addTextChangedListener(new UsernameTextWatcher(binding, this));

        // The back, save and cancel views each get a handler built from this activity and the
        // binding, plus the integer shown.
        binding.backButton.setOnClickListener(new DialogClickHandler(this, binding, 0));
        binding.saveButton.setOnClickListener(new DialogActionClickListener(this, binding, 2));
        binding.cancelButton.setOnClickListener(new PracticeClickListener(binding, this, 1));
    }

    /**
     * super.onBackPressed is not called, so back does not finish this activity; MainActivity is
     * started on top of it with a plain intent.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * The save is launched in lifecycleScope on the IO dispatcher before super.onStop. That scope
     * is cancelled only on destroy, so the save still runs after a stop unless the activity is
     * destroyed first. onStop returns without waiting for it.
     */
    @Override
    public void onStop() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnStopCoroutine(this, null));
        super.onStop();

    }
}
