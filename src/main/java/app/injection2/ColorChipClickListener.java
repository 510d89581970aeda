/*
 * Handles a click on one chip of the settings screen, chosen by index i into two parallel arrays
 * of chips and light images. Each click sets the chip's checked colour to emerald. It then fades
 * the light at the same index over 200 ms, to full opacity if the chip is checked or to
 * transparent if it is not.
 */
package app.injection2;

import android.view.View;
import android.widget.ImageView;

import com.github.okdroid.checkablechipview.CheckableChipView;
import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ColorChipClickListener implements View.OnClickListener {
  public final CheckableChipView[] $checkBoxes;
  public final ImageView[] $checkLights;
  /**
   * Index into both arrays; each array must hold at least i + 1 items or onClick throws
   * ArrayIndexOutOfBoundsException.
   */
  public final int $i;
  public final SettingsActivity $tmp0;

  public ColorChipClickListener(CheckableChipView[] checkableChipViewArr, int i,
                         SettingsActivity settingsActivity, ImageView[] imageViewArr) {
    this.$checkBoxes = checkableChipViewArr;
    this.$i = i;
    this.$tmp0 = settingsActivity;
    this.$checkLights = imageViewArr;
  }

  // Fades the chip's light in or out to match its checked state.
  @Override
  public final void onClick(View view) {
    CheckableChipView[] checkBoxes = this.$checkBoxes;
    int i = this.$i;
    SettingsActivity this$0 = this.$tmp0;
    ImageView[] checkLights = this.$checkLights;
    // Each of these checks throws at once if a captured reference is null, before any view is
    // touched.
    Intrinsics.checkNotNullParameter(checkBoxes, "$checkBoxes");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(checkLights, "$checkLights");
    checkBoxes[i].setCheckedColor(ContextCompat.getColor(this$0, R.color.color_emerald));
    CheckableChipView chip = checkBoxes[i];
    Intrinsics.checkNotNullExpressionValue(chip, "checkBoxes[i]");
    ImageView light = checkLights[i];
    Intrinsics.checkNotNullExpressionValue(light, "checkLights[i]");
    (!chip.isChecked()
            ? light.animate().alpha(0.0f)
            : light.animate().alpha(1.0f)).setDuration(200L).setStartDelay(0L).start();
  }
}
