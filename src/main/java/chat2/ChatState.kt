package chat2

import app.mvi.Effect
import java.io.Serializable

/**
 * The chat screen's state while the chat is being opened: Initial, then Loading until the chat
 * has started; each state gives the next one for an effect.
 */
sealed interface ChatState : Serializable {
    fun onEffect(effect: Effect): ChatState
}
