package app.payment;

import android.view.View;

import app.dialog.PopupDialog;

/**
 * Dismiss-only click listener for a PopupDialog; every kind, including unknown ones, ends in
 * dismiss(), and kind only shows which screen created it.
 */
public final class GuideDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupDialog dialog;

    public GuideDialogClickListener(PopupDialog popupDialog, int kind) {
        this.kind = kind;
        this.dialog = popupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The value read into this local is never used; only dismiss() has an effect in
                // this branch, as in the other kinds.
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
