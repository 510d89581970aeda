package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.lesson.EnableViewOnDismiss;
import app.lesson.LessonAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.cydaria.cydariaVocab.domain.services.WordCatcherService;
import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.WordCatcher;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CardOnlyBinding;

/**
 * Merged click listener; kind picks the branch: 0 the word catcher's floating button (opens the
 * word catcher with the copied text), 1 a compact lesson card's menu button (opens the lesson
 * menu), 2 a dialog's OK button (closes the dialog).
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public MenuClickListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                WordCatcherService service = (WordCatcherService) target;
                Intrinsics.checkNotNullParameter((CardOnlyBinding) extra, "$this_apply");
                Intent intent = new Intent(service, WordCatcher.class);
                intent.putExtra("WORD_CAUGHT_THROUGH_SERVICE", service.getLastClipText());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.startActivity(intent);
                return;
            }
            case 1: {
                LessonAdapter adapter = (LessonAdapter) target;
                LessonAdapter.LessonViewHolder holder = (LessonAdapter.LessonViewHolder) extra;
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The button stays disabled while the menu is open; closing it enables it again.
                view.setEnabled(false);
                Function0 onClose = new EnableViewOnDismiss(view);
                LessonAdapter.showLessonMenu(adapter, holder, holder.binding.cardView, onClose);
                return;
            }
            default: {
                DialogBuilder dialogBuilder = (DialogBuilder) target;
                AlertDialog dialog = (AlertDialog) extra;
                Intrinsics.checkNotNullParameter(dialogBuilder, "this$0");
                dialog.dismiss();
            }
        }
    }
}
