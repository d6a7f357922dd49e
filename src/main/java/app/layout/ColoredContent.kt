/*
 * Forwards shadowColor and content to X.b0_2.c with a changed value of 0, unless the skip test
 * below holds.
 */
package app.layout

/**
 * Shows [content] with [shadowColor] provided as its color.
 */
class ColoredContent(
    val shadowColor: Long,
    val content: (androidx.compose.runtime.Composer, Int) -> Unit,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when bit 1 of changed is set, bit 0 is clear and the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            X.b0_2.c(shadowColor, content, composer, 0)
        }
    }
}
