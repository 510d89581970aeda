/*
 * Builds the microphone-permission onboarding screen: onCreateView inflates the layout, looks up
 * six child views in a fixed order and wraps them in a FabBinding, failing with the name of the
 * first view it cannot find. Once the views exist, it records in the PREFERENCES store that the
 * welcome flow has been shown. It then attaches click listeners to the two buttons, passing the
 * context and this fragment. A permission launcher is registered when the fragment object is
 * constructed, with a result handler that also receives this fragment. showThankYou reads the
 * binding, so it may run only after onCreateView has stored it.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydaria.cydariaVocab.R;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import quiz.callbacks.ClickHandler;
import quiz.callbacks.MultiClickListener;

import s7.PermissionResultHandler;

import ui.binding.FabBinding;

public final class MicPermissionFragment extends Fragment {
    public static final int START_INDEX = 0;

    public FabBinding binding;
    /**
     * This is a field initializer because AndroidX requires registerForActivityResult to be called
     * before the fragment is created, and registering later throws. The RequestPermission contract
     * takes a permission name and hands a Boolean grant result to the handler.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this, 4));

    @Override
    public View
    onCreateView(final LayoutInflater inflater, final ViewGroup container,
                 Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        final View view = getLayoutInflater().inflate(R.layout.fragment_mic_permission, container,
                false);
        // id always holds the last resource looked up, so when a lookup returns null the error at
        // the end names exactly that view. For example, if the grant button exists but
        // btnMicPermissionNext does not, id equals R.id.btnMicPermissionNext when the nested
        // checks fall through.
        int id = R.id.btnGrantPermission;
        final Button btnGrantPermission = ViewBindings.findChildViewById(view, id);
        if (btnGrantPermission != null) {
            id = R.id.btnMicPermissionNext;
            final FloatingActionButton btnMicPermissionNext =
                    ViewBindings.findChildViewById(view, id);
            if (btnMicPermissionNext != null) {
                id = R.id.imageView13;
                final ImageView imageView13 = ViewBindings.findChildViewById(view, id);
                if (imageView13 != null) {
                    id = R.id.laMicPermissionCheck;
                    final LottieAnimationView animationView =
                            ViewBindings.findChildViewById(view, id);
                    if (animationView != null) {
                        id = R.id.txtMicPermissionSubtitle;
                        final TextView txtMicPermissionSubtitle =
                                ViewBindings.findChildViewById(view, id);
                        if (txtMicPermissionSubtitle != null) {
                            id = R.id.txtMicPermissionTitle;
                            final TextView txtMicPermissionTitle =
                                    ViewBindings.findChildViewById(view, id);
                            if (txtMicPermissionTitle != null) {
                                // The cast relies on the layout's root element being a
                                // ConstraintLayout, and any other root throws ClassCastException.
                                final ConstraintLayout layout =
                                        (ConstraintLayout) view;
                                binding = new FabBinding(layout, btnGrantPermission,
                                        btnMicPermissionNext, imageView13, animationView,
                                        txtMicPermissionSubtitle, txtMicPermissionTitle);
                                Context context = layout.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                final SharedPreferences prefs =
                                        context.getSharedPreferences("PREFERENCES",
                                                Context.MODE_PRIVATE);
                                Intrinsics.checkNotNullExpressionValue(prefs,
                                        "context.getSharedPrefere\u2026fs, Context.MODE_PRIVATE)");
                                // Remember that the welcome flow has been shown.
                                final String[] keys = new String[]{
                                        "HAS_BEEN_WELCOMED"};
                                // values pairs with keys by index, so both arrays must keep the
                                // same length, or the loop below throws
                                // ArrayIndexOutOfBoundsException.
                                final Boolean[] values = new Boolean[]{
                                        Boolean.TRUE};
                                SharedPreferences.Editor editor = prefs.edit();
                                for (int k = 0; k < keys.length; k++) {
                                    editor.putBoolean(keys[k], values[k]);
                                }
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so view creation does not block. The
                                // flag is written again each time the view is recreated.
                                editor.apply();
                                FabBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(
                                            "binding");
                                }

                                binding.actionButton.setOnClickListener(
                                        new MultiClickListener(context, this, 1));
                                binding.fab.setOnClickListener(
                                        new ClickHandler(context, this, 1));
                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(
                                            "binding");
                                }

                                ConstraintLayout root = binding.rootView;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; getResourceName turns id into
        // its full package:type/name form for the message.
        final String format = "Missing required view with ID: ";
        String missingId = format + view.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }

    /**
     * Must run after onCreateView, because before that binding is null and the Kotlin helper
     * throws UninitializedPropertyAccessException.
     */
    public final void showThankYou() {
        final FabBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.actionButton.setText(getString(R.string.Button_ThankYou));
        // Disabling the button keeps further taps from reaching its listener once the thank-you
        // text is shown.
        binding.actionButton.setEnabled(false);
        final LottieAnimationView animationView = binding.animationView;
        animationView.playAnimation();
        // A repeat count of 0 makes the check animation play a single pass instead of looping.
        animationView.setRepeatCount(0);
    }
}
