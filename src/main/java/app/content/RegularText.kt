/*
 * Content part carrying plain text with no link attached.
 */
package app.content

data class RegularText(
    val text: String
) : ContentPart
