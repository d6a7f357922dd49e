// Stand-in for Zendesk Chat (zendesk.chat), which no registry here serves.
package zendesk.chat;

public final class ChatEngine {
  private ChatEngine() {
  }

  public static ChatEngine engine() {
    return new ChatEngine();
  }
}
