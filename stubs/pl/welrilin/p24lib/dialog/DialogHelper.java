// Stand-in for the payment library's error dialogs (pl.welrilin.p24lib.dialog.DialogHelper), which are
// not in the tree: a connection error that offers to retry or close, and a message with one button.
package pl.welrilin.p24lib.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import pl.welrilin.p24lib.texts.ErrorMessages;

public class DialogHelper {

    public static AlertDialog show(Activity activity, DialogInterface.OnClickListener retryListener,
            DialogInterface.OnClickListener cancelListener) {
        return pl.welrilin.p24lib.helpers.DialogHelper.showRetryOrCloseDialog(activity, retryListener, cancelListener);
    }

    /**
     * The dialog can't be cancelled, so the listener always runs.
     */
    public static AlertDialog show(Activity activity, String title, String message,
            DialogInterface.OnClickListener okListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ErrorMessages.ok, okListener)
                .show();
    }
}
