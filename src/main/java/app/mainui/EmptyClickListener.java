/*
 * A click listener that does nothing; one shared static instance is enough because it holds no
 * state.
 */
package app.mainui;

import android.view.View;


public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
