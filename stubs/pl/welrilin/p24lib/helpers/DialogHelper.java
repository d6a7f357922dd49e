// Stand-in for the payment library's dialogs (pl.welrilin.p24lib.helpers.DialogHelper), which are not in
// the tree: a yes/no confirmation, and a connection error that offers to retry or close.
package pl.welrilin.p24lib.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import pl.welrilin.p24lib.strings.ErrorMessages;

public class DialogHelper {

    /**
     * A null listener just closes the dialog on that button.
     */
    public static AlertDialog showConfirmDialog(Activity activity, String title, String message,
            String positiveText, DialogInterface.OnClickListener positiveListener,
            String negativeText, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * The dialog can't be cancelled: the user retries or closes.
     */
    public static AlertDialog showRetryOrCloseDialog(Activity activity,
            DialogInterface.OnClickListener retryListener,
            DialogInterface.OnClickListener closeListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(ErrorMessages.CONNECTION_ERROR_TITLE)
                .setMessage(ErrorMessages.CONNECTION_ERROR_MESSAGE)
                .setCancelable(false)
                .setPositiveButton(pl.welrilin.p24lib.texts.ErrorMessages.retry, retryListener)
                .setNegativeButton(pl.welrilin.p24lib.texts.ErrorMessages.close, closeListener)
                .show();
    }
}
