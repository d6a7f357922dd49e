package app.screen

import app.login.verification.CallHelpDeskPhoneNumberWish
import app.login.verification.CloseWish
import app.login.verification.EmailHelpDeskWish
import app.login.verification.InputVerificationCodeWish
import app.login.verification.ResetWish

/**
 * The code verification screen's callbacks: kind selects the wish that goes to the presenter.
 * 0 closes, 1 takes the typed code, 3 calls the help desk, 4 writes to it, and any other kind
 * resets (the confirm button is SettingsClickAction's kind 4).
 */
class TfaCodeVerificationActions(
    private val kind: Int,
    private val presenter: ScreenPresenter,
) : () -> Unit, (String) -> Unit {
    override fun invoke() = when (kind) {
        0 -> presenter.onWish(CloseWish.INSTANCE)
        3 -> presenter.onWish(CallHelpDeskPhoneNumberWish.INSTANCE)
        4 -> presenter.onWish(EmailHelpDeskWish)
        else -> presenter.onWish(ResetWish)
    }

    override fun invoke(input: String) = presenter.onWish(InputVerificationCodeWish(input))
}
