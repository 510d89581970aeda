/*
 * Builds the feedback form screen. onCreate applies the day or night theme from
 * AppSettings.activeTheme, inflates activity_feedback and looks up each required view by id. It
 * wraps those views in a DetailFormBinding, writes the current date and time into it and gives the
 * send button a FeedbackClickListener. If any required view is absent, onCreate throws a
 * NullPointerException naming it. On leaving, onBackPressed plays a slide-right transition, and
 * onDestroy queues a task on the firestore field's async queue before terminating and dropping
 * that instance.
 */
package com.cydaria.cydariaVocab.presentation.activities.contact_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.ClearPersistenceTask;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Logger;
import com.cydaria.cydariaVocab.R;

import kotlin.collections.CollectionsKt;

import ui.binding.DetailFormBinding;

import java.text.DateFormat;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import billing.AppSettings;

import app.feedback.FeedbackClickListener;

public final class ContactUs extends AppCompatActivity {
    /**
     * Assigned only once every required view is found in onCreate; it stays null if onCreate
     * throws.
     */
    public DetailFormBinding binding;

    /**
     * Never assigned in this class, so onDestroy acts on it only when something else has set it.
     */
    public FirebaseFirestore firestore;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed() so these slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set themes ( night mode / dayMode )
        if (AppSettings.activeTheme != 1)
            setTheme(R.style.DayModeTheme);
        else
            setTheme(R.style.NightModeTheme);

        // Inflate the layout and look up its views
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // missingId always holds the view whose lookup is next or has just failed, so the final
        // exception names the first absent view; e.g. if actionButton is found but divider5 is
        // not, missingId is already divider5 and no else branch changes it.
        int missingId = R.id.btnSendFeedBack;
        Button actionButton = (Button) ViewBindings.findChildViewById(root, R.id.btnSendFeedBack);
        if (actionButton != null) {
            missingId = R.id.divider5;
            View divider = ViewBindings.findChildViewById(root, R.id.divider5);
            if (divider != null) {
                // The root is itself the content layout, so it needs no lookup and is passed to
                // the binding twice.
                ConstraintLayout contentLayout = (ConstraintLayout) root;
                LinearLayout titleFrame = (LinearLayout) ViewBindings.findChildViewById(root, R.id.frameFeedbackTitle);
                if (titleFrame != null) {
                    EditText opinionText = (EditText) ViewBindings.findChildViewById(root, R.id.txtFBOpinion);
                    if (opinionText != null) {
                        EditText titleText = (EditText) ViewBindings.findChildViewById(root, R.id.txtFBTitle);
                        if (titleText != null) {
                            EditText nameText = (EditText) ViewBindings.findChildViewById(root, R.id.txtFBname);
                            if (nameText != null) {
                                TextView feedbackTitle = (TextView) ViewBindings.findChildViewById(root, R.id.txtFeedbackTitle);
                                if (feedbackTitle != null) {
                                    TextView timeStamp = (TextView) ViewBindings.findChildViewById(root, R.id.txtTimeStamp);
                                    if (timeStamp != null) {
                                        // Reached only when all eight looked-up views exist; the
                                        // click listener later receives this same binding.
                                        binding = new DetailFormBinding(contentLayout, actionButton, divider,
                                                contentLayout, titleFrame, opinionText, titleText, nameText,
                                                feedbackTitle, timeStamp);
                                        // The inflated root becomes the screen, so the binding's
                                        // views are the ones displayed.
                                        setContentView(contentLayout);

                                        // Change background images
                                        List<View> views = CollectionsKt.listOf(binding.contentLayout);
                                        if (AppSettings.activeTheme != 1) { // in nightMode, the background shall be alright
                                            // The list holds only the content layout, which gets
                                            // the day-mode shaded background.
                                            for (View v : views)
                                                v.setBackgroundResource(R.drawable.back_shade_top_left_daymode);

                                        }

                                        // Show the current date and time
                                        long timeMilli = System.currentTimeMillis();
                                        // Uses the default locale's date-time style; DateFormat
                                        // accepts the millisecond count as a Number and formats it
                                        // as a date.
                                        DateFormat df = DateFormat.getDateTimeInstance();
                                        binding.errorText.setText(df.format(timeMilli));

                                        // Set onclick for the send feedback button

                                        binding.actionButton.setOnClickListener(

                                        new FeedbackClickListener(this, binding, 0)

                                        );
                                        // Returning here skips the failure path below, which every
                                        // missing view falls through to.
                                        return;
                                    }
                                    missingId = R.id.txtTimeStamp;
                                } else {
                                    missingId = R.id.txtFeedbackTitle;
                                }
                            } else {
                                missingId = R.id.txtFBname;
                            }
                        } else {
                            missingId = R.id.txtFBTitle;
                        }
                    } else {
                        missingId = R.id.txtFBOpinion;
                    }
                } else {
                    missingId = R.id.frameFeedbackTitle;
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // The task is enqueued before terminate() is called, while the instance is still open.
        if (firestore != null) {
            // Hand a task for this Firestore instance to its queue; the queue refuses it after a panic
            TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
            AsyncQueue queue = firestore.asyncQueue;
            ClearPersistenceTask task = new ClearPersistenceTask(firestore, completion, 0);
            AsyncQueue.SynchronizedShutdownAwareExecutor executor = queue.executor;
            try {
                executor.internalExecutor.execute(task);
            } catch (RejectedExecutionException e) {
                // The rejection is logged, not rethrown, so onDestroy still reaches terminate()
                // and super.onDestroy().
                Logger.warn(AsyncQueue.class.getSimpleName(),
                        "Refused to enqueue task after panic");
            }
        }
        if (firestore != null) {
            firestore.terminate();
        }
        // Clearing the field makes a repeated onDestroy skip both Firestore steps.
        firestore = null;
        super.onDestroy();
    }
}
