/*
 * Describes how a payment ended and is Serializable. Two factories build the only states:
 * completed sets isCompleted and leaves the error code null, while error sets isError and keeps
 * the given code. Both flags are never true together, and toString prints all three fields.
 */
package pl.welrilin.p24lib.rpc;

import strings.Concat;

import java.io.Serializable;

public class RpcResult implements Serializable {

  private boolean isCompleted;
  private boolean isError;
  private String errorCode;

  private RpcResult(boolean isCompleted, boolean isError, String errorCode) {
    this.isCompleted = isCompleted;
    this.isError = isError;
    this.errorCode = errorCode;
  }

  public static RpcResult completed() {
    return new RpcResult(true, false, null);
  }

  public static RpcResult error(String errorCode) {
    return new RpcResult(false, true, errorCode);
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
    return Concat.appendAndBuild(new StringBuilder("P24ExtPaymentResult{isCompleted=")
        .append(isCompleted)
        .append(", isError=").append(isError)
        .append(", errorCode="), errorCode, '}');
  }
}
