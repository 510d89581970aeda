/*
 * Holds direct references to every control of the settings layout, from the day/night switches and
 * their image views to the chip views and the three buttons. inflate builds the layout and hands
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent by throwing through missing. Only when all 28 children are found is the
 * constructor called, so every public field of an instance built this way is non-null. getRoot
 * returns the outer ConstraintLayout, the same object as the public rootView field.
 */
package com.cydaria.cydariaVocab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bitvale.switcher.SwitcherX;
import com.cydaria.cydariaVocab.R;
import com.github.angads25.toggle.widget.DayNightSwitch;
import com.github.okdroid.checkablechipview.CheckableChipView;
import com.polyak.iconswitch.IconSwitch;

/** Binding of activity_settings. */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * The root is public here and is also returned by getRoot; both give the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Every field is final and assigned once in the constructor, so the references stay fixed for
     * the life of the instance even if views are later removed from the hierarchy.
     */
    @NonNull
    public final ScrollView svSettings;

    /**
     * frameSWDayNightMode, frameDaynightAutoMode and frameDNAutoWarning are bound as FrameLayout,
     * LinearLayout and FrameLayout. If a layout tag changes without a matching change to these
     * types, bind fails with ClassCastException at the matching assignment.
     */
    @NonNull
    public final FrameLayout frameSWDayNightMode;

    /**
     * DayNightSwitch, SwitcherX, IconSwitch and CheckableChipView come from library dependencies.
     * bind obtains them like any other View, so the layout must declare these exact classes, or
     * subclasses of them, at these ids.
     */
    @NonNull
    public final DayNightSwitch swDayNightMode;

    @NonNull
    public final LinearLayout frameDaynightAutoMode;

    /**
     * swDayNightAutoMode and swAutoTraining share the SwitcherX type; bind tells them apart only
     * by the id it searches.
     */
    @NonNull
    public final SwitcherX swDayNightAutoMode;

    /**
     * The ImageView fields carry no listener or state in this class; bind only checks that each
     * one exists.
     */
    @NonNull
    public final ImageView swDNGreenLight;

    @NonNull
    public final ImageView swDNRedLight;

    @NonNull
    public final FrameLayout frameDNAutoWarning;

    @NonNull
    public final IconSwitch swAccent;

    @NonNull
    public final SwitcherX swAutoTraining;

    @NonNull
    public final ImageView swGreenLight;

    @NonNull
    public final ImageView swRedLight;

    /**
     * Six CheckableChipView fields follow, each declared just before an ImageView. The constructor
     * parameters, the bind lookups and the constructor call all keep this same interleaved order.
     */
    @NonNull
    public final CheckableChipView cbSpelling;

    @NonNull
    public final ImageView lightSpelling;

    @NonNull
    public final CheckableChipView cbMatching;

    @NonNull
    public final ImageView lightMatching;

    @NonNull
    public final CheckableChipView cbPronunciation;

    @NonNull
    public final ImageView lightPronunciation;

    @NonNull
    public final CheckableChipView cbMultipleChoice;

    @NonNull
    public final ImageView lightMultipleChoice;

    @NonNull
    public final CheckableChipView cbListening;

    @NonNull
    public final ImageView lightListening;

    @NonNull
    public final CheckableChipView cbFlashCard;

    @NonNull
    public final ImageView lightFlashCards;

    /**
     * The last four fields are standard widgets. Because Button extends TextView, a Button found
     * at the TextView id would still assign, but a plain TextView at a Button id would not.
     */
    @NonNull
    public final TextView txtNotificationTime;

    @NonNull
    public final Button btnSetNotificationTime;

    @NonNull
    public final Button btnSetLevel;

    @NonNull
    public final Button btnDeleteAllWords;

    public ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScrollView svSettings,
            @NonNull FrameLayout frameSWDayNightMode,
            @NonNull DayNightSwitch swDayNightMode,
            @NonNull LinearLayout frameDaynightAutoMode,
            @NonNull SwitcherX swDayNightAutoMode,
            @NonNull ImageView swDNGreenLight,
            @NonNull ImageView swDNRedLight,
            @NonNull FrameLayout frameDNAutoWarning,
            @NonNull IconSwitch swAccent,
            @NonNull SwitcherX swAutoTraining,
            @NonNull ImageView swGreenLight,
            @NonNull ImageView swRedLight,
            @NonNull CheckableChipView cbSpelling,
            @NonNull ImageView lightSpelling,
            @NonNull CheckableChipView cbMatching,
            @NonNull ImageView lightMatching,
            @NonNull CheckableChipView cbPronunciation,
            @NonNull ImageView lightPronunciation,
            @NonNull CheckableChipView cbMultipleChoice,
            @NonNull ImageView lightMultipleChoice,
            @NonNull CheckableChipView cbListening,
            @NonNull ImageView lightListening,
            @NonNull CheckableChipView cbFlashCard,
            @NonNull ImageView lightFlashCards,
            @NonNull TextView txtNotificationTime,
            @NonNull Button btnSetNotificationTime,
            @NonNull Button btnSetLevel,
            @NonNull Button btnDeleteAllWords) {
        this.rootView = rootView;
        this.svSettings = svSettings;
        this.frameSWDayNightMode = frameSWDayNightMode;
        this.swDayNightMode = swDayNightMode;
        this.frameDaynightAutoMode = frameDaynightAutoMode;
        this.swDayNightAutoMode = swDayNightAutoMode;
        this.swDNGreenLight = swDNGreenLight;
        this.swDNRedLight = swDNRedLight;
        this.frameDNAutoWarning = frameDNAutoWarning;
        this.swAccent = swAccent;
        this.swAutoTraining = swAutoTraining;
        this.swGreenLight = swGreenLight;
        this.swRedLight = swRedLight;
        this.cbSpelling = cbSpelling;
        this.lightSpelling = lightSpelling;
        this.cbMatching = cbMatching;
        this.lightMatching = lightMatching;
        this.cbPronunciation = cbPronunciation;
        this.lightPronunciation = lightPronunciation;
        this.cbMultipleChoice = cbMultipleChoice;
        this.lightMultipleChoice = lightMultipleChoice;
        this.cbListening = cbListening;
        this.lightListening = lightListening;
        this.cbFlashCard = cbFlashCard;
        this.lightFlashCards = lightFlashCards;
        this.txtNotificationTime = txtNotificationTime;
        this.btnSetNotificationTime = btnSetNotificationTime;
        this.btnSetLevel = btnSetLevel;
        this.btnDeleteAllWords = btnDeleteAllWords;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to resolve
     * against, and the view is returned unattached.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the next step adds the
        // view instead, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 28 children one by one; the first null ends the method through missing, so
     * later ids are never searched. For example, if swAccent is absent, eight lookups succeed and
     * the ninth fails. The exception names R.id.swAccent, and the remaining nineteen lookups are
     * skipped.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // One int is reused for every lookup, so missing always receives the id that was just
        // searched.
        int id;
        id = R.id.svSettings;
        // findChildViewById searches the root's descendants, not the root itself, so a matching id
        // on the root view would not be found.
        ScrollView svSettings = ViewBindings.findChildViewById(rootView, id);
        if (svSettings == null) {
            // missing always throws, so this return never completes; writing it as a return lets
            // each failed branch end the method in one line.
            return missing(rootView, id);
        }
        id = R.id.frameSWDayNightMode;
        FrameLayout frameSWDayNightMode = ViewBindings.findChildViewById(rootView, id);
        if (frameSWDayNightMode == null) {
            return missing(rootView, id);
        }
        id = R.id.swDayNightMode;
        DayNightSwitch swDayNightMode = ViewBindings.findChildViewById(rootView, id);
        if (swDayNightMode == null) {
            return missing(rootView, id);
        }
        id = R.id.frameDaynightAutoMode;
        LinearLayout frameDaynightAutoMode = ViewBindings.findChildViewById(rootView, id);
        if (frameDaynightAutoMode == null) {
            return missing(rootView, id);
        }
        id = R.id.swDayNightAutoMode;
        SwitcherX swDayNightAutoMode = ViewBindings.findChildViewById(rootView, id);
        if (swDayNightAutoMode == null) {
            return missing(rootView, id);
        }
        id = R.id.swDNGreenLight;
        ImageView swDNGreenLight = ViewBindings.findChildViewById(rootView, id);
        if (swDNGreenLight == null) {
            return missing(rootView, id);
        }
        id = R.id.swDNRedLight;
        ImageView swDNRedLight = ViewBindings.findChildViewById(rootView, id);
        if (swDNRedLight == null) {
            return missing(rootView, id);
        }
        id = R.id.frameDNAutoWarning;
        FrameLayout frameDNAutoWarning = ViewBindings.findChildViewById(rootView, id);
        if (frameDNAutoWarning == null) {
            return missing(rootView, id);
        }
        id = R.id.swAccent;
        IconSwitch swAccent = ViewBindings.findChildViewById(rootView, id);
        if (swAccent == null) {
            return missing(rootView, id);
        }
        id = R.id.swAutoTraining;
        SwitcherX swAutoTraining = ViewBindings.findChildViewById(rootView, id);
        if (swAutoTraining == null) {
            return missing(rootView, id);
        }
        id = R.id.swGreenLight;
        ImageView swGreenLight = ViewBindings.findChildViewById(rootView, id);
        if (swGreenLight == null) {
            return missing(rootView, id);
        }
        id = R.id.swRedLight;
        ImageView swRedLight = ViewBindings.findChildViewById(rootView, id);
        if (swRedLight == null) {
            return missing(rootView, id);
        }
        id = R.id.cbSpelling;
        CheckableChipView cbSpelling = ViewBindings.findChildViewById(rootView, id);
        if (cbSpelling == null) {
            return missing(rootView, id);
        }
        id = R.id.lightSpelling;
        ImageView lightSpelling = ViewBindings.findChildViewById(rootView, id);
        if (lightSpelling == null) {
            return missing(rootView, id);
        }
        id = R.id.cbMatching;
        CheckableChipView cbMatching = ViewBindings.findChildViewById(rootView, id);
        if (cbMatching == null) {
            return missing(rootView, id);
        }
        id = R.id.lightMatching;
        ImageView lightMatching = ViewBindings.findChildViewById(rootView, id);
        if (lightMatching == null) {
            return missing(rootView, id);
        }
        id = R.id.cbPronunciation;
        CheckableChipView cbPronunciation = ViewBindings.findChildViewById(rootView, id);
        if (cbPronunciation == null) {
            return missing(rootView, id);
        }
        id = R.id.lightPronunciation;
        ImageView lightPronunciation = ViewBindings.findChildViewById(rootView, id);
        if (lightPronunciation == null) {
            return missing(rootView, id);
        }
        id = R.id.cbMultipleChoice;
        CheckableChipView cbMultipleChoice = ViewBindings.findChildViewById(rootView, id);
        if (cbMultipleChoice == null) {
            return missing(rootView, id);
        }
        id = R.id.lightMultipleChoice;
        ImageView lightMultipleChoice = ViewBindings.findChildViewById(rootView, id);
        if (lightMultipleChoice == null) {
            return missing(rootView, id);
        }
        id = R.id.cbListening;
        CheckableChipView cbListening = ViewBindings.findChildViewById(rootView, id);
        if (cbListening == null) {
            return missing(rootView, id);
        }
        id = R.id.lightListening;
        ImageView lightListening = ViewBindings.findChildViewById(rootView, id);
        if (lightListening == null) {
            return missing(rootView, id);
        }
        id = R.id.cbFlashCard;
        CheckableChipView cbFlashCard = ViewBindings.findChildViewById(rootView, id);
        if (cbFlashCard == null) {
            return missing(rootView, id);
        }
        id = R.id.lightFlashCards;
        ImageView lightFlashCards = ViewBindings.findChildViewById(rootView, id);
        if (lightFlashCards == null) {
            return missing(rootView, id);
        }
        id = R.id.txtNotificationTime;
        TextView txtNotificationTime = ViewBindings.findChildViewById(rootView, id);
        if (txtNotificationTime == null) {
            return missing(rootView, id);
        }
        id = R.id.btnSetNotificationTime;
        Button btnSetNotificationTime = ViewBindings.findChildViewById(rootView, id);
        if (btnSetNotificationTime == null) {
            return missing(rootView, id);
        }
        id = R.id.btnSetLevel;
        Button btnSetLevel = ViewBindings.findChildViewById(rootView, id);
        if (btnSetLevel == null) {
            return missing(rootView, id);
        }
        id = R.id.btnDeleteAllWords;
        Button btnDeleteAllWords = ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteAllWords == null) {
            return missing(rootView, id);
        }
        // The cast assumes the inflated root is a ConstraintLayout. Any other root class throws
        // ClassCastException here, after all 28 lookups have passed.
        return new ActivitySettingsBinding((ConstraintLayout) rootView, svSettings, frameSWDayNightMode, swDayNightMode, frameDaynightAutoMode, swDayNightAutoMode, swDNGreenLight, swDNRedLight, frameDNAutoWarning, swAccent, swAutoTraining, swGreenLight, swRedLight, cbSpelling, lightSpelling, cbMatching, lightMatching, cbPronunciation, lightPronunciation, cbMultipleChoice, lightMultipleChoice, cbListening, lightListening, cbFlashCard, lightFlashCards, txtNotificationTime, btnSetNotificationTime, btnSetLevel, btnDeleteAllWords);
    }

    /**
     * Declared to return the binding type so each failed lookup in bind can be a one-line return,
     * yet it always throws.
     */
    private static ActivitySettingsBinding missing(View rootView, int id) {
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException is used rather than a dedicated type, so code that catches
        // a failed bind must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
