package com.cydaria.cydariaVocab.presentation.activities.wolcome_activity;

import ad.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import util.NetworkStatusHelper;

import ce.ThemeHelper;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;

import h5.zg0;

import jd.Function0;

import k4.Intrinsics;

import kd.Lambda;

import billing.AppSettings;

import app.onboarding.MicPermissionFragment;
import app.onboarding.WelcomeFragment;

/**
 * Entry screen for onboarding. It shows WelcomeFragment, then either the microphone permission
 * step or the course picker.
 */
public final class WelcomeActivity extends FragmentActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings settings = AppSettings.INSTANCE;
        // Theme 1 selects night mode; any other value falls back to the day theme. It must be
        // applied before the view is inflated.
        int n = AppSettings.activeTheme;
        ThemeHelper.checkNotNull(n,"activeTheme");
        int theme = n == 1 ? R.style.NightModeTheme : R.style.DayModeTheme;
        setTheme(theme);

        View view = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        // The layout is checked up front so a missing fragmentContainer fails with its resource
        // name rather than at the first transaction.
        if ((FragmentContainerView) zg0.i(view, R.id.fragmentContainer) == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.g(fragmentManager, "supportFragmentManager");
        final WelcomeFragment welcomeFragment1 = new WelcomeFragment();

        // Runs when WelcomeFragment asks to move on. It captures the fragment manager and
        // welcomeFragment1 from onCreate.
        final class SpeechRecognitionCheck extends Lambda implements Function0 {
            public SpeechRecognitionCheck() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Without speech recognition the microphone step is skipped and the course screen opens.
                if(SpeechRecognizer.isRecognitionAvailable(WelcomeActivity.this)) {
                    FragmentManager manager = fragmentManager;
                    BackStackRecord transaction = new BackStackRecord(manager);
                    transaction.mEnterAnim = com.cydaria.cydariaVocab.R.anim.slide_in_from_right;
                    transaction.mExitAnim = com.cydaria.cydariaVocab.R.anim.slide_out_of_left;
                    // Zero pop animations mean a back press returns with no transition.
                    transaction.mPopEnterAnim = 0;
                    transaction.mPopExitAnim = 0;

                    transaction.f(R.id.fragmentContainer, new MicPermissionFragment());
                    transaction.c();
                } else {
                    // The intent is built and started through welcomeFragment1, so the fragment
                    // must still be attached when this runs.
                    Intent intent = new Intent(welcomeFragment1.k(), ChangeMyCourse.class);
                    // Tells ChangeMyCourse that it was opened from onboarding.
                    intent.putExtra("COMING_FROM_WELCOME_ACTIVITY", true);
                    welcomeFragment1.h0(intent, NetworkStatusHelper.makeOptions(WelcomeActivity.this));
                    // The activity finishes so back from the course screen does not return to the
                    // welcome screen.
                    WelcomeActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }
        // The router must be set before the fragment is committed so that it is in place when the
        // fragment calls it.
        welcomeFragment1.onboardingRouter = new SpeechRecognitionCheck();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f(R.id.fragmentContainer, welcomeFragment1);
        transaction.mEnterAnim = com.cydaria.cydariaVocab.R.anim.slide_in_from_right;
        transaction.mExitAnim = com.cydaria.cydariaVocab.R.anim.slide_out_of_left;
        transaction.mPopEnterAnim = 0;
        transaction.mPopExitAnim = 0;
        transaction.c();
    }
}
