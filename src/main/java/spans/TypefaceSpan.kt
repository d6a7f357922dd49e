package spans

/** The span that draws text in one of the app's fonts, under the name that TwoFontsTextView uses. */
typealias TypefaceSpan = app.util2.CircularProgressStyleable
