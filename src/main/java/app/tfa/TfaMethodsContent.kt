/*
 * Serializable content holding a message, the available Tfa authentication methods, and help
 * content parts.
 */
package app.tfa

import app.content.ContentPart
import java.io.Serializable

public data class TfaMethodsContent(
    public val message: String,
    public val authenticationMethods: ArrayList<TfaAuthenticationMethod>,
    public val helpInfo: List<ContentPart>,
) : Serializable
