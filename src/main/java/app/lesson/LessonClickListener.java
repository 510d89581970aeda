/*
 * On a click, reads the holder's current binding position and takes the Lesson at that index from
 * the adapter's current list. It then starts LessonContentViewer from the adapter's context, with
 * the lesson under the extra "SELECTED_LESSON". Clicks on an unbound holder do nothing.
 */
package app.lesson;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.LessonContentViewer;

import vocab.model.Lesson;

/**
 * Opens the lesson viewer for the item where the holder sits when the click arrives.
 */
public final class LessonClickListener implements View.OnClickListener{

    public final LessonAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public LessonClickListener(final LessonAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        LessonAdapter adapter = this.adapter;
        int position = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is no longer bound, so there is no item to open.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        Object item = adapter.getCurrentList().get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The list element must be a Lesson, or this cast throws ClassCastException.
        Lesson selectedLesson = (Lesson) item;

        Intent intent = new Intent(adapter.context, LessonContentViewer.class);
        intent.putExtra("SELECTED_LESSON", selectedLesson);
        adapter.context.startActivity(intent);

    }
}
