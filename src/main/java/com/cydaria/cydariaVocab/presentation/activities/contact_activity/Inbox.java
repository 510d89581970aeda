/*
 * Shows the user's feedback inbox. onCreate applies the theme, checks each required view of
 * activity_inbox and builds an InboxBinding. It then shows a cancelable loading dialog and starts
 * an asynchronous Firestore read of a per-user collection. On success, the result goes to an
 * InboxResponseHandler on the main thread, together with this activity. The show-all switch is
 * wired to an InboxSwitchListener over the same binding. A back press either leaves with a slide
 * transition or, while shouldRateApp is set, shows a rating dialog whose confirm action opens the
 * app's store page.
 */
package com.cydaria.cydariaVocab.presentation.activities.contact_activity;

import kotlin.Unit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import util.NetworkStatusHelper;

import dialogs.DialogBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.bitvale.switcher.SwitcherX;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cydaria.cydariaVocab.R;

import kotlin.collections.CollectionsKt;

import ui.binding.InboxBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Lambda;

import vocab.model.Feedback;

import billing.AppSettings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.feedback.InboxResponseHandler;

import app.mainui.ImportOrFlashCardClickListener;

/**
 * Shows the user's feedback messages, loaded from Firestore, in a RecyclerView.
 */
public final class Inbox extends AppCompatActivity {

    /**
     * Assigned in onCreate only when every layout view exists; InboxSwitchListener receives this
     * same instance.
     */
    public InboxBinding binding;

    /**
     * Public lists, not filled in this class, open to code that holds the activity, such as the
     * handler it is passed to.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> messages = new ArrayList<>();
    public final ArrayList<Boolean> readFlags = new ArrayList<>();
    public final ArrayList<Feedback> items = new ArrayList<>();

    /**
     * Holds the loading dialog once onCreate has shown it; null before that.
     */
    public AlertDialog dialog;

    /**
     * Never set in this class; when true, the next back press shows the rating dialog instead of
     * leaving.
     */
    public boolean shouldRateApp;

