/*
 * Payload for showing a code, with labels for copying it and the copy notice.
 */
package app.error3

data class MObywatelCodeAvailable(
    val header: String,
    val code: String,
    val copyCodeActionLabel: String,
    val copiedNotifyMessage: String
) : SerializablePayload
