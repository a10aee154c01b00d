/*
 * Closes the dialog whose button was pressed. The action value only chooses which code path calls
 * dismiss, and the button index is ignored.
 */
package app.payment;

import android.content.DialogInterface;

/**
 * Both branches just dismiss the dialog.
 */
public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    public final int action;


    public DismissClickListener(int action) {
        super();

        this.action = action;
    }

    private void dismissUpiDialog(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any action other than 0 takes the default path.
        switch (this.action) {
            case 0: {
                dismissUpiDialog(dialog, which);
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }

}
