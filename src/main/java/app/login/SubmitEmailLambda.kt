/*
 * Forwards the submitted text to the onboarding view model as an InputPasswordWish.
 */
package app.login

import onboarding.InputPasswordWish
import com.soltevio.ui.onboarding.OnboardingViewModel

class SubmitEmailLambda(
    private val presenter: OnboardingViewModel,
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        presenter.onWish(InputPasswordWish(input))
    }
}
