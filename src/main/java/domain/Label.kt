package domain

/**
 * A label as the app shows it: its code and a title that is never null.
 */
data class Label(val code: String?, val title: String)
