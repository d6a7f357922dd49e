package app.error2

import java.io.Serializable

/**
 * An error as the screens show it: a title, which may be empty, and a message. States keep it, so
 * it stays serializable.
 */
interface ErrorInfo : Serializable {
    val title: String
    val message: String
}
