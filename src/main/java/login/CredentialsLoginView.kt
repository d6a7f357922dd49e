package login

import app.error2.ErrorInfo

/** The credentials form as its presenter drives it. */
interface CredentialsLoginView {

    fun showError(error: ErrorInfo)

    fun showLoading()

    fun hideLoading()

    fun fillCredentials(username: String, password: String)

    fun showUsernameError()

    fun showPasswordError()

    fun saveCredentials(username: String, password: String)
}
