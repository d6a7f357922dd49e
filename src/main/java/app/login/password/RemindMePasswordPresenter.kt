package app.login.password

import android.util.Patterns
import app.analytics.CompositeTracker
import app.analytics.MagicLinkLoginRoute
import app.analytics.RouteHandler
import context.Presenter

class RemindMePasswordPresenter(
    private val remindMePasswordUseCases: RemindMePasswordUseCases,
    private val tracker: CompositeTracker,
    private val router: PasswordResetRouter,
) : Presenter.Stateless<UsernameState, PasswordView>() {

    override fun bind(view: PasswordView?, model: UsernameState) {
        this.view = view
        this.model = model
        // Tracked on every bind, so each rebind records another session.
        tracker.trackSession(MagicLinkLoginRoute())
        // The view shows the model's step: the sent instructions, or the form, with the request
        // in flight while the step is Progress.
        if (model.step == UsernameStep.MessageSent) {
            view?.showInstructions()
            return
        }
        view?.bindViews()
        if (model.step != UsernameStep.Progress) return
        view?.showProgress()
        // Posted after view and model are assigned. It reads the model when it runs, and a null
        // username is sent as empty.
        post {
            remindMePasswordUseCases.sendPasswordResetMessage(
                this@RemindMePasswordPresenter.model.username.state.orEmpty(), ::onResult
            )
        }
    }

    /**
     * The form's submit: an address that is no email is shown as invalid on the field; any other
     * is kept in the model and the reset message is sent to it.
     */
    fun submit(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view?.showInvalidEmail()
            return
        }
        model.username.state = email
        model.step = UsernameStep.Progress
        view?.showProgress()
        post { remindMePasswordUseCases.sendPasswordResetMessage(email, ::onResult) }
    }

    /** A sent message shows the instructions; a failed one unlocks the form and shows the error. */
    private fun onResult(error: Throwable?) {
        model.step = if (error == null) UsernameStep.MessageSent else UsernameStep.Input
        // The sent message's instructions are tracked as their screen (RouteHandler's no-argument form is
        // "/login-magic-link-success").
        if (error == null) tracker.trackSession(RouteHandler())
        if (error == null) view?.showInstructions() else view?.showError(error)
    }
}
