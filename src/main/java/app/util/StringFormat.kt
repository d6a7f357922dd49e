package app.util

/**
 * String joining in the form the compiled code calls it: each part as its text, null as "null".
 */
object StringFormat {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second

    /** [text] followed by [suffix] (a countdown's number over its label). */
    @JvmStatic
    fun suffixWith(text: String, suffix: String): String = concat(text, suffix)

    /** [value] after [prefix] (a one-digit number with its leading zero). */
    @JvmStatic
    fun padLeft(value: Int, prefix: String): String = concat(prefix, value)
}
