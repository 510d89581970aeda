/*
 * View sized from a wrapped segmented button, narrowed by the divider space its position implies,
 * falling back to its own minimum size with no button set.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButton;

public class SegmentedButtonWrapper extends View {
    /**
     * Read during onMeasure, so it must already be measured earlier in the same pass.
     */
    public SegmentedButton segmentedButton = null;
    public int dividerWidth = 0;

    public SegmentedButtonWrapper(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if(segmentedButton != null) {
            int width = segmentedButton.getMeasuredWidth();
            int widthReduction = 0;
            // A lone button loses nothing, a middle one the whole divider, an edge one half:
            // dividerWidth 6 on width 100 gives 94 in the middle, 97 at an edge.
            if(segmentedButton.isLeftButton() && segmentedButton.isRightButton()) {
                widthReduction = 0;
            } else if(!segmentedButton.isLeftButton() && !segmentedButton.isRightButton()) {
                widthReduction = dividerWidth;
            } else {
                widthReduction = dividerWidth / 2;
            }

            width -= widthReduction;

            setMeasuredDimension(View.resolveSize(width, widthMeasureSpec),
                    View.resolveSize(segmentedButton.getMeasuredHeight(), heightMeasureSpec));
        } else {
            setMeasuredDimension(View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }
}
