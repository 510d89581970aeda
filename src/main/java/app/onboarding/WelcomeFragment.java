/*
 * Builds the first onboarding screen: onCreateView inflates fragment_welcome, looks up four child
 * views in order and wraps them in a FabOnlyBinding, failing with the name of the first missing
 * view. The next button gets a MultiActionClickListener built from this fragment and the value 2,
 * and the binding's root view is returned to the fragment manager.
 */
package app.onboarding;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydaria.cydariaVocab.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FabOnlyBinding;

import app.mainui.MultiActionClickListener;

public final class WelcomeFragment extends Fragment {
    public static final int START_INDEX = 0;

    /**
     * A no-argument callback returning Unit; it is public and this class never assigns or calls
     * it.
     */
    public Function0<Unit> onboardingRouter;
    public FabOnlyBinding binding;

    @Override
    public View
    onCreateView(final LayoutInflater inflater, final ViewGroup container,
                 final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View layout = getLayoutInflater().inflate(R.layout.fragment_welcome, container,
                false);
        // i tracks the id of the view being looked up, so the exception at the end names the first
        // one that was missing.
        int i = R.id.btnWelcomeNext;
        final FloatingActionButton btnWelcomeNext = ViewBindings.findChildViewById(layout, i);
        if (btnWelcomeNext != null) {
            i = R.id.imageView12;
            final ImageView centralImage =
                    ViewBindings.findChildViewById(layout, i);
            if (centralImage != null) {
                // The welcome title and subtitle are found under the txtMicPermission ids, so
                // fragment_welcome must define views with those ids or creation fails here.
                i = R.id.txtMicPermissionSubtitle;
                final TextView txtWelcomeSubtitle =
                        ViewBindings.findChildViewById(layout, i);
                if (txtWelcomeSubtitle != null) {
                    i = R.id.txtMicPermissionTitle;
                    final TextView txtWelcomeTitle = ViewBindings.findChildViewById(layout, i);
                    if (txtWelcomeTitle != null) {
                        // The cast assumes the top element of fragment_welcome is a
                        // ConstraintLayout.
                        binding = new FabOnlyBinding((ConstraintLayout) layout, btnWelcomeNext,
                                centralImage, txtWelcomeSubtitle, txtWelcomeTitle);
                        btnWelcomeNext.setOnClickListener(
                                new MultiActionClickListener(this, 2));
                        FabOnlyBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ConstraintLayout root = binding.rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        final String missingId =
                layout.getResources().getResourceName(i);
        // Reached only when a lookup returned null; concat appends the full package:type/name form
        // of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
