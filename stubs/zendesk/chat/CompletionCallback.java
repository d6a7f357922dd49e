// Stand-in for Zendesk Chat (zendesk.chat), which no registry here serves.
package zendesk.chat;

public interface CompletionCallback<T> {
  void onCompleted(T result);
}
