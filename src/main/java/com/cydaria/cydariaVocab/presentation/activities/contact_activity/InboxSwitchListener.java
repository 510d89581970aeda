/*
 * Reacts to the show-all switch: it stores the new state in AppSettings, refreshes the feedback
 * list's adapter, and shows the empty-inbox views only if the adapter then has no items.
 */
package com.cydaria.cydariaVocab.presentation.activities.contact_activity;

import kotlin.Unit;

import android.view.View;

import ui.binding.InboxBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import billing.AppSettings;

/*
  Listen to off and on of the "ShowAll" switch Button.
 */
public final class InboxSwitchListener extends Lambda implements Function1 {

     public final InboxBinding binding;

     public InboxSwitchListener(InboxBinding binding) {
        // Arity 1: invoke takes the switch state.
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object state) {
        // The cast throws unless the argument is a Boolean; the value is stored before the adapter
        // refresh.
        AppSettings.unusedFlagThree = (Boolean) state;
        // requireNonNull throws if the list has no adapter yet.
        Objects.requireNonNull(binding.feedbackList.getAdapter()).notifyDataSetChanged();
        // The count is read after the refresh; e.g. 0 items shows both empty-state views and 3
        // items hides them.
        if (Objects.requireNonNull(binding.feedbackList.getAdapter()).getItemCount() != 0) {
            binding.emptyAnimation.setVisibility(View.INVISIBLE);
            binding.emptyMessage.setVisibility(View.INVISIBLE);
        } else {
            binding.emptyAnimation.setVisibility(View.VISIBLE);
            binding.emptyMessage.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
