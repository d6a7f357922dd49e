// Stand-in for Zendesk Chat (zendesk.chat), which no registry here serves.
package zendesk.chat;

public enum PreChatFormFieldStatus {
  REQUIRED, OPTIONAL, HIDDEN
}
