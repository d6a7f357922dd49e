/*
 * Shows JavaScript alert() and confirm() calls from the page as native AlertDialogs built by one
 * shared builder. Both handlers return true, so WebView shows no dialog of its own. Each dialog
 * settles its JsResult once: OK confirms, cancelling by back or an outside tap cancels, and
 * confirm dialogs add a Cancel button that cancels too.
 */
package pl.welrilin.p24lib.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import pl.welrilin.p24lib.texts.ErrorMessages;

public class DialogChromeClient extends WebChromeClient {

    /**
     * The page's alert() or confirm() call waits until its JsResult is confirmed or cancelled, so
     * the cancel listener covers the cancelable path that no button handles.
     */
    private AlertDialog.Builder buildDialog(WebView view, String message, JsResult result) {
        AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
        alert.setCancelable(true);
        alert.setMessage(message);
        alert.setTitle(ErrorMessages.jsTitle);
        alert.setPositiveButton(ErrorMessages.ok,
	        new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
			        result.confirm();
		        }
	        });
        alert.setOnCancelListener(
            new DialogInterface.OnCancelListener() {
	            public void onCancel(DialogInterface dialog) {
		            result.cancel();
	            }
            });
        return alert;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder dialog = buildDialog(view, message, result);
        dialog.show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder dialog = buildDialog(view, message, result);
        dialog.setNegativeButton(ErrorMessages.cancel,
	        new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
		            result.cancel();
	            }
            });
        dialog.show();
        return true;
    }
}
