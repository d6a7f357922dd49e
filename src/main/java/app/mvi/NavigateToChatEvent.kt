package app.mvi

/**
 * Opens the chat.
 */
data object NavigateToChatEvent : Event
