/*
 * Lets the user choose how to sign in: Google, Facebook, the app's own login or registration, with
 * a close button that just finishes the activity. In onCreate the injected presenter and navigator
 * are bound to the lifecycle together with a provider of the initial state read from the intent.
 * Both social providers then get a callback that passes their token to the presenter, and each
 * activity result is forwarded to both of them. The presenter shows and hides a loading overlay
 * through onLoginStarted and onLoginFinished, and the providers are released in onDestroy.
 */
package com.soltevio.ui.login.typechooser

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import onboarding.OnboardingContext
import chooser.LoginTypeChooserInitialState
import chooser.LoginTypeChooserPresenter
import chooser.LoginTypeChooserView
import app.ui.compose.ProgressDialog as LoadingOverlay
import databinding.LoginTypeChooserBinding
import app.error2.ErrorInfo as AppError
import app.util2.getContentRoot
import extensions.onClick
import app.util2.showErrorSnackbar
import app.util2.showThrowableSnackbar
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import modules.InjectionModule
import javax.inject.Inject
import app.navigation4.AppNavigator as Navigator
import presentation.bindViewModelDefaults
import results.ActivityResultHolder as ActivityResultData
import social.FacebookLoginProvider
import social.GoogleLoginProvider
import social.LoginProvider

class LoginTypeChooserActivity : AppCompatActivity(2131558437), LoginTypeChooserView {

    @Inject
    lateinit var presenter: LoginTypeChooserPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var facebookLoginProvider: FacebookLoginProvider

    @Inject
    lateinit var googleLoginProvider: GoogleLoginProvider

    /**
     * Inner-class listeners, so each one reaches this activity's presenter; they are only attached
     * to the providers in onCreate.
     */
    private val facebookListener = FacebookLoginCallbacks()
    private val googleListener = GoogleLoginCallbacks()

    /**
     * Builds the presenter's initial state from the intent; a missing or wrongly typed extra gives
     * a state holding null rather than an exception.
     */
    private val presenterProvider: () -> LoginTypeChooserInitialState = {
        // The typed extra getter is only available from API 33 on.
        val initialData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", OnboardingContext::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? OnboardingContext
        }
        LoginTypeChooserInitialState(initialData)
    }

    private lateinit var binding: LoginTypeChooserBinding

    /**
     * Each call replaces the whole Compose content of loadingView, so the overlay always reflects
     * the last value passed.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding.loadingView.setContent {
            LoadingOverlay(isLoading)
        }
    }

    override fun onError(error: AppError) {
        showErrorSnackbar(error, binding.snackbarAnchorView)
    }

    override fun onLoginStarted() {
        setLoadingState(true)
    }

    override fun onLoginFinished() {
        setLoadingState(false)
    }

    /**
     * Both providers receive every result, Google first; this activity does no filtering by
     * request code itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleLoginProvider.handleActivityResult(ActivityResultData(requestCode, resultCode, data))
        facebookLoginProvider.handleActivityResult(ActivityResultData(requestCode, resultCode, data))
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: the lateinit fields used on the next lines would throw
        // UninitializedPropertyAccessException if read before it.
        ActivityComponentImpl(InjectionModule(), appComponent(this)).inject(this)
        lifecycle.bindViewModelDefaults(presenter, navigator, presenterProvider)

        facebookLoginProvider.setCallback(facebookListener)
        googleLoginProvider.setCallback(googleListener)

        // binding is only set here, so setLoadingState or onError called before this point would
        // throw on the lateinit field.
        binding = LoginTypeChooserBinding.bind(getContentRoot())
        binding.googleLoginButton.onClick {
            googleLoginProvider.login(this)
        }
        binding.facebookLoginButton.onClick {
            facebookLoginProvider.login(this)
        }
        binding.chooserLoginButton.onClick {
            presenter.onLoginClicked()
        }
        binding.registerButton.onClick {
            presenter.onRegisterClicked()
        }
        binding.closeButton.onClick { finish() }
    }

    /**
     * Providers are released before the superclass teardown runs.
     */
    override fun onDestroy() {
        facebookLoginProvider.release()
        googleLoginProvider.release()
        super.onDestroy()
    }

    private inner class FacebookLoginCallbacks : LoginProvider.Callback {
        override fun onTokenReceived(token: String) {
            presenter.loginWithFacebook(token)
        }

        override fun onLoginError(error: Throwable) {
            showSnackbarError(this@LoginTypeChooserActivity, error)
        }
    }

    private inner class GoogleLoginCallbacks : LoginProvider.Callback {
        override fun onTokenReceived(token: String) {
            presenter.loginWithGoogle(token)
        }

        override fun onLoginError(error: Throwable) {
            showSnackbarError(this@LoginTypeChooserActivity, error)
        }
    }

    /**
     * Shared by both callback classes so Facebook and Google errors are shown the same way.
     */
    companion object {
        /**
         * Shows the error in a snackbar on the activity's content.
         */
        private fun showSnackbarError(activity: LoginTypeChooserActivity, error: Throwable) {
            activity.showThrowableSnackbar(error)
        }
    }

}
