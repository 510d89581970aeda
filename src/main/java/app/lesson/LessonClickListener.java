package app.lesson;

import android.content.Intent;
import android.view.View;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.LessonContentViewer;

import vocab.model.Lesson;

/**
 * Opens the lesson viewer for the item at the position captured when this listener was created.
 */
public final class LessonClickListener implements View.OnClickListener{

    public final LessonAdapter adapter;
    public final int position;

    public LessonClickListener(final LessonAdapter adapter, int id) {
        this.adapter = adapter;
        this.position = id;
    }

    @Override
    public final void onClick(View it) {
        LessonAdapter adapter = this.adapter;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The captured position must still be a valid index into the list when the click arrives.
        Object item = adapter.getCurrentList().get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Lesson selectedLesson = (Lesson) item;

        Intent intent = new Intent(adapter.context, LessonContentViewer.class);
        // Sent under the key SELECTED_LESSON, so Lesson must be storable as an intent extra.
        intent.putExtra("SELECTED_LESSON", selectedLesson);
        adapter.context.startActivity(intent);

    }
}
