/*
 * Presentable throwable that holds a title and a message.
 */
package app.errors2

data class SnackbarPresentableException(
    override val title: String,
    override val message: String
) : Throwable(message), Presentable
