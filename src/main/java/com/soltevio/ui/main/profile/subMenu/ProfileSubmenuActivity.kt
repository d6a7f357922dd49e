package com.soltevio.ui.main.profile.subMenu

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import base.BaseActivity
import components.ActivityComponent
import composition.setContent
import coordination.Coordinator
import di.DependencyGraphProvider
import flows.collectAsState
import javax.inject.Inject
import modules.ActivityModule
import navigation.Navigator
import presentation.setAnalyticsEventCollection
import profilemenu.NavigationEvent
import com.soltevio.ui.main.profile.subMenu.ProfileSubmenuContent
import screens.ProfileSubmenuViewModelProviderFactory
import store.MessageEvent
import app.ui.compose.AppTheme
import uicomponents.ConsumableEvent
import uicomponents.HandleToastEvent
import uicomponents.ShowMessage
import uicomponents.rememberWithLifecycle

class ProfileSubmenuActivity : BaseActivity() {

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var viewModelFactory: ProfileSubmenuViewModel.Factory

    @Inject
    internal lateinit var coordinator: Coordinator

    /**
     * Built lazily on first access inside setContent, so the factory is only created after
     * onCreate has injected the fields. intent.extras may be null.
     */
    private val viewModel: ProfileSubmenuViewModel by viewModels(
        factoryProducer = {
            ProfileSubmenuViewModelProviderFactory(this, intent.extras, this)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = DependencyGraphProvider.getDependencyGraph(this)
        // Must run before setAnalyticsEventCollection and setContent, since both read lateinit
        // fields that throw if read before injection.
        ActivityComponent(ActivityModule(7), appComponent).inject(this)

        lifecycle.setAnalyticsEventCollection(navigator)

        setContent {
            Content(viewModel)
            viewModel.HandleToastEvent(this@ProfileSubmenuActivity)
        }
    }

    @Composable
    fun Content(viewModel: ProfileSubmenuViewModel) {
        val store = viewModel.store
        val state = store.state().collectAsState()
        // Holds null until the first event. Both checks below read the same latest value, and each
        // acts only on its own event type.
        val coordinatedOutput = store.events().rememberWithLifecycle()

        AppTheme(false) {
            ProfileSubmenuContent(
                state = state.value,
                onBack = { viewModel.onBack() },
                onItemClick = { item -> viewModel.onItemClick(item) },
            )
        }

        // Messages are shown on screen, navigation events go to the coordinator.
        val output = coordinatedOutput.value
        if (output != null) {
            val content = output.content
            if (content is MessageEvent) {
                ShowMessage(ConsumableEvent(output.key, content))
            }
        }

        // Navigation goes through the injected coordinator, so Content relies on injection having
        // finished in onCreate.
        val coordinatedNext = coordinatedOutput.value
        if (coordinatedNext != null) {
            val content = coordinatedNext.content
            if (content is NavigationEvent) {
                coordinator.navigate(content.config, content.isIntegrationStack)
            }
        }
    }
}
