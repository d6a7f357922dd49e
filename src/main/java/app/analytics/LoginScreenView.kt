package app.analytics

/**
 * The login screen, as a screen view.
 */
class LoginScreenView : Route2 {
    override fun getPath(): String = "/login"
}
