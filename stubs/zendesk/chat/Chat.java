// Stand-in for Zendesk Chat (zendesk.chat), which no registry here serves.
// Keeps the channel keys and the identity in memory; setting an identity asks the authenticator for
// its token on a thread of its own and completes when it has answered.
package zendesk.chat;

import android.content.Context;

public final class Chat {
  public static final Chat INSTANCE = new Chat();

  private Providers providers;
  private String token;

  private Chat() {
  }

  public void init(Context context, String accountKey, String appId) {
    providers = new Providers(accountKey, appId);
  }

  public Providers providers() {
    return providers;
  }

  public void setIdentity(JwtAuthenticator authenticator, CompletionCallback<Void> callback) {
    // Like the chat SDK, this asks for the token off the caller's thread.
    new Thread(() -> authenticator.getToken(new JwtAuthenticator.JwtCompletion() {
      @Override
      public void onTokenLoaded(String jwt) {
        token = jwt;
        callback.onCompleted(null);
      }

      @Override
      public void onError() {
        token = null;
        callback.onCompleted(null);
      }
    }), "chat-identity").start();
  }

  public void resetIdentity() {
    token = null;
  }

  public String identityToken() {
    return token;
  }
}
