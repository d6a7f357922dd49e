package app.browser

/**
 * Asks to open the PDF at the given URL.
 */
data class OpenPdfUrlWish(val url: String) : Wish
