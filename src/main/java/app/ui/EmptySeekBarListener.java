/*
 * Satisfies SeekBar.OnSeekBarChangeListener with empty callbacks and ignores progress and touch
 * tracking.
 */
package app.ui;

import android.widget.SeekBar;

public class EmptySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
