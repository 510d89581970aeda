/*
 * Click handler for the options button on the position 0 card: it drops taps from a holder without
 * an adapter position, disables the tapped view, and opens the lesson menu inside the card's
 * cardView with a callback that enables the view again.
 */
package app.lesson;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LessonItemBinding;

public final class LessonCardClickListener implements View.OnClickListener {
    public final LessonAdapter.CompleteTestViewHolder holder;
    public final LessonItemBinding binding;
    public final LessonAdapter adapter;

    @Override
    public final void onClick(View view) {
        LessonAdapter adapter2 = this.adapter;
        RecyclerView.ViewHolder holder2 = this.holder;
        LessonItemBinding binding2 = this.binding;
        // NO_POSITION means the holder is not bound to an item, for example while being removed,
        // so no menu opens.
        if (holder2.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        // Keep the button disabled until the menu is closed
        view.setEnabled(false);
        CardView cardView = binding2.cardView;
        // EnableViewOnClose becomes showLessonMenu's onClosePopup.
        LessonAdapter.showLessonMenu(adapter2, holder2, cardView, new EnableViewOnClose(view));
    }

    public LessonCardClickListener(LessonAdapter adapter, LessonAdapter.CompleteTestViewHolder holder, LessonItemBinding binding2) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding2;
    }

}
