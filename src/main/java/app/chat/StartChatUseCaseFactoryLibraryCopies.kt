// Compose text's EditProcessor.apply, as the shrinker merged it into StartChatUseCaseFactory; nothing in
// the app calls it and ui-text holds the real one, so this file stays out of the build (see README).
package app.chat

import I4.J_2
import U0.E_2
import a1.H_2
import a1.k
import a1.l_2
import a1.m_2

internal class StartChatUseCaseFactoryLibraryCopies {

    /** The value (H_2) that the last batch produced. */
    public var repositoryProvider: Any? = null

    /** The buffer (m_2) that the commands edit. */
    public var errorMapperProvider: Any? = null

    // Applies the commands to the buffer and stores the resulting value
    public fun applyEditCommands(editCommands: List<k>): H_2 {
        // Tracks the command being applied, so the message transform below receives the one that
        // threw.
        var currentCommand: k? = null

        try {
            for (i in editCommands.indices) {
                val command = editCommands.get(i)
                currentCommand = command
                command.a(this.errorMapperProvider as m_2)
            }
        } catch (e: java.lang.Exception) {
            val message =
                StringBuilder("Error while applying EditCommand batch to buffer (length=${(this.errorMapperProvider as m_2).a.a()}, composition=${(this.errorMapperProvider as m_2).c()}, selection=${E_2.g(J_2.b((this.errorMapperProvider as m_2).b, (this.errorMapperProvider as m_2).c))}):")
                message.append('\n')
                editCommands.joinTo(
                    message,
                    "\n",
                    transform = l_2(currentCommand, this)
                )
                // The exception message records the buffer length, composition, selection and
                // every command in the batch, and the original exception is kept as the cause.
                throw RuntimeException(message.toString(), e)
            }
        val text = androidx.compose.ui.text.AnnotatedString(6, (this.errorMapperProvider as m_2).a.toString(), null)
        val selection = J_2.b((this.errorMapperProvider as m_2).b, (this.errorMapperProvider as m_2).c)
        val range = E_2(selection)
        val result = H_2(
            text,
            if (!E_2.f((this.repositoryProvider as H_2).b)) range.a else J_2.b(E_2.d(selection), E_2.e(selection)),
            (this.errorMapperProvider as m_2).c()
        )
        // The new value replaces repositoryProvider, so the next batch reads its b field from this
        // result.
        this.repositoryProvider = result
        return result
    }
}
