/*
 * Holds clipboard content typed Nothing?, so it can only be null.
 */
package app.clipboard

import app.annotations.ExperimentalMarker

@ExperimentalMarker
data class ClipboardContentEntity(
    val content: Nothing?
)
