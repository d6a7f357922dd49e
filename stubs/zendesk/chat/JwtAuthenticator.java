// Stand-in for Zendesk Chat (zendesk.chat), which no registry here serves.
package zendesk.chat;

public interface JwtAuthenticator {
  void getToken(JwtCompletion completion);

  interface JwtCompletion {
    void onTokenLoaded(String jwt);

    void onError();
  }
}
