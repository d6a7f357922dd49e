// Stand-in for the payment library's loading indicator (pl.welrilin.p24lib.util.ProgressDialog2), which
// is not in the tree: a spinner dialog that the user cannot cancel, shown while a page or the bank
// configuration loads.
package pl.welrilin.p24lib.util;

import android.app.Activity;
import android.app.ProgressDialog;

import pl.welrilin.p24lib.messages.ErrorMessages;

public class ProgressDialog2 {

    private final Activity activity;
    private final ProgressDialog dialog;

    public ProgressDialog2(Activity activity) {
        this.activity = activity;
        dialog = new ProgressDialog(activity);
        dialog.setMessage(ErrorMessages.loadingMessage);
        dialog.setCancelable(false);
    }

    /**
     * Shows nothing once the activity is finishing, since the dialog could not be attached.
     */
    public void show() {
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
