// Stand-in for Zendesk Chat (zendesk.chat), which no registry here serves.
package zendesk.chat;

/**
 * Keeps the pre-chat form settings set through Builder; build() hands back the one instance that
 * later builder calls still change.
 */
public final class ChatConfiguration {
  boolean offlineFormEnabled = true;
  PreChatFormFieldStatus phoneFieldStatus = PreChatFormFieldStatus.OPTIONAL;
  PreChatFormFieldStatus emailFieldStatus = PreChatFormFieldStatus.OPTIONAL;
  PreChatFormFieldStatus nameFieldStatus = PreChatFormFieldStatus.OPTIONAL;

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private final ChatConfiguration configuration = new ChatConfiguration();

    public Builder withOfflineFormEnabled(boolean enabled) {
      configuration.offlineFormEnabled = enabled;
      return this;
    }

    public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
      configuration.phoneFieldStatus = status;
      return this;
    }

    public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
      configuration.emailFieldStatus = status;
      return this;
    }

    public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
      configuration.nameFieldStatus = status;
      return this;
    }

    public ChatConfiguration build() {
      return configuration;
    }
  }
}
