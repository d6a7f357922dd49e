package app.error

/**
 * An error entity that brings its own title and message from the backend.
 */
interface TitledMessage {
    val title: String
    val message: String
}
