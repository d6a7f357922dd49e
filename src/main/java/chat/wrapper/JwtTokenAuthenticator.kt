/*
 * Supplies a chat JWT by calling a repository and passing the token to the SDK completion, or
 * signalling an error. Failures go into two shared references rather than being returned: an error
 * entity into result and a thrown exception into error, for a later reader.
 */
package chat.wrapper

import app.chat.StartChatInvokeCoroutine
import app.error.ErrorEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import app.core.Either
import zendesk.chat.JwtAuthenticator

class JwtTokenAuthenticator(
    val repository: StartChatInvokeCoroutine,
    val error: Ref.ObjectRef<Throwable?>,
    val result: Ref.ObjectRef<ErrorEntity?>,
) :
    JwtAuthenticator {

    override fun getToken(completion: JwtAuthenticator.JwtCompletion) {
        // runBlocking waits for the IO job, so getToken returns only after the completion has been
        // called.
        runBlocking {
            launch(Dispatchers.IO) {
                try {
                    when (val result = repository.invoke()) {
                        is Either.Success -> completion.onTokenLoaded(result.value.authToken)
                        is Either.Failure -> {
                            // Qualified with the class name because the local result shadows the
                            // field.
                            this@JwtTokenAuthenticator.result.element = result.error
                            completion.onError()
                        }
                    }
                } catch (error: Throwable) {
                    this@JwtTokenAuthenticator.error.element = error
                    completion.onError()
                }
            }
        }
    }
}
