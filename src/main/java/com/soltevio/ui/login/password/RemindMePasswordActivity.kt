/*
 * Runs the password-reminder screen, which asks for an email and then shows a success message.
 * `onCreate` builds the app bar and its title, and `bindViews` fills the content container with
 * the email form and wires its submit button. The presenter then drives the screen through the
 * `PasswordView` callbacks. These toggle the field, its inline error and a Compose progress
 * indicator, and `showInstructions` swaps the form for the success layout. `binding` is assigned
 * in `onCreate` and must exist before `bindViews` or `showInstructions` read it. `formBinding`
 * stays null until `bindViews` succeeds, so form updates do nothing until then.
 */
package com.soltevio.ui.login.password

import actions.SendInstructionsClickListener
import appbar.AppBarBinding
import base.BaseActivity
import bindings.ActivityBinding
import clicks.FormClickListener
import app.ui.compose.ProgressDialog
import app.ui.binding.TextInputBinding
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import modules.InjectionModule
import app.navigation4.AppNavigator
import presentation.bindViewModelDefaults
import app.login.password.PasswordView
import app.login.password.RemindMePasswordPresenter
import app.ui.compose2.ScreenFactory
import uikit.inflateTransition
import uikit.rootView
import uikit.setupToolbar
import uikit.showErrorMessage
import androidx.viewbinding.ViewBindings as ViewLookup
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.soltevio.R
import transition.TransitionSpec

class RemindMePasswordActivity : BaseActivity(R.layout.activity_remind_me_password), PasswordView {

    /**
     * Both are lateinit and filled by the `inject` call in `onCreate`; reading them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var presenter: RemindMePasswordPresenter
    lateinit var navigator: AppNavigator

    /**
     * Every callback touches the form through `?.let`, so a call that comes before `bindViews` has
     * stored this leaves the views untouched.
     */
    private var formBinding: TextInputBinding? = null
    private lateinit var binding: ActivityBinding
    private val disposables = ScreenFactory(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, which reads the lateinit `presenter` and
        // `navigator`.
        ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
        lifecycle.bindViewModelDefaults(presenter, navigator, disposables)
        val view = rootView
        // Resolves the activity's views, reporting the first one that is missing
        var missingId = R.id.app_bar
        // If `app_bar` is absent, `missingId` is still `R.id.app_bar`, so the exception below
        // names that view.
        val appBarView = ViewLookup.findChildViewById<View>(view, R.id.app_bar)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            val content = ViewLookup.findChildViewById<FrameLayout>(view, R.id.content)
            if (content != null) {
                view as LinearLayout
                binding = ActivityBinding(appBar, 4, content)
                setupToolbar(appBar.toolbar as MaterialToolbar)
                ((binding.appBar as AppBarBinding).collapsingToolbar as CollapsingToolbarLayout).title =
                    getString(R.string.remind_password_title)
                // Returning here skips the throw, so the throw is reached only when a lookup
                // returned null.
                return
            }
            missingId = R.id.content
        }
        // `getResourceName` turns the numeric ID into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindViews() {
        // The form is inflated through `inflateTransition` on the content container, and the
        // lookups below search the view it returns.
        val view = (binding.content as FrameLayout).inflateTransition(
            R.layout.view_remind_password_form,
            TransitionSpec(1)
        )
        // Resolves the form views, reporting the first one that is missing
        var missingId = R.id.email_address
        val emailAddress = ViewLookup.findChildViewById<TextInputEditText>(view, R.id.email_address)
        if (emailAddress != null) {
            // `missingId` is updated before each lookup, so a failure names exactly the view not
            // found; with the field and wrapper present but `loading_view` absent, the message
            // names `loading_view`.
            missingId = R.id.email_address_wrapper
            val emailAddressWrapper = ViewLookup.findChildViewById<TextInputLayout>(view, R.id.email_address_wrapper)
            if (emailAddressWrapper != null) {
                missingId = R.id.loading_view
                val progressBar = ViewLookup.findChildViewById<ComposeView>(view, R.id.loading_view)
                if (progressBar != null) {
                    missingId = R.id.submit_label
                    // `submit_label` is only checked for presence and is not kept in the binding.
                    if (ViewLookup.findChildViewById<TextView>(view, R.id.submit_label) != null) {
                        missingId = R.id.submit_button
                        val submit = ViewLookup.findChildViewById<FloatingActionButton>(view, R.id.submit_button)
                        if (submit != null) {
                            view as FrameLayout
                            val binding = TextInputBinding(emailAddress, emailAddressWrapper, progressBar, submit)
                            // It is stored before the listener is set, so callbacks triggered by a
                            // submit already find the form views.
                            formBinding = binding
                            submit.setOnClickListener(FormClickListener(this, binding, 1))
                            // The form starts editable and without an error message.
                            emailAddress.setEnabled(true)
                            emailAddressWrapper.error = null
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Each call sets fresh Compose content holding `ProgressDialog(isLoading)`, which replaces
     * whatever that view showed before.
     */
    private fun setLoading(isLoading: Boolean) {
        formBinding?.let {
            it.progressBar.setContent {
                ProgressDialog(isLoading)
            }
        }
    }

    /**
     * The field is locked while the request runs so the email cannot change mid-request, and any
     * earlier error is cleared.
     */
    override fun showProgress() {
        formBinding?.let {
            it.emailAddress.setEnabled(false)
            it.emailAddressWrapper.error = null
        }
        setLoading(true)
    }

    /**
     * The failure is reported through `showErrorMessage` rather than inline, and the field is
     * re-enabled so the user can retry.
     */
    override fun showError(error: Throwable) {
        setLoading(false)
        formBinding?.let {
            it.emailAddress.setEnabled(true)
            it.emailAddressWrapper.error = null
        }
        showErrorMessage(error)
    }

    override fun showInstructions() {
        setLoading(false)
        // The email is read before the success layout is inflated; it is null when `formBinding`
        // was never set.
        val email = formBinding?.emailAddress?.text

        ((binding.appBar as AppBarBinding).collapsingToolbar as CollapsingToolbarLayout).title = ""
        // The title and the up arrow are removed for the success state.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        val view = (binding.content as FrameLayout).inflateTransition(
            R.layout.view_remind_password_success,
            TransitionSpec(1)
        )
        // Resolves the success views, reporting the first one that is missing
        var missingId = R.id.cta
        val cta = ViewLookup.findChildViewById<MaterialButton>(view, R.id.cta)
        if (cta != null) {
            view as RelativeLayout
            missingId = R.id.success_image
            if (ViewLookup.findChildViewById<ImageView>(view, R.id.success_image) != null) {
                missingId = R.id.success_title
                if (ViewLookup.findChildViewById<TextView>(view, R.id.success_title) != null) {
                    missingId = R.id.success_message
                    val successMessage = ViewLookup.findChildViewById<TextView>(view, R.id.success_message)
                    if (successMessage != null) {
                        // The email fills the format argument of the string resource, and
                        // `FROM_HTML_MODE_LEGACY` renders the resource's markup.
                        successMessage.text = Html.fromHtml(
                            getString(R.string.remind_password_success_message, email),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                        cta.setOnClickListener(SendInstructionsClickListener(this))
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The field is re-enabled, and the message appears inline under the email field instead of
     * through `showErrorMessage`.
     */
    override fun showInvalidEmail() {
        formBinding?.let {
            it.emailAddress.setEnabled(true)
            val errorText = getString(R.string.invalid_email_error)
            it.emailAddressWrapper.error = errorText
        }
    }
}
