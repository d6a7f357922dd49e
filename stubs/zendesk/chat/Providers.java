// Stand-in for Zendesk Chat (zendesk.chat), which no registry here serves.
package zendesk.chat;

public final class Providers {
  private final String accountKey;
  private final String appId;

  Providers(String accountKey, String appId) {
    this.accountKey = accountKey;
    this.appId = appId;
  }

  public String accountKey() {
    return accountKey;
  }

  public String appId() {
    return appId;
  }
}
