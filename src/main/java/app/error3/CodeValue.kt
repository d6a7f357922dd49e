/*
 * Wraps one string, and toString returns that bare string unchanged.
 */
package app.error3

import app.annotations.ExperimentalMarker

@ExperimentalMarker
public data class CodeValue(
    public val value: String,
) {
    override fun toString(): String = value
}
