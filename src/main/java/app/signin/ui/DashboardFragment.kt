/*
 * Hosts the dashboard screen in Compose. onAttach first injects the view model factory, navigator
 * and coordinator. The DashboardViewModel is then built through DashboardViewModelFactory, and its
 * store state is drawn as a provider card whose clicks go back to the view model as wishes.
 * Navigation events from the store go to the coordinator, and HandleCommonEvents handles the
 * others.
 */
package app.signin.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import app.host.ComposeFragment
import app.coordinator.Coordinator
import app.mvi.NavigateByActionEvent
import app.kyc.Content
import app.kyc.ScreenModel
import app.lifecycle.bindNavigator
import app.navigation4.AppNavigator
import app.ui.compose.HandleCommonEvents
import app.ui.compose.ThemedContentWithFlag
import app.compose.collectViewEvents as collectEvents
import app.injection.appComponent
import javax.inject.Inject

class DashboardFragment : ComposeFragment() {

	@Inject
	lateinit var viewModelFactory: DashboardViewModel.ViewModelFactory

	@Inject
	lateinit var navigator: AppNavigator

	val viewModel by viewModels<DashboardViewModel> {
		// Kind 0 reads viewModelFactory, so the view model must not be touched before onAttach has
		// injected this fragment.
		DashboardViewModelFactory(this, arguments, this, 0)
	}

	@Inject
	lateinit var coordinator: Coordinator

	@Composable
	override fun composeContent() {
		renderScreen(viewModel)
		HandleCommonEvents(viewModel, this)
	}

	@Composable
	fun renderScreen(viewModel: DashboardViewModel) {
		val viewState: State<ScreenModel> = viewModel.store.state.collectAsState()
		val events = collectEvents(viewModel.store.events)
		ThemedContentWithFlag(false) {
			// The screen expects the store's state to always be Content; any other ScreenModel
			// throws a ClassCastException here.
			val content = viewState.value as Content
			// Keyed on the view model, so one callback instance survives recompositions instead of
			// a new one each time.
			val onProviderClick = remember(viewModel) { ForwardingCallback(viewModel, 0) }
			ProviderDashboardCard(
				content.items,
				onIdentityProviderClick = onProviderClick
			)
		}
		// LaunchedEffect is keyed on the current event value, so coordinator.handle runs once per
		// new navigation event, not on every recomposition.
		val event = events.value
		(event?.event as? NavigateByActionEvent)?.let{ event ->
			LaunchedEffect(events.value) { coordinator.handle(event.action) }
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection runs after super.onAttach, before any composition can read viewModel or
		// coordinator.
		ActivityComponentImpl(InjectionModule(7), appComponent(requireContext()))
			.inject(this)
		bindNavigator(lifecycle, navigator)
	}
}
