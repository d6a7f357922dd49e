package chat2

/**
 * What the chat screen asks of its delegate: only to go back.
 */
sealed interface ChatWish {
    data object NavigateBack : ChatWish
}
