// Stand-in for the Przelewy24 payment library's transfer request (pl.welrilin.p24lib.transfer), whose
// transfer package is not in the tree and can't be had: the registered transaction's token and
// whether it runs against the sandbox.
package pl.welrilin.p24lib.transfer.request;

import java.io.Serializable;

public final class TrnRequestParams implements Serializable {
  private final String token;
  private boolean sandbox;

  private TrnRequestParams(String token) {
    this.token = token;
  }

  public static TrnRequestParams create(String token) {
    return new TrnRequestParams(token);
  }

  public void setSandbox(boolean sandbox) {
    this.sandbox = sandbox;
  }

  public String getToken() {
    return token;
  }

  public boolean isSandbox() {
    return sandbox;
  }
}
