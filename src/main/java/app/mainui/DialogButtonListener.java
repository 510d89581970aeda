/*
 * Whatever the kind, onClick only dismisses the dialog. No other action of the dialog runs from
 * this button.
 */
package app.mainui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dialogs.DialogBuilder;

/**
 * A dialog's dismissing button (kind 2: the no of the delete-word dialog): closes the dialog
 * without running the builder's callbacks.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final DialogBuilder builder;
    public final AlertDialog dialog;
    public final int kind;

    public DialogButtonListener(DialogBuilder builder, AlertDialog dialog, int kind) {
        this.builder = builder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
