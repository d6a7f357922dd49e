/*
 * Payload for an expired code: a message plus the refresh action's label.
 */
package app.error3

data class MObywatelCodeExpired(
    val message: String,
    val refreshCodeActionLabel: String
) : SerializablePayload
