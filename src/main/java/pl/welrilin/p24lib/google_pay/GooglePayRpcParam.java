/*
 * Carries the transaction registration token into GooglePayRpcTask, which sends its toString as
 * the value of the one posted form field.
 */
package pl.welrilin.p24lib.google_pay;

class GooglePayRpcParam {
    private String value;

    private GooglePayRpcParam(String value) {
        this.value = value;
    }

    public static GooglePayRpcParam of(String value) {
        return new GooglePayRpcParam(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
