/*
 * Shows a username and password login form and hands each attempt to a presenter, which answers
 * through the view methods to toggle loading, prefill fields, flag empty fields or save
 * credentials. onCreate injects dependencies, then binds the presenter with parameters read from
 * the launching intent. It then looks up each required view, builds the binding and inflates the
 * form into the scene root. SmartLock runs between onStart and onStop, and its callback drives the
 * loading overlay and may log in with a retrieved credential. Activity results reach SmartLock
 * before the default handling.
 */
package com.soltevio.ui.login.credentials

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView

import onboarding.OnboardingContext as AuthRedirectUrlInitialData

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import com.soltevio.R

import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.util2.NoOpLogger
import app.util2.getContentRoot
import app.util2.hideKeyboard
import app.util2.showErrorSnackbarDefault
import app.util2.showThrowableSnackbar
import extensions.onClick
import modules.InjectionModule
import uikit.setupToolbar

import app.ui.compose.ProgressDialog as LoadingOverlay

import databinding.ActivityCredentialsLoginBinding
import databinding.ItemCredentialsBinding

import app.error2.ErrorInfo as AppError

import exceptions.SilentException

import login.CredentialsLoginParams
import login.CredentialsLoginPresenter
import login.CredentialsLoginView

import presentation.bindViewModelDefaults

import app.navigation4.AppNavigator as Navigator

import uikit.inflateTransition

import smartlock.SmartLock

import transition.TransitionSpec as SceneTransition

import androidx.viewbinding.ViewBindings as ViewFinder

class CredentialsLoginActivity : AppCompatActivity(R.layout.activity_credentials_login), CredentialsLoginView {
    /**
     * These three are filled by the inject call in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CredentialsLoginPresenter
    lateinit var navigator: Navigator
    lateinit var smartLock: SmartLock


    /**
     * Both bindings are assigned only at the end of onCreate; every view callback that touches
     * fields or the overlay depends on that having happened.
     */
    private lateinit var binding: ActivityCredentialsLoginBinding
    private lateinit var bindingContent: ItemCredentialsBinding


