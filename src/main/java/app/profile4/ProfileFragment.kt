package app.profile4

import H1.i0_2
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import app.common.ViewModelCallback
import app.host.ComposeFragment
import app.contacts.ui.FragmentAction
import app.contacts.ui.ItemAction
import modules.InjectionModule
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.email.EmailDraft
import app.mvi.NavigateToSubscriptionPickerEvent
import app.util.AppUtils.Companion.bindNavigator
import app.navigation4.AppNavigator
import app.presentation.SubscriptionPickerDirection
import profile.EmailEvent
import profile.MenuActionEvent
import profile.ProfileCoordinator
import app.profile3.MenuItem as SubMenuItem
import app.signin.ui.DashboardViewModelFactory
import app.signin.ui.ValueAction
import app.ui.compose.ScreenAction
import app.ui.compose.ScreenContainer
import app.ui.compose.ViewModelEffects
import app.ui.compose.collectEvent
import app.ui.state.collectViewState
import javax.inject.Inject

public class ProfileFragment  : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactoryHolder.Factory

    @Inject
    internal lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var coordinator: ProfileCoordinator

    /**
     * Built lazily by the viewModels delegate on first access. The factory receives this
     * fragment's arguments.
     */
    private val viewModel: ViewModelFactoryHolder by viewModels {
        DashboardViewModelFactory(this, arguments, this, 1)
    }

    @Composable
    override fun composeContent() {
        RenderScreen(viewModel)
        ViewModelEffects(viewModel, this)
    }

    @Composable
    fun RenderScreen(viewModel: ViewModelFactoryHolder) {
        val contentState = collectViewState(viewModel.profileDelegate.viewState())
        val event = collectEvent(viewModel.profileDelegate.events())

        ScreenContainer(false) {
            val state = contentState.value
            val currentEvent = event.value
            ProfileScreen(
                state,
                currentEvent,
                remember(viewModel) { ViewModelCallback(2, viewModel) },
                remember(viewModel) { ScreenAction(2, viewModel) },
                remember(viewModel) { ItemAction(1, viewModel) },
                remember(viewModel) { ValueAction(viewModel, 1) }
            )
        }

        // Each event is matched by the class of its content. Since that content has one type, at
        // most one of these branches acts on a given event.
        val emailEvent = event.value?.content
        if (emailEvent is EmailEvent) {
            // Only the address is filled in; the other two draft fields are empty strings.
            coordinator.actions.sendEmail(EmailDraft(emailEvent.address, "", ""))
        }

        val menuEvent = event.value?.content
        if (menuEvent is MenuActionEvent) {
            // The cast throws if a menu event carries an item that is not a SubMenuItem.
            coordinator.openSubMenu(menuEvent.item as SubMenuItem, menuEvent.argument)
        }

        val pickerEvent = event.value?.content
        if (pickerEvent is NavigateToSubscriptionPickerEvent) {
            i0_2.j(this).H(SubscriptionPickerDirection(pickerEvent.target, FragmentAction(1, this)))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before any composition, so the injected fields are set by
        // the time the screen first reads them.
        val component = appComponent(requireContext())
        val module = InjectionModule(7)
        ActivityComponentImpl(module, component).inject(this)
        // Binding has to come after inject, because navigator is a lateinit field that is only set
        // by it.
        lifecycle.bindNavigator(navigator)
    }
}
