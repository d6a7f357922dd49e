package app.error3

/**
 * Code payload before the first code value arrives: the screen shows no code and no button.
 */
object NoCodeContent : SerializablePayload {
    private fun readResolve(): Any = NoCodeContent
}