    /**
     * Runs when bindViewModelDefaults invokes it, reading the intent at that moment; any absent
     * extra simply becomes null inside the params.
     */
    private val presenterFactory = {
        val username = intent.extras?.getString("username")
        val password = intent.extras?.getString("password")
        val initialData = if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed overload checks the class itself.
            intent.getSerializableExtra("ARG_INITIAL_DATA", AuthRedirectUrlInitialData::class.java)
        } else {
            // Older platforms use the untyped call; the safe cast turns a value of another type
            // into null instead of throwing.
            @Suppress("DEPRECATION") intent.getSerializableExtra("ARG_INITIAL_DATA") as? AuthRedirectUrlInitialData
        }
        CredentialsLoginParams(username, password, initialData)
    }

    private val smartLockCallback = object : SmartLock.Callback {
        override fun onLoadingFinished() {
            setLoading(false)
        }

        override fun onLoadingStarted() {
            setLoading(true)
        }

        override fun onCredentialRetrieved(credential: Credential) {
            val accountType = credential.accountType
            val password = credential.password

            // Entries that carry an account type, or lack a password, are ignored, so the user
            // must type credentials for those.
            if (accountType == null && password != null) {
                presenter.login(credential.id, password)
            }
        }

        override fun onError(throwable: Throwable) {
            // Every error is logged first.
            NoOpLogger.noOpLogger.logDebug("Error retrieving credentials.", "SampleCarrier")
            NoOpLogger.noOpLogger.logError("SampleCarrier", throwable)
            // A SilentException ends here, so the user sees no snackbar for it.
            if(throwable is SilentException) return
            showThrowableSnackbar(throwable)
        }
    }

    override fun showError(error: AppError) = showErrorSnackbarDefault(error)

    override fun showLoading() {
        // Locking both fields keeps the input fixed while a request is in flight; hideLoading
        // unlocks them again.
        bindingContent.usernameEditText.isEnabled = false
        bindingContent.passwordEditText.isEnabled = false
        setLoading(true)
    }

    override fun hideLoading() {
        bindingContent.usernameEditText.isEnabled = true
        bindingContent.passwordEditText.isEnabled = true
        setLoading(false)
    }

    override fun fillCredentials(username: String, password: String) {
        bindingContent.usernameEditText.setText(username)
        bindingContent.passwordEditText.setText(password)
    }

    override fun showUsernameError() {
        // The error stays shown until attemptLogin turns error display off at the start of the
        // next try.
        bindingContent.usernameLayout.error = getString(R.string.login_form_username_required)
    }

    override fun showPasswordError() {
        bindingContent.passwordLayout.error = getString(R.string.login_form_password_required)
    }

    override fun saveCredentials(username: String, password: String) {
        smartLock.save(username, password)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // SmartLock sees each result before the superclass does.
        smartLock.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first because the next line passes presenter and navigator.
        ActivityComponentImpl(InjectionModule(), appComponent(this)).inject(this)

        lifecycle.bindViewModelDefaults(presenter, navigator, presenterFactory)

        val contentView = getContentRoot()

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(contentView.resources.getResourceName(id))
        )

        val appBarLayout = ViewFinder.findChildViewById(contentView, R.id.app_bar) as AppBarLayout?
            ?: throw missingView(R.id.app_bar)
        // The collapsing toolbar is only checked for presence; it is not kept in the binding.
        ViewFinder.findChildViewById(contentView, R.id.collapsing_toolbar) as CollapsingToolbarLayout?
            ?: throw missingView(R.id.collapsing_toolbar)
        val composeView = ViewFinder.findChildViewById(contentView, R.id.loading_view) as ComposeView?
            ?: throw missingView(R.id.loading_view)
        val button = ViewFinder.findChildViewById(contentView, R.id.action_button) as MaterialButton?
            ?: throw missingView(R.id.action_button)
        val sceneRootLayout = ViewFinder.findChildViewById(contentView, R.id.scene_root) as FrameLayout?
            ?: throw missingView(R.id.scene_root)
        val materialToolbar = ViewFinder.findChildViewById(contentView, R.id.toolbar) as MaterialToolbar?
            ?: throw missingView(R.id.toolbar)
        // Fails with ClassCastException if the root is not a LinearLayout; the cast result is not
        // used.
        contentView as LinearLayout

        binding = ActivityCredentialsLoginBinding(
            appBarLayout,
            composeView,
            button,
            sceneRootLayout,
            materialToolbar
        ).apply {
            setupToolbar(toolbar)
            toolbar.title = getString(R.string.login_form_title)
            actionButton.setOnClickListener {
                attemptLogin()
            }

            // The form is inflated into sceneRoot through a transition, and bindingContent wraps
            // the view that inflateTransition returns.
            bindingContent = ItemCredentialsBinding.bind(sceneRoot.inflateTransition(R.layout.item_credentials, SceneTransition(1)))
            bindingContent.credentialsLoginButton.onClick { attemptLogin() }
            // Only IME_ACTION_SEND is consumed by returning true; other editor actions return
            // false so the default behaviour still runs.
            bindingContent.passwordEditText.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEND) {
                    attemptLogin()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Started on every onStart and paired with stop in onStop, so the callback only fires
        // while the activity is visible.
        smartLock.start(this, smartLockCallback)
    }

    override fun onStop() {
        super.onStop()
        smartLock.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handed to the presenter; every other item returns false without calling
        // super.
        if (item.itemId == android.R.id.home) {
            presenter.onHomeClicked()
            return true
        }
        return false
    }

    private fun setLoading(loading: Boolean) {
        // Each call replaces the ComposeView content, so the last loading flag written decides
        // what the overlay shows.
        binding.loadingView.setContent {
            LoadingOverlay(loading)
        }
    }

    private fun attemptLogin() {
        // Clears errors left from the previous attempt before a new result can set them again.
        bindingContent.usernameLayout.isErrorEnabled = false
        bindingContent.passwordLayout.isErrorEnabled = false
        hideKeyboard()

        // Text is passed as typed with no trimming or checks here, so empty fields reach the
        // presenter as empty strings.
        val username = bindingContent.usernameEditText.text.toString()
        presenter.login(
            username,
            bindingContent.passwordEditText.text.toString()
        )
    }
}
