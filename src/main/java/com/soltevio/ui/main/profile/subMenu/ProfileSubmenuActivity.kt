package com.soltevio.ui.main.profile.subMenu

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.collectViewEvents
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.mvi.NavigateBackEvent
import app.navigation.MenuActionEvent
import app.navigation.NavigateBackWish
import app.navigation.ProfileMenuActionWish
import app.navigation4.AppNavigator
import app.profile42.SubmenuScreen
import app.profile42.SubmenuViewModelFactory
import app.ui.compose.AppTheme
import app.ui.compose.HandleErrorState
import app.util.AppUtils.Companion.bindNavigator
import javax.inject.Inject
import modules.InjectionModule
import profile.ProfileCoordinator
import ui.HandleEvent

class ProfileSubmenuActivity : AppCompatActivity() {

    @Inject
    internal lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var viewModelFactory: SubMenuViewModel.SubMenuViewModelFactory

    @Inject
    internal lateinit var coordinator: ProfileCoordinator

    /**
     * Built lazily on first access inside setContent, so the factory is only created after
     * onCreate has injected the fields. intent.extras may be null.
     */
    private val viewModel: SubMenuViewModel by viewModels(
        factoryProducer = {
            SubmenuViewModelFactory(this, intent.extras, this)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Must run before bindNavigator and setContent, since both read lateinit
        // fields that throw if read before injection.
        ActivityComponentImpl(InjectionModule(7), appComponent).injectProfileSubmenu(this)

        lifecycle.bindNavigator(navigator)

        setContent {
            Content(viewModel)
            viewModel.HandleErrorState(this@ProfileSubmenuActivity)
        }
    }

    @Composable
    fun Content(viewModel: SubMenuViewModel) {
        val state = viewModel.viewState().collectAsStateWithLifecycle()
        // Holds null until the first event. Both checks below read the same latest value, and each
        // acts only on its own event type. The events' flow is remembered: events() gives a new
        // flow on each call, and a new flow would start the collection, and its last event, anew.
        val coordinatedOutput = collectViewEvents(remember(viewModel) { viewModel.events() })

        AppTheme(false) {
            SubmenuScreen(
                state = state.value,
                onNavigateBackClick = remember(viewModel) { { viewModel.onWish(NavigateBackWish.INSTANCE) } },
                onItemClick = remember(viewModel) { { item -> viewModel.onWish(ProfileMenuActionWish(item)) } },
            )
        }

        // Back leaves the screen, menu actions go to the coordinator.
        val output = coordinatedOutput.value
        if (output != null) {
            val content = output.event
            if (content is NavigateBackEvent) {
                HandleEvent(output) { finish() }
            }
        }

        // Navigation goes through the injected coordinator, so Content relies on injection having
        // finished in onCreate.
        val coordinatedNext = coordinatedOutput.value
        if (coordinatedNext != null) {
            val content = coordinatedNext.event
            if (content is MenuActionEvent) {
                HandleEvent(coordinatedNext) { coordinator.navigateByAction(content.menuItem, content.subscriptionContext) }
            }
        }
    }
}
