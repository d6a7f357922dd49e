package app.errors

/**
 * Base exception whose message is the given text, or null when absent.
 */
abstract class MessageException(sequence: CharSequence?, type: String) : Exception(sequence?.toString())
