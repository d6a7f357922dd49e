/*
 * Holds the request settings and is passed as a Serializable intent extra. create rejects a null
 * token. The BLIK code and sandbox flag are set through setters that return the same instance, so
 * calls can be chained.
 */
package pl.welrilin.p24lib.rpc;

import java.io.Serializable;

public class RpcParams implements Serializable {

  private boolean isSandbox;

  private String blikCode;
  private String token;
  private String safetyNetAPIKey;

  private RpcParams(String token) {
    this.token = token;
  }

  public static RpcParams create(String token) {
    if (token == null) {
      throw new IllegalStateException("Token can not be null!");
    }
    return new RpcParams(token);
  }

  public String getBlikCode() {
    return blikCode;
  }

  public String getToken() {
    return token;
  }

  public boolean hasBlickCode() {
    // Only a null code counts as absent; RpcInitTask uses this check to decide whether the code is
    // sent.
    return this.blikCode != null;
  }

  public boolean isSandbox() {
    return isSandbox;
  }

  public RpcParams setBlikCode(String blikCode) {
    this.blikCode = blikCode;
    return this;
  }

  public RpcParams setSandbox(boolean sandbox) {
    isSandbox = sandbox;
    return this;
  }
}
