/*
 * Mutable holder for dialog-related values. Only the context is set at construction; the callback,
 * helper, intent and state fields stay null until assigned.
 */
package dialogs;

import android.content.Context;
import android.content.Intent;

import ui.binding.ToggleBinding;
import popup.DialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogState {
   public Function0<Unit> callback;
   public final Context context;
   public DialogController helper;
   public Intent intent;
   public ToggleBinding state;

   public DialogState(Context context) {
      this.context = context;
   }
}
