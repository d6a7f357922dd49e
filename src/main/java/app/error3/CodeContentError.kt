package app.error3

/**
 * Code payload while a code is being refreshed or after loading it failed: the screen shows a
 * loading indicator in the code's place.
 */
object CodeContentError : SerializablePayload {
    private fun readResolve(): Any = CodeContentError
}
