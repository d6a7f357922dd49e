/*
 * Serializable agreement whose body is an ordered list of content parts.
 */
package app.content

import java.io.Serializable

data class Agreement(
    val body: List<ContentPart>
) : Serializable
