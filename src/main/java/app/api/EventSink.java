package app.api;

import app.chat.ChatMessage;
import app.chat.StartChatInvokeCoroutine;

public interface EventSink {

    Object startChat(ChatMessage userMessage,
            StartChatInvokeCoroutine virtualAssistantMessage);

    /**
     * Plain void reset with no continuation; it returns without suspending.
     */
    void resetChat();
}
