/*
 * The serializable outcome GooglePayActivity returns through finishWithResult. Only the two
 * factories create instances: completed sets isCompleted with no error code, and error sets
 * isError and keeps the code, so exactly one flag is true. Codes come from the payment page, the
 * RPC reply or the helper's numeric code turned into a string.
 */
package pl.welrilin.p24lib.google_pay;

import java.io.Serializable;

public class GooglePayResult implements Serializable {

    private boolean isCompleted;
    private boolean isError;
    private String errorCode;

    public static GooglePayResult completed() {
        return new GooglePayResult(true, false, null);
    }

    public static GooglePayResult error(String errorCode) {
        return new GooglePayResult(false, true, errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isError() {
        return isError;
    }

    @Override
    public String toString() {
        return "GooglePayResult{" +
                "isCompleted=" + isCompleted +
                ", isError=" + isError +
                ", errorCode=" + errorCode +
                '}';
    }

    private GooglePayResult(boolean isCompleted, boolean isError, String errorCode) {
        this.isCompleted = isCompleted;
        this.isError = isError;
        this.errorCode = errorCode;
    }
}
