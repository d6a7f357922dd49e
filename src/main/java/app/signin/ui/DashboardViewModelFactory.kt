/*
 * Builds view models with a SavedStateHandle for either a DashboardFragment or a ProfileFragment,
 * chosen by kind. It delegates to the injected factory held by that fragment, so that factory must
 * be set before the first create call.
 */
package app.signin.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import app.host.ComposeFragment
import app.profile4.ProfileFragment
import app.profile4.ViewModelFactoryHolder

// 0: creates the DashboardViewModel of a DashboardFragment
// else: creates the profile's view model (ViewModelFactoryHolder) of a ProfileFragment
class DashboardViewModelFactory(owner: ComposeFragment,
								args: Bundle?,
								private val fragment: ComposeFragment,
								private val kind: Int) : AbstractSavedStateViewModelFactory(owner, args) {

	override fun <T : ViewModel> create(key: String, vmClass: Class<T>, state: SavedStateHandle): T {
		val viewModel: ViewModel =
			if (kind == 0) {
				// The cast throws if kind 0 is paired with a fragment that is not a
				// DashboardFragment, as does the other branch for a non-ProfileFragment.
				val factory: DashboardViewModel.ViewModelFactory = (fragment as DashboardFragment).viewModelFactory
				factory.create(state)
			} else {
				val factory: ViewModelFactoryHolder.Factory = (fragment as ProfileFragment).viewModelFactory
				factory.create(state)
			}
		// vmClass is not checked, so a mismatched type fails only where the caller uses the
		// result.
		@Suppress("UNCHECKED_CAST")
		return viewModel as T
	}
}
