/*
 * Click listener that casts target and extra by kind. Kind 0 expects a WordCatcherService and a
 * CardOnlyBinding; any other kind expects a LessonAdapter and its LessonViewHolder.
 */
package listeners;

import android.view.View;

import app.lesson.LessonAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.cydaria.cydariaVocab.domain.services.WordCatcherService;
import ui.binding.CardOnlyBinding;

/**
 * Merged click listener; kind picks the branch: 0 the word catcher's close button (slides the
 * floating button out), 2 a compact lesson card's lock (offers to unlock the lesson).
 */
public final class PracticeClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public PracticeClickListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            WordCatcherService service = (WordCatcherService) target;
            CardOnlyBinding binding = (CardOnlyBinding) extra;
            // Passes the binding's root view and no completion callback.
            service.slideOut(binding.getRoot(), null);
        } else {
            LessonAdapter adapter = (LessonAdapter) target;
            LessonAdapter.LessonViewHolder holder = (LessonAdapter.LessonViewHolder) extra;
            int position = holder.getBindingAdapterPosition();
            // A holder that is no longer bound has no list item, so the click is dropped rather
            // than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is read from getCurrentList at the current adapter position, so it matches
            // the row shown now.
            LessonAdapter.showUnlockDialog(adapter, adapter.getCurrentList().get(position));
        }
    }
}
