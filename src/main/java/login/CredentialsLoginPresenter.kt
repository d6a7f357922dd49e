package login

import app.auth.login.LoginMethod
import app.core.Either
import app.navigation4.AppNavigator
import app.usecases.auth.LoginUseCase
import context.Presenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Drives the credentials form: a login and password that are both given log in through the login
 * use case; the outcome routes on as on the onboarding screen.
 */
class CredentialsLoginPresenter(
    private val loginUseCase: LoginUseCase,
    private val navigator: AppNavigator,
) : Presenter.Stateless<CredentialsLoginParams, CredentialsLoginView>() {

    private val scope = MainScope()

    /** The login and password that the screen was opened with fill the form. */
    override fun bind(view: CredentialsLoginView?, model: CredentialsLoginParams) {
        this.view = view
        this.model = model
        val username = model.username
        val password = model.password
        if (username != null && password != null) view?.fillCredentials(username, password)
    }

    /**
     * An empty field is shown as required and nothing is sent; otherwise the form is locked while
     * the login runs. The login use case itself saves the credentials of a password login.
     */
    fun login(username: String, password: String) {
        if (username.isEmpty()) {
            view?.showUsernameError()
            return
        }
        if (password.isEmpty()) {
            view?.showPasswordError()
            return
        }
        view?.showLoading()
        scope.launch {
            val result = loginUseCase(LoginMethod.UsernamePasswordMethod(username, password))
            view?.hideLoading()
            when (result) {
                is Either.Success -> LoginResultRouter(navigator).route(result.value, model.initialData)
                is Either.Failure -> view?.showError(result.error)
            }
        }
    }

    fun onHomeClicked() = navigator.goBack()

    override fun onDestroy() {
        scope.cancel()
    }
}
