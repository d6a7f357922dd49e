package app.signin.ui

import profile.EmailWish
import app.kyc.ProviderSelectedWish
import app.viewstate.MviViewModel
import app.profile4.ViewModelFactoryHolder
import app.providers.ProviderOption

// 0: forwards a selected provider to DashboardViewModel
// else: forwards an e-mail address to the profile's view model (ViewModelFactoryHolder)
internal class ForwardingCallback(private val target: MviViewModel<*, *, *, *>,
						 private val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(input: Any?) {
		when (kind) {
			// kind must match the target type; a mismatch throws ClassCastException on the first
			// call, not at construction.
			0 -> ((target as DashboardViewModel).send(ProviderSelectedWish(input as ProviderOption)))
			else -> (target as ViewModelFactoryHolder).onWish(EmailWish(input as String))
		}
	}
}
