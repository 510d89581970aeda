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
import app.billing.DataValues;
import billing.PrefManager;
import app.injection2.DialogClickHandler;

import bc.f_2;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import dialogs.DialogActionClickListener;

import e.c_2;

import f.h_2;

import h5.zg0;

import practice.PracticeClickListener;

import coroutines.h0_2;

import ui.binding.FormBinding;

/**
 * Profile form where a username of 5 to 20 characters and a gender are chosen; a logged-in user
 * only sees the saved values.
 */
public final class CreateProfile extends h_2 {
    public PrefManager prefManager;
    public FormBinding binding;
    /**
     * Bounds on the trimmed username length, inclusive: 5 and 20 pass, 4 and 21 fail.
     */
    public final int minUsernameLength;
    public final int maxUsernameLength;
    public String username = "";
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
        // The preference manager is created before super.onCreate so it already exists during base
        // setup.
        prefManager = new PrefManager(this);
        super.onCreate(savedInstanceState);

        // Set theme based on mode; an active theme of 1 is night mode
        setTheme(AppSettings.activeTheme == 1
                ? R.style.NightModeTheme
                : R.style.DayModeTheme);


        // Inflate and bind views; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_create_profile, null, false);
        FormBinding inflated = null;
        // missingId tracks the view looked up last, so a failed lookup reports that view's
        // resource name.
        int missingId = R.id.btnChangeAvatar;
        Button btnChangeAvatar = (Button) zg0.i(view, R.id.btnChangeAvatar);
        if (btnChangeAvatar != null) {
            missingId = R.id.btnFemale;
            SegmentedButton btnFemale = (SegmentedButton) zg0.i(view, R.id.btnFemale);
            if (btnFemale != null) {
                missingId = R.id.btnGenders;
                SegmentedButtonGroup btnGenders = (SegmentedButtonGroup) zg0.i(view, R.id.btnGenders);
                if (btnGenders != null) {
                    missingId = R.id.btnMakeProfile;
                    Button btnMakeProfile = (Button) zg0.i(view, R.id.btnMakeProfile);
                    if (btnMakeProfile != null) {
                        missingId = R.id.btnMale;
                        SegmentedButton btnMale = (SegmentedButton) zg0.i(view, R.id.btnMale);
                        if (btnMale != null) {
                            missingId = R.id.btnUsernameCheck;
                            Button btnUsernameCheck = (Button) zg0.i(view, R.id.btnUsernameCheck);
                            if (btnUsernameCheck != null) {
                                // The inflated root must be a ConstraintLayout; it is also passed
                                // as the form layout.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                missingId = R.id.frameUserName;
                                TextInputLayout frameUserName = (TextInputLayout) zg0.i(view, R.id.frameUserName);
                                if (frameUserName != null) {
                                    missingId = R.id.imgAvatar;
                                    ImageView imgAvatar = (ImageView) zg0.i(view, R.id.imgAvatar);
                                    if (imgAvatar != null) {
                                        missingId = R.id.imgUsernameStatus;
                                        ImageView imgUsernameStatus = (ImageView) zg0.i(view, R.id.imgUsernameStatus);
                                        if (imgUsernameStatus != null) {
                                            missingId = R.id.pbUsernameCheck;
                                            ProgressBar pbUsernameCheck = (ProgressBar) zg0.i(view, R.id.pbUsernameCheck);
                                            if (pbUsernameCheck != null) {
                                                missingId = R.id.textView13;
                                                TextView textView13 = (TextView) zg0.i(view, R.id.textView13);
                                                if (textView13 != null) {
                                                    missingId = R.id.txtUserName;
                                                    EditText txtUserName = (EditText) zg0.i(view, R.id.txtUserName);
                                                    if (txtUserName != null) {
                                                        missingId = R.id.txtUsernameError;
                                                        TextView txtUsernameError = (TextView) zg0.i(view, R.id.txtUsernameError);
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
        setContentView(binding.root);

        // Day mode backgrounds
        if (AppSettings.activeTheme != 1) {
            for (Object btn : c_2.c(binding.formLayout)) {
                ((View) btn).setBackgroundResource(R.drawable.back_shade_top_right_daymode);
            }
        }

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake); // Load shake animation

        // userAvatar indexes avatarDrawables, so it must be within that list's range or get
        // throws.
        binding.avatarImage.setImageResource(
                ((Number) DataValues.avatarDrawables.get(AppSettings.avatar)).intValue());

        // A logged-in user sees the saved profile locked
        if (AppSettings.userProfileIsSet) {
            binding.usernameInput.setText(AppSettings.userName);

            // One false value both selects a gender button and disables the name input, gender
            // group and create button.
            boolean saveButtonState = false;

            // Any saved gender other than exactly "Male", including null, selects the second
            // button.
            if ("Male".equals(AppSettings.gender)) {
                binding.buttonGroup.setPosition(0, saveButtonState);
            } else {
                binding.buttonGroup.setPosition(1, saveButtonState);
            }

            binding.usernameInput.setEnabled(saveButtonState);
            binding.usernameInput.setAlpha(0.7f);

            binding.inputLayout.setAlpha(0.7f);

            binding.buttonGroup.setEnabled(saveButtonState);
            binding.buttonGroup.setAlpha(0.7f);

            binding.btnMakeProfile.setEnabled(saveButtonState);
            binding.btnMakeProfile.setAlpha(0.7f);
        }

        // Set up listeners
        binding.usernameInput.addTextChangedListener(new UsernameTextWatcher(binding, this));

        binding.btnChangeAvatar.setOnClickListener(new DialogClickHandler(this, binding, 0));
        binding.btnMakeProfile.setOnClickListener(new DialogActionClickListener(this, binding, 2));
        binding.btnUsernameCheck.setOnClickListener(new PracticeClickListener(binding, this, 1));
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity instead of just finishing this screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStop() {
        // Saving work runs in a coroutine started from this activity before the base onStop.
        f2.c_2.p(f_2.d(this), h0_2.b, 0, new OnStopCoroutine(this, null), 2, null);
        super.onStop();

    }
}
