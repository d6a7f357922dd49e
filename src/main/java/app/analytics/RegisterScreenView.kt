package app.analytics

/**
 * The registration page, as a screen view; the caller sets the page's path.
 */
class RegisterScreenView : Route2 {
    @JvmField
    var path: String = "/register"

    override fun getPath(): String = path
}
