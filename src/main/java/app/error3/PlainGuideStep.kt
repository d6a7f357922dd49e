/*
 * Guide step that carries only its message text and nothing else.
 */
package app.error3

data class PlainGuideStep(override val message: String) : GuideStep
