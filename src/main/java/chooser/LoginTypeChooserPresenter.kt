package chooser

import app.core.Either
import app.error.ErrorEntity
import app.navigation4.AppNavigator
import app.network.api.OnboardingRepository
import app.usecases.auth.LoginUseCase
import auth.Credentials
import context.Presenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import login.LoginResultRouter

/**
 * Drives the login type chooser: the credentials form and the registration page open from it, and
 * a token from a sign-in provider logs in through the login use case's session.
 */
class LoginTypeChooserPresenter(
    private val loginUseCase: LoginUseCase,
    private val onboardingRepository: OnboardingRepository,
    private val navigator: AppNavigator,
) : Presenter.Stateless<LoginTypeChooserInitialState, LoginTypeChooserView>() {

    private val scope = MainScope()

    override fun bind(view: LoginTypeChooserView?, model: LoginTypeChooserInitialState) {
        this.view = view
        this.model = model
    }

    /** The credentials form, with the same login context. */
    fun onLoginClicked() = navigator.openCredentialsLogin(model.initialData)

    /** The registration page lies on the web portal, as on the onboarding screen. */
    fun onRegisterClicked() = navigator.openLink(onboardingRepository.texts.headerTexts.registerUrl)

    fun loginWithGoogle(token: String) = login(Credentials.GoogleLoginCredentials(token))

    /** The session knows no Facebook grant, so a Facebook token cannot sign the user in. */
    fun loginWithFacebook(token: String) {
        view?.onError(loginUseCase.mapToError.map(ErrorEntity.UnknownErrorEntity("", "Facebook sign-in is not available.")))
    }

    override fun onDestroy() {
        scope.cancel()
    }

    /**
     * Logs in with the provider's token; an OAuth answer creates the account as the login use case
     * does, and the outcome routes on; a failure ends the loading and shows the error.
     */
    private fun login(credentials: Credentials) {
        view?.onLoginStarted()
        scope.launch {
            when (val result = loginUseCase.authorizationRepository.login(credentials)) {
                is Either.Success -> {
                    val state = loginUseCase.resolveRequest(result.value)
                    view?.onLoginFinished()
                    LoginResultRouter(navigator).route(state, model.initialData)
                }
                is Either.Failure -> {
                    view?.onLoginFinished()
                    view?.onError(loginUseCase.mapToError.map(result.error))
                }
            }
        }
    }
}
