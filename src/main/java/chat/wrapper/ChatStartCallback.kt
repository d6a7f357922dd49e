/*
 * Completes a suspended chat start when the chat SDK reports completion, reading outcomes stored
 * in two shared references, such as those JwtTokenAuthenticator fills. A recorded error entity
 * wins; otherwise a recorded throwable becomes an unknown error; if neither is set, the messaging
 * screen opens with pre-chat fields hidden and the caller resumes with success. The references are
 * read only inside onCompleted, so they must be set before it runs.
 */
package chat.wrapper

import android.content.Context
import app.error.ErrorEntity
import app.error.ErrorEntity.UnknownErrorEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import app.core.Either
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.CompletionCallback
import zendesk.chat.PreChatFormFieldStatus
import zendesk.classic.messaging.MessagingActivity

class ChatStartCallback<T : Any>(val result: Ref.ObjectRef<ErrorEntity?>, val error: Ref.ObjectRef<Throwable?>, val chatWrapper: ChatWrapper, val context: Context, val continuation: Continuation<Either<ErrorEntity, Unit>>) : CompletionCallback<Void> {
    /**
     * Each branch below resumes the continuation exactly once.
     */
    override fun onCompleted(p0: Void?) {
        val errorEntity = result.element
        if (errorEntity != null) {
            // A failure returned by the token fetch takes priority over any thrown error.
            continuation.resume(Either.Failure(errorEntity))
        } else {
            val throwable = error.element
            if (throwable != null) {
                // The throwable's message, or empty text when it has none, becomes the error text;
                // the second field is left empty.
                continuation.resume(
                    Either.Failure(
                        UnknownErrorEntity(
                            throwable.message.orEmpty(),
                            "",
                        )
                    )
                )
            } else {
                // One HIDDEN status is shared by the phone, email and name fields, so no pre-chat
                // details are asked for.
                val status = PreChatFormFieldStatus.HIDDEN
                val configuration = ChatConfiguration.builder()
                    .withOfflineFormEnabled(false)
                    .withPhoneFieldStatus(status)
                    .withEmailFieldStatus(status)
                    .withNameFieldStatus(status)
                    .build()
                // The screen is requested before resuming, so success reaches the caller after the
                // chat opens.
                MessagingActivity.builder()
                    .withEngines(ChatEngine.engine())
                    .withBotLabelStringRes(2131951698)
                    .withToolbarTitleRes(2131951699)
                    .withBotAvatarDrawable(2131230916)
                    .show(context, configuration)
                continuation.resume(Either.Success(Unit))
            }
        }
    }
}
