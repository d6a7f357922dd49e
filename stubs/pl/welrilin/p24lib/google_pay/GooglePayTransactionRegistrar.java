// Stand-in for the payment library's transaction registrar interface
// (pl.welrilin.p24lib.google_pay.GooglePayTransactionRegistrar), which is not in the tree: the app that
// starts GooglePayActivity implements it to register the transaction for a Google Pay token.
package pl.welrilin.p24lib.google_pay;

public interface GooglePayTransactionRegistrar {

    void register(String googlePayToken, GooglePayTransactionRegistrarCallback callback);

    interface GooglePayTransactionRegistrarCallback {

        void onTransactionRegistered(String transactionToken);

        void onTransactionRegisterCanceled();
    }
}