    @Override
    public void onBackPressed() {
        if(shouldRateApp){
            final DialogBuilder dg = new DialogBuilder(this);

            // Opens the app's store page, or its web page when no store app can handle it
            final class OpenMarketAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    Activity activity = Inbox.this;
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Adds a fixed combination of intent flags given as a single int.
                    intent.addFlags(1208483840);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Objects.requireNonNull throws if the exception has no message, so the
                        // web fallback below runs only when a message exists.
                        String message = e.getMessage();
                        Log.d("Jorin", Objects.requireNonNull(message));
                        // The same page over http, for devices where no app handles the market
                        // scheme.
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + activity.getPackageName())));
                    }
                    // Kotlin's Function0 must return a value, so Unit.INSTANCE is returned for "no
                    // result".
                    return Unit.INSTANCE;
                }

                public OpenMarketAction() {
                    // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
                    super(0);
                }
            }
            // The store page is opened from the rating dialog's OK button.
            dg.onConfirm = new OpenMarketAction();

            // super.onBackPressed() is skipped on this branch, so the activity stays open behind
            // the dialog.
            dg.showAskAppRatingDialog();
            dg.show();
            // Cleared right after showing, so the following back press leaves normally.
            shouldRateApp = false;
        }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_of_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppSettings.activeTheme != 1)
            setTheme(R.style.DayModeTheme);
        else
            setTheme(R.style.NightModeTheme);

        // Inflate the layout and look up its views
        View root = getLayoutInflater().inflate(R.layout.activity_inbox, null, false);
        // Same first-absent-view tracking as in ContactUs.onCreate: each else branch records the
        // view that was null.
        int missingId = R.id.btnMyInbox;
        LinearLayout inboxButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnMyInbox);
        if (inboxButton != null) {
            // The root is itself the content layout and is passed twice to InboxBinding.
            ConstraintLayout contentLayout = (ConstraintLayout) root;
            LottieAnimationView emptyAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.laEmptyInbox);
            if (emptyAnimation != null) {
                LottieAnimationView feedbackAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.laFeedback);
                if (feedbackAnimation != null) {
                    RecyclerView feedbackList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvFeedback_Res);
                    if (feedbackList != null) {
                        SwitcherX showAllSwitch = (SwitcherX) ViewBindings.findChildViewById(root, R.id.swShowAllMessages);
                        if (showAllSwitch != null) {
                            TextView emptyMessage = (TextView) ViewBindings.findChildViewById(root, R.id.txtEmptyInboxMessage);
                            if (emptyMessage != null) {
                                // Built only when all six looked-up views are present.
                                binding = new InboxBinding(contentLayout, inboxButton, contentLayout, emptyAnimation,
                                        feedbackAnimation, feedbackList, showAllSwitch, emptyMessage);
                                setContentView(contentLayout);
                                // Change background images
                                List<View> views = CollectionsKt.listOf(binding.btnMyInbox);

                                if (AppSettings.activeTheme != 1)// does not need to change in night mode
                                    for (View v : views)
                                        v.setBackgroundResource(R.drawable.back_shade_top_left_daymode);


                                // INVISIBLE hides the button but keeps its space in the layout.
                                binding.btnMyInbox.setVisibility(View.INVISIBLE);

                                // Inflate the loading dialog layout and look up its views
                                View dialogView = LayoutInflater.from(this)
                                        .inflate(R.layout.dialog_loading_inbox_messages, null, false);
                                // A second, separate lookup chain for the dialog layout, with its
                                // own id for error reporting.
                                int missingDialogId = R.id.btnOK;
                                Button okButton = (Button) ViewBindings.findChildViewById(dialogView, R.id.btnOK);
                                if (okButton != null) {
                                    ConstraintLayout dialogLayout = (ConstraintLayout) dialogView;
                                    // The progress bar and title are only checked for presence;
                                    // neither is kept.
                                    if ((ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.progressBar) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.txtLoadingTitle) != null) {
                                            // Create a dialog builder
                                            AlertDialog.Builder myDialogPrototype =
                                                    new AlertDialog.Builder(this);
                                            // Set its view to the newly inflated layout
                                            // Uses the inflated loading layout as the dialog's
                                            // custom view.
                                            myDialogPrototype.setView(dialogLayout);
                                            // Cancelable, so the user can dismiss the loading
                                            // dialog with back before the read finishes.
                                            myDialogPrototype.setCancelable(true);
                                            // Create a Dialog prototype builder you would need to call : create() in order to build the real dialog instance.
                                            AlertDialog.Builder message_dialog_builder = myDialogPrototype;
                                            // Build a real dialog from the previous dialog prototype.
                                            AlertDialog message_dialog = message_dialog_builder.create();

                                            // set onClick for the Accept Button
                                            okButton.setOnClickListener(

                                                    new ImportOrFlashCardClickListener(message_dialog, 2)
                                            );
                                            // Actually, the dialog is shown here to the user.

                                            message_dialog.show();
                                            // Stored after show() so that code holding the
                                            // activity can reach the open dialog later.
                                            dialog = message_dialog;

                                            // Get the user id
                                            FirebaseFirestore db = FirebaseFirestore.getInstance();
                                            // This id selects the user's document, and the whole
                                            // feedback collection under it is read.
                                            String userID = NetworkStatusHelper.getUserId(this);
                                            /*
                                            READ USER MESSAGES
                                             */
                                            CollectionReference docRef =
                                                    db.collection("Users-ZQnVoECgev").document(userID)
                                                            .collection("Feedback-VPLgvMLF9C");
                                            // get() returns at once; the query runs
                                            // asynchronously.
                                            Task<QuerySnapshot> docTask = docRef.get();
                                            // Only success is handled, on the main thread; the
                                            // handler also receives docRef.
                                            docTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new InboxResponseHandler(this, docRef));
                                            // Task has not finished yet, but we're done for now

                                            binding.showAllSwitch.setOnCheckedChangeListener(new InboxSwitchListener(binding));
                                            // Normal exit; both failure paths below end in
                                            // exceptions.
                                            return;
                                        }
                                        missingDialogId = R.id.txtLoadingTitle;
                                    } else {
                                        missingDialogId = R.id.progressBar;
                                    }
                                }
                                // The name is resolved through the dialog view, to match the
                                // dialog ids recorded above.
                                String resourceName = dialogView.getResources().getResourceName(missingDialogId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            missingId = R.id.txtEmptyInboxMessage;
                        } else {
                            missingId = R.id.swShowAllMessages;
                        }
                    } else {
                        missingId = R.id.rvFeedback_Res;
                    }
                } else {
                    missingId = R.id.laFeedback;
                }
            } else {
                missingId = R.id.laEmptyInbox;
            }
        }
        // Reports the first absent view of the main layout, recorded in missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
