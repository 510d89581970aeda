/*
 * Onboarding screen that applies the saved theme, shows a welcome fragment in the container and
 * gives that fragment a callback that decides the next step. When the callback runs on a device
 * with speech recognition, the microphone permission fragment replaces it in the same container.
 * Otherwise the course selection screen opens, flagged as coming from onboarding, and this
 * activity finishes.
 */
package com.cydaria.cydariaVocab.presentation.activities.wolcome_activity;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import util.NetworkStatusHelper;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import billing.AppSettings;

import app.onboarding.MicPermissionFragment;
import app.onboarding.WelcomeFragment;

public final class WelcomeActivity extends FragmentActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings settings = AppSettings.INSTANCE;
        int n = AppSettings.activeTheme;
        // A stored value of 1 picks the night theme and any other value the day theme. setTheme
        // must come before inflation for the views to use it.
        int theme = n == 1 ? R.style.NightModeTheme : R.style.DayModeTheme;
        setTheme(theme);

        View view = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        // The layout must contain the fragment container. If it is missing, the activity fails at
        // once with the resource name instead of at the first transaction.
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentContainer) == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        final WelcomeFragment welcomeFragment1 = new WelcomeFragment();

        // Captures fragmentManager and welcomeFragment1 from onCreate, which is why both are
        // final.
        final class SpeechRecognitionCheck extends Lambda implements Function0 {
            public SpeechRecognitionCheck() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Without speech recognition the microphone step is skipped and the course screen opens.
                if(SpeechRecognizer.isRecognitionAvailable(WelcomeActivity.this)) {
                    FragmentManager manager = fragmentManager;
                    FragmentTransaction transaction = manager.beginTransaction();
                    // Slides in from the right and out to the left. The zeros leave pop
                    // transitions unanimated.
                    transaction.setCustomAnimations(com.cydaria.cydariaVocab.R.anim.slide_in_from_right,
                            com.cydaria.cydariaVocab.R.anim.slide_out_of_left, 0, 0);

                    transaction.replace(R.id.fragmentContainer, new MicPermissionFragment());
                    transaction.commit();
                } else {
                    // requireContext throws unless the welcome fragment is attached, so the
                    // callback must run while that fragment is on screen.
                    Intent intent = new Intent(welcomeFragment1.requireContext(), ChangeMyCourse.class);
                    intent.putExtra("COMING_FROM_WELCOME_ACTIVITY", true);
                    welcomeFragment1.startActivity(intent, NetworkStatusHelper.makeOptions(WelcomeActivity.this));
                    // Finishing removes the welcome screen from the back stack, so going back from
                    // the course screen does not return here.
                    WelcomeActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        }
        // Assigned before the fragment is committed, so the callback is already set whenever the
        // fragment invokes it.
        welcomeFragment1.onboardingRouter = new SpeechRecognitionCheck();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer, welcomeFragment1);
        transaction.setCustomAnimations(com.cydaria.cydariaVocab.R.anim.slide_in_from_right,
                com.cydaria.cydariaVocab.R.anim.slide_out_of_left, 0, 0);
        transaction.commit();
    }
}
