/*
 * Groups the use cases ChatDelegate needs; only startChat exists here.
 */
package chat2

import app.chat.StartChatUseCase

class ChatUseCases(
    val startChat: StartChatUseCase,
)
