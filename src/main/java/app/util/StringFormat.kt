package app.util

/**
 * String joining in the form the compiled code calls it: each part as its text, null as "null".
 */
object StringFormat {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
