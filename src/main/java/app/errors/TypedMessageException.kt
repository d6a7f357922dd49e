package app.errors

/**
 * Base exception keeping the given text and using its string form as message.
 */
abstract class TypedMessageException(val text: CharSequence?, type: String) : Exception(text?.toString())
