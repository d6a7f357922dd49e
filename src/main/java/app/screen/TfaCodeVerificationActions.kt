package app.screen

import app.login.verification.CloseWish
import app.login.verification.EmailHelpDeskWish
import app.login.verification.ResetWish

/**
 * The code verification screen's callbacks: kind selects the wish that goes to the presenter.
 * 0 closes, 4 writes to the help desk, and any other kind resets (the typed code is ActionHandler's
 * kind 1, the help desk's call ActionInvoker's kind 2, the confirm button SettingsClickAction's kind 4).
 */
class TfaCodeVerificationActions(
    private val kind: Int,
    private val presenter: ScreenPresenter,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> presenter.onWish(CloseWish.INSTANCE)
        4 -> presenter.onWish(EmailHelpDeskWish)
        else -> presenter.onWish(ResetWish)
    }
}
