/*
 * Handles a tap on an announcement dialog. Variant 0 records in private preferences and in
 * AppSettings that the announcement has been shown, then closes the dialog; any other variant only
 * closes it.
 */
package dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import billing.AppSettings;

public final class AnnouncementDismissClickListener implements View.OnClickListener {
   // Chooses which of the two actions onClick performs.
   public final int variant;
   public final AlertDialog dialog;

   public AnnouncementDismissClickListener(AlertDialog dialog, int variant) {
      this.variant = variant;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      switch (this.variant) {
         case 0: {
            Context context = this.dialog.getContext();
            // Mode 0 is Context.MODE_PRIVATE, and the file name must match wherever this flag is
            // read back.
            SharedPreferences preferences = context.getSharedPreferences("PREFERENCES", 0);
            String[] keys = {"LEAF_SYSTEM_ANNOUNCED"};
            Boolean[] values = {Boolean.TRUE};
            SharedPreferences.Editor editor = preferences.edit();
            // The key and value arrays are walked in step, so they must stay the same length.
            for (int i = 0; i < keys.length; i++) {
               editor.putBoolean(keys[i], values[i]);
            }
            editor.apply();
            // Mirrors the saved flag in the static field, so code reading AppSettings sees it
            // without rereading preferences.
            AppSettings.leafSystemAnnounced = true;
            this.dialog.dismiss();
            return;
         }
         default: {
            this.dialog.dismiss();
            return;
         }
      }
   }
}
