/*
 * Content part pairing visible link text with its target url.
 */
package app.content

data class HyperLink(
    val hyperText: String,
    val url: String
) : ContentPart
