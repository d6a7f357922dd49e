package chat.wrapper

/**
 * The chat SDK's wrapper that ChatFrameworkImpl hands to each ChatStartCallback; the callback
 * keeps it while the chat starts.
 */
class ChatWrapper
