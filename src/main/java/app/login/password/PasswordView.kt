package app.login.password

/**
 * The remind-me-password screen as its presenter drives it: the form, the request in flight, the
 * sent instructions and the two kinds of error.
 */
interface PasswordView {

    /** Shows the form where the user types the address that the reset message goes to. */
    fun bindViews()

    fun showProgress()

    fun showError(error: Throwable)

    fun showInstructions()

    fun showInvalidEmail()
}
