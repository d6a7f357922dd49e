/*
 * Runs the action chosen by kind against target. Kinds 1 and 5 send a fixed effect to a view
 * model's wish and return Unit. Kind 3 returns the host fragment's four content views, first to
 * fourth. Any other kind does nothing and returns Unit.
 */
package app.mgm.invite

import com.soltevio.ui.coupons.CouponsViewModel
import com.soltevio.ui.onboarding.OnboardingViewModel
import couponsflow.CouponEffect
import fragments.HostFragment
import onboardingflow.OnboardingEffect

/** ActionInvoker's kinds for the coupons (1), a host fragment (3) and onboarding (5), moved here unchanged. */
internal class ActionInvokerOtherKinds(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val viewModel = target as CouponsViewModel
                viewModel.wish(CouponEffect)
                Unit
            }
            3 -> {
                val content = (target as HostFragment).binding.content
                listOf(content.firstView, content.secondView, content.thirdView, content.fourthView)
            }
            5 -> {
                val viewModel = target as OnboardingViewModel
                viewModel.wish(OnboardingEffect)
                Unit
            }
            else -> Unit
        }
    }
}
