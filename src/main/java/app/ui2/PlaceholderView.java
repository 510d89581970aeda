/*
 * Blank view that measures to its suggested minimum size, adjusted by View.resolveSize to the
 * parent's constraints.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

public class PlaceholderView extends View
{
    public PlaceholderView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        setMeasuredDimension(View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
