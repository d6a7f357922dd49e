package app.layout

/**
 * Shows [content] with [shadowColor] provided as its color.
 */
class ColoredContent(
    val shadowColor: Long,
    val content: (Z.k, Int) -> Unit,
) : (Z.k, Int) -> Unit {
    override fun invoke(composer: Z.k, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.v()
        } else {
            // Passes shadowColor alone, with no text style, unlike BoxWrapper and ClippedContent.
            X.b0_2.c(shadowColor, content, composer, 0)
        }
    }
}
