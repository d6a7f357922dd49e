/*
 * ErrorInfo built from a message only, with a fixed empty title.
 */
package app.error2

public data class TimeoutError(
    override val message: String
) : ErrorInfo {
    /**
     * It is declared in the body, so the generated toString would leave it out.
     */
    override val title: String = ""

    override fun toString(): String = "TimeoutError(title=$title, message=$message)"
}
