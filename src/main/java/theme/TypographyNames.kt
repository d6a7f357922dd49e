package theme

/** The app's text styles (app.ui.theme) under the name compiled composables read them by. */
typealias Typography = app.ui.theme.AppTypography

object TypographyKt {
    /** The app's text styles as the theme provides them. */
    @JvmField val LocalTypography = app.ui.theme.LocalAppTypography
}
