/*
 * Exposes two JavaScript-callable methods to the payment page, each of which ends the owning
 * RpcActivity, either with the page's error code or as completed.
 */
package pl.welrilin.p24lib.rpc;

import android.webkit.JavascriptInterface;

import pl.welrilin.p24lib.webview.JsInterfaceBase;

class PaymentJsInterface extends JsInterfaceBase {

  private RpcActivity activity;

  public PaymentJsInterface(RpcActivity activity) {
    this.activity = activity;
  }

  @JavascriptInterface
  public void paymentError(String errorCode) {
    activity.finishWithError(errorCode);
  }

  @JavascriptInterface
  public void paymentFinished() {
    activity.finishCompleted();
  }
}
