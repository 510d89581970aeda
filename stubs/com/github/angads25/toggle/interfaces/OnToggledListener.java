/*
 * Replaces com.github.angads25:toggle (not served here): the listener that LabeledSwitch and
 * DayNightSwitch call when their state changes.
 */
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
