/*
 * Wraps the token string from the Google Pay result as its own type; toString returns the raw
 * value that is handed to the registrar.
 */
package pl.welrilin.p24lib.google_pay;

class GooglePayPaymentToken {
    private String value;

    private GooglePayPaymentToken(String value) {
        this.value = value;
    }

    public static GooglePayPaymentToken of(String value) {
        return new GooglePayPaymentToken(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
