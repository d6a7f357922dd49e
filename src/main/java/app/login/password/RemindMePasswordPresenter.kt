package app.login.password

import app.analytics.CompositeTracker
import app.analytics.MagicLinkLoginRoute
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
        // Posted after view and model are assigned. It reads the model when it runs, and a null
        // username is sent as empty.
        post {
            remindMePasswordUseCases.sendPasswordResetMessage(
                this@RemindMePasswordPresenter.model.username.state.orEmpty()
            )
        }
    }
}
