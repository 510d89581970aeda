/*
 * Maps one dictionary result row to typed fields: inflate builds the row, bind finds its six
 * required children by id and casts them in array order, and the constructor stores them. The root
 * fills both rootView and layout, and any missing id stops binding with a NullPointerException
 * naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydaria.cydariaVocab.R;

/**
 * Binding of cardview_yandex_translation: one dictionary result row with its check box.
 */
public final class CardviewYandexTranslationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind passes the root for both, so this view is never looked up by
     * id.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final CheckBox cbTranslationItem;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView txtDefinitionView;
    @NonNull
    public final TextView txtExampleView;
    @NonNull
    public final TextView txtPartOfSpeech;
    @NonNull
    public final TextView txtTranslation;

    public CardviewYandexTranslationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                            @NonNull CheckBox cbTranslationItem, @NonNull TextView textView3,
                                            @NonNull TextView txtDefinitionView, @NonNull TextView txtExampleView,
                                            @NonNull TextView txtPartOfSpeech, @NonNull TextView txtTranslation) {
        this.rootView = rootView;
        this.layout = layout;
        this.cbTranslationItem = cbTranslationItem;
        this.textView3 = textView3;
        this.txtDefinitionView = txtDefinitionView;
        this.txtExampleView = txtExampleView;
        this.txtPartOfSpeech = txtPartOfSpeech;
        this.txtTranslation = txtTranslation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardviewYandexTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout params; parent must be non-null
        // when attachToParent is true because the view is added to it by hand next.
        View root = inflater.inflate(R.layout.cardview_yandex_translation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardviewYandexTranslationBinding bind(@NonNull View rootView) {
        // Position here sets the index in views: 0 is the check box and 1 to 5 are the text views
        // in constructor order, so index 5 is txtTranslation.
        int[] ids = {R.id.cbTranslationItem, R.id.textView3, R.id.txtDefinitionView, R.id.txtExampleView,
                R.id.txtPartOfSpeech, R.id.txtTranslation};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Lookups stop at the first missing id, and its resource name goes into the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The row's root must be a ConstraintLayout or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new CardviewYandexTranslationBinding(root, root, (CheckBox) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
