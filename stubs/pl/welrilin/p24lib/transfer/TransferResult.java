// Stand-in for the Przelewy24 payment library's transfer result (pl.welrilin.p24lib.transfer), whose
// transfer package is not in the tree and can't be had: whether the transfer was paid, and the
// library's error code when it was not.
package pl.welrilin.p24lib.transfer;

public final class TransferResult {
  private final boolean success;
  private final String errorCode;

  public TransferResult(boolean success, String errorCode) {
    this.success = success;
    this.errorCode = errorCode;
  }

  public boolean isSuccess() {
    return success;
  }

  public String getErrorCode() {
    return errorCode;
  }
}
