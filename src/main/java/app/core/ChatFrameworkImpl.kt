/*
 * Starts a chat session on the currently tracked activity and clears the chat identity on reset.
 * sendChatMessage initialises the chat SDK if needed, then sets an identity built from a JWT
 * authenticator and a start callback. Both share two Ref holders, one for an API error and one for
 * an auth exception. The continuation goes only to that callback, so only the callback can resume
 * the call.
 */
package app.core

import app.R
import app.api.EventSink
import app.chat.StartChatInvokeCoroutine
import app.error.ErrorEntity
import app.viewstate.ActivityTracker
import chat.wrapper.ChatStartCallback
import chat.wrapper.ChatWrapper
import chat.wrapper.JwtTokenAuthenticator
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import zendesk.chat.Chat

internal class ChatFrameworkImpl(
    private val currentActivityProvider: ActivityTracker,
    private val chat: ChatWrapper,
) : EventSink {
    override fun resetChat() {
        Chat.INSTANCE.resetIdentity()
    }

    override suspend fun sendChatMessage(block: Function1<Any?, Any?>): Any {
        // The cast fails with ClassCastException if the caller passes any other function type.
        @Suppress("UNCHECKED_CAST")
        val useCase = block as StartChatInvokeCoroutine
        // Fails with IllegalArgumentException before suspending when no activity is tracked.
        val currentActivity = requireNotNull(currentActivityProvider.currentActivity)
        return suspendCoroutine { cont ->
            val apiResult = Ref.ObjectRef<ErrorEntity?>()
            val authException = Ref.ObjectRef<Throwable?>()
            val newAuthenticator = JwtTokenAuthenticator(
                useCase,
                authException,
                apiResult,
            )
            // The SDK is initialised only while it has no providers, so later calls reuse the
            // first setup.
            if (Chat.INSTANCE.providers() == null) {
                Chat.INSTANCE.init(
                    currentActivity,
                    currentActivity.getString(R.string.zendesk_channel_live_chat),
                    currentActivity.getString(R.string.zendesk_channel_messaging),
                )
            }
            Chat.INSTANCE.setIdentity(
                newAuthenticator,
                ChatStartCallback<Unit>(
                    apiResult,
                    authException,
                    chat,
                    currentActivity,
                    cont,
                ),
            )
        }
    }
}
