/*
 * Handles two kinds of click, chosen by mode: 0 sends the feedback form on the ContactUs screen,
 * and any other value cancels a DialogBuilder dialog. Sending first checks the network, then
 * checks that all three form fields are filled, and otherwise shows a no-connection dialog or a
 * fill-out-all-fields dialog. With valid input it shows a sending dialog and writes the feedback
 * as a Firestore document nested under the user's document. Three listeners are attached to that
 * write: FeedbackSentListener replaces the sending dialog's view on success,
 * LoggingFailureListener logs a failure, and UserDocumentFetcher runs after either outcome. The
 * DialogBuilder's binding and dialog fields carry state from here to FeedbackSentListener.
 */
package app.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.AppSettings;
import app.mainui.PermissionClickListener;

import ui.binding.DetailFormBinding;
import ui.binding.RootOnlyBinding;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.contact_activity.ContactUs;

import dialogs.DialogBuilder;

import kotlin.jvm.functions.Function0;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import util.NetworkStatusHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs onSendClicked and every other value runs
     * onDismissClicked. It also fixes how context and payload are cast.
     */
    public final int mode;

    public FeedbackClickListener(Object context, Object payload, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
    }

    /**
     * A ContactUs activity when mode is 0, otherwise the DialogBuilder whose onCancel hook is run.
     */
    public final Object context;

    /**
     * The form binding when mode is 0, otherwise the AlertDialog to dismiss.
     */
    public final Object payload;

    /**
     * Guards run in order: no network first, then empty fields, and only input that passes both
     * reaches the Firestore write.
     */
    private final void onSendClicked(ContactUs activity, DetailFormBinding form, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(form, "$this_apply");
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        int networkStatus = NetworkStatusHelper.getNetworkStatus(applicationContext);
        // A status of 0 is treated as offline: the dialog from showNoWifiDialog is shown and
        // nothing is read or sent.
        if (networkStatus == 0) {
            DialogBuilder noConnectionDialog = new DialogBuilder(activity);
            noConnectionDialog.showNoWifiDialog();
            noConnectionDialog.show();
            return;
        }
        // The values are taken from passwordField, emailField and nameField, in that order, and
        // stored as Name, Title and Message. No trimming is done, so a field holding only spaces
        // counts as filled.
        String name = form.passwordField.getText().toString();
        String title = form.emailField.getText().toString();
        String message = form.nameField.getText().toString();
        boolean isNameNotEmpty = false;
        boolean isTitleNotEmpty = false;
        boolean isMessageNotEmpty = false;
        if (name.length() > 0) {
            isNameNotEmpty = true;
        }
        // The checks are nested, so the first empty field stops the rest. For example, a filled
        // name with an empty title skips the message check and falls through to the fill-out
        // dialog below.
        if (isNameNotEmpty) {
            if (title.length() > 0) {
                isTitleNotEmpty = true;
            }
            if (isTitleNotEmpty) {
                if (message.length() > 0) {
                    isMessageNotEmpty = true;
                }
                if (isMessageNotEmpty) {
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    View inflate = LayoutInflater.from(dialogBuilder.context).inflate(R.layout.dialog_feedback_sending, (ViewGroup) null, false);
                    // missingId always holds the id being looked up, so if a lookup returns null
                    // the exception below names that view.
                    int missingId = R.id.laThumbsUp;
                    LottieAnimationView thumbsUp = (LottieAnimationView) ViewBindings.findChildViewById(inflate, missingId);
                    if (thumbsUp != null) {
                        missingId = R.id.txtMessage;
                        TextView txtMessage = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (txtMessage != null) {
                            // FeedbackSentListener throws unless it finds a RootOnlyBinding here
                            // when the write succeeds, so this assignment must happen before the
                            // write is started.
                            dialogBuilder.binding = new RootOnlyBinding((ConstraintLayout) inflate, thumbsUp, txtMessage);
                            AlertDialog.Builder builder = new AlertDialog.Builder(dialogBuilder.context);
                            builder.setCancelable(true);
                            ViewBinding viewBinding = dialogBuilder.binding;
                            builder.setView(viewBinding != null ? viewBinding.getRoot() : null);
                            AlertDialog sendingDialog = builder.create();
                            Window window = sendingDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(R.color.transparent);
                            }
                            // The dialog is kept on the DialogBuilder so that FeedbackSentListener
                            // can later swap its content view.
                            dialogBuilder.dialog = sendingDialog;
                            dialogBuilder.show();
                            // The user id becomes the parent document id, and UserDocumentFetcher
                            // reuses it to read the same user document.
                            String str = NetworkStatusHelper.getUserId(activity);
                            long mills = System.currentTimeMillis();
                            DateFormat dateFormatter = DateFormat.getDateTimeInstance();
                            // The feedback document id is the current time formatted in the
                            // default locale's date-time style. Two sends that format to the same
                            // text target the same document, and set() replaces its fields.
                            String uuid = dateFormatter.format(Long.valueOf(mills));
                            Intrinsics.checkNotNullExpressionValue(uuid, "getDateTimeInstance().format(timeMilli)");
                            // Sized for the eight pairs added next.
                            HashMap user = new HashMap<>(MapsKt.mapCapacity(8));
                            Pair[] pairArr = {new Pair<>("Name", name), new Pair<>("Title", title), new Pair<>("Message", message), new Pair<>("Response_Read", Boolean.FALSE), new Pair<>("Response", "NO_RESPONSE_YET"), new Pair<>("UserUID", str), new Pair<>("ShowRatingPrompt", Boolean.FALSE), new Pair<>("ORDER_INFO", AppSettings.orderInfo)};
                            MapsKt.putAll(user, pairArr);
                            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                            activity.firestore = firestore;
                            // The path runs from the users collection to the user's document, then
                            // to the feedback subcollection, then to the time-based id.
                            Task<Void> setTask = firestore.collection("Users-ZQnVoECgev").document(str).collection("Feedback-VPLgvMLF9C").document(uuid).set(user);
                            FeedbackSentListener listener = new FeedbackSentListener(dialogBuilder);
                            Task<Void> taskImpl = setTask;
                            // All three listeners run on the main thread, which the dialog changes
                            // in FeedbackSentListener need.
                            Executor executor = TaskExecutors.MAIN_THREAD;
                            taskImpl.addOnSuccessListener(executor, listener);
                            taskImpl.addOnFailureListener(executor, LoggingFailureListener.INSTANCE);
                            UserDocumentFetcher userDocumentFetcher = new UserDocumentFetcher(firestore, "Users-ZQnVoECgev", str);
                            // The user document is fetched after the write finishes, whether it
                            // succeeded or failed; if the task had already completed, the listener
                            // runs at once.
                            taskImpl.addOnCompleteListener(executor, userDocumentFetcher);
                            return;
                        }
                    }
                    // Reached only when thumbsUp or txtMessage is missing from the inflated
                    // sending layout.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when any of the three fields is empty.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_fillout_all_fields, (ViewGroup) null, false);
        int missingViewId = R.id.btnOK;
        Button btnOK = (Button) ViewBindings.findChildViewById(root, missingViewId);
        if (btnOK != null) {
            missingViewId = R.id.imgGeneralImage;
            ImageView imgGeneralImage = (ImageView) ViewBindings.findChildViewById(root, missingViewId);
            if (imgGeneralImage != null) {
                missingViewId = R.id.laGeneralAnimation;
                LottieAnimationView laGeneralAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, missingViewId);
                if (laGeneralAnimation != null) {
                    missingViewId = R.id.txtGeneralPopupMessage;
                    TextView txtGeneralPopupMessage = (TextView) ViewBindings.findChildViewById(root, missingViewId);
                    if (txtGeneralPopupMessage != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                        alertBuilder.setView(constraintLayout);
                        AlertDialog fillOutDialog = alertBuilder.create();
                        Window window2 = fillOutDialog.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawableResource(R.color.transparent);
                        }
                        btnOK.setOnClickListener(new PermissionClickListener(fillOutDialog, 5));
                        fillOutDialog.show();
                        return;
                    }
                }
            }
        }
        // missingViewId names the first of the four views that was not found.
        String missingResourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * The optional onCancel hook runs before the dialog is dismissed. A null hook is skipped, and
     * the dismiss still happens.
     */
    private final void onDismissClicked(DialogBuilder dialogBuilder, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialogBuilder, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Function0<Unit> function0 = dialogBuilder.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
        dialog.dismiss();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The casts depend on mode matching what was passed to the constructor; a mismatch throws
        // ClassCastException on the click.
        switch(this.mode) {
            case 0:
                onSendClicked((ContactUs)this.context, (DetailFormBinding)this.payload, view);
                return;
            default:
                onDismissClicked((DialogBuilder)this.context, (AlertDialog)this.payload, view);
                return;
        }
    }
}
