/*
 * Hosts the main screen: a bottom navigation bar, a Compose area and a fragment container showing
 * the selected tab. `onCreate` turns each navigation item selection into a `Tab`, then into a
 * `MainEvent` pushed into `stateSubject`, which `events` hands to the presenter. The presenter
 * answers through `render`, which stores the `ViewState` for Compose, updates the badge, syncs the
 * selected item and swaps the tab fragment. One-off events arrive through `handleEvent` and are
 * stored for the Compose content. `IntentFactory` builds launch intents that carry the tab under
 * `"ARG_TAB"` and start a fresh task.
 */
package com.soltevio.ui.main

import base.BaseActivity
import app.ui.compose.AppTheme
import components.collectEvents
import app.ui.compose.handleError
import composestate.asComposeState
import events.EventChannel
import events.EventStore
import io.reactivex.rxjava3.core.Observable as EventFlow
import io.reactivex.rxjava3.internal.functions.Functions as FlowFunctions
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import mainbinding.MainBinding
import app.compose.content.ActivityExtrasProvider
import app.compose.content.NavItemMapper
import app.compose.content.StateMapper
import mainpresentation.MainEvent
import presentation.main.MainUseCases
import presentation.main.ViewState
import modules.InjectionModule
import app.mvi.Event
import app.mvi.ScreenContract
import com.google.android.material.navigation.NavigationBarView as NavBarView
import app.navigation4.AppNavigator
import app.navigation2.BottomNavigationItemObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as KeyedEventFlow
import app.util.AppUtils
import app.dashboard.tabs.Tab
import uikit.rootView
import androidx.viewbinding.ViewBindings as ViewLookup
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.dashboard.DashboardFragment
import app.soldero.SoldeRoFragment
import app.util2.addFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soltevio.R
import java.io.Serializable

class MainActivity : BaseActivity(R.layout.activity_main), ScreenContract<MainEvent, ViewState, Event> {

    /**
     * Both are lateinit and set by `inject` in `onCreate`; `AppUtils.bind` reads them right after,
     * so injection must come first.
     */
    lateinit var presenter: MainUseCases
    lateinit var navigator: AppNavigator

    private lateinit var binding: MainBinding
    private val tabSelectedListener = ActivityExtrasProvider(this, 0)
    @JvmField val stateSubject: EventChannel<MainEvent> = EventChannel()
    /**
     * Both stores are lazy, so each is created on its first access from `render`, `handleEvent` or
     * the Compose content.
     */
    private val stateStore = lazy { EventStore<ViewState>() }
    private val eventStore = lazy { EventStore<Event>() }
    /** The tab whose screen the fragment container shows; null until the first render. */
    private var shownTab: Tab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityComponentImpl(InjectionModule(7), appComponent(this)).inject(this)
        AppUtils.bind(lifecycle, presenter, navigator, tabSelectedListener)
        val view = rootView
        // Resolves the activity's views, reporting the first one that is missing
        var missingId = R.id.navigation
        val navigation = ViewLookup.findChildViewById<BottomNavigationView>(view, R.id.navigation)
        if (navigation != null) {
            missingId = R.id.compose_content
            val infoBar = ViewLookup.findChildViewById<ComposeView>(view, R.id.compose_content)
            if (infoBar != null) {
                missingId = R.id.fragment_container
                // The fragment container, `main_container` and `loading_view` are only checked for
                // presence; `MainBinding` keeps the navigation bar and the Compose view.
                if (ViewLookup.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) != null) {
                    missingId = R.id.main_container
                    if (ViewLookup.findChildViewById<RelativeLayout>(view, R.id.main_container) != null) {
                        missingId = R.id.loading_view
                        if (ViewLookup.findChildViewById<ComposeView>(view, R.id.loading_view) != null) {
                            view as CoordinatorLayout
                            binding = MainBinding(navigation, infoBar)

                            // Passing `Int.MAX_VALUE` as `maxConcurrency` lets `flatMap` subscribe
                            // to every inner stream at once instead of queuing any.
                            val tabSelections = BottomNavigationItemObservable(navigation)
                                .flatMap(NavItemMapper(this), Int.MAX_VALUE)
                            // Each item is cast to `Tab`; a non-`Tab` item makes the cast throw,
                            // and the map operator turns that into an error signal.
                            KeyedEventFlow(tabSelections, FlowFunctions.castFunction(Tab::class.java))
                                .map(StateMapper)
                                .subscribe(stateSubject)

                            (binding.infoBar as ComposeView).setContent {
                                // `stateStore` and `eventStore` are fed by `render` and
                                // `handleEvent`, so this content shows whatever the presenter last
                                // sent.
                                val state = stateStore.value.asComposeState()
                                val events = eventStore.value.collectEvents()
                                AppTheme(false) {
                                    MainContent(state, this@MainActivity, events).invoke(currentComposer, 0)
                                }
                            }
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun handleEvent(event: Event) {
        // One-off events go to the store the Compose content collects from rather than through
        // `render`.
        eventStore.value.accept(event)
    }

    /**
     * Each `Tab` subtype maps to its bottom navigation menu item; `render` uses this to compare
     * with the bar's current selection.
     */
    private fun Tab.toMenuId(): Int = when (this) {
        is Tab.DashboardTab -> R.id.navigation_dashboard
        is Tab.SoldeRoTab -> R.id.navigation_information_center
        is Tab.MgmDashboardTab -> R.id.navigation_services
        is Tab.MyProfileTab -> R.id.navigation_profile
    }

    fun updateBadge(isScAvailable: Boolean) {
        val badgeId = R.id.navigation_information_center
        val navigationBar: NavBarView = binding.navigation as BottomNavigationView
        // `getOrCreateBadge` reuses an existing badge, so repeated true values keep one badge.
        if (isScAvailable) {
            // Creates the badge on first use and attaches it to the matching item
            navigationBar.getOrCreateBadge(badgeId)
        } else {
            // The badge is dropped, so a later true value creates a new badge.
            navigationBar.removeBadge(badgeId)
        }
    }

    override fun render(renderable: ViewState) {
        val model = renderable as ViewState
        // The state goes to the Compose store first, then the native views are updated.
        stateStore.value.accept(model)

        updateBadge(model.isUnreadMessageForSoldeRo)
        val navigationBar: NavBarView = binding.navigation as BottomNavigationView
        val menuId = navigationBar.selectedItemId
        // In Material's `NavigationBarView`, setting `selectedItemId` behaves like a tap, so the
        // check avoids re-selecting an item that is already current.
        if (menuId != model.selectedTab.toMenuId()) {
            navigationBar.selectedItemId = model.selectedTab.toMenuId()
        }
        // `showTab` runs on every render but returns early when the tab is unchanged.
        showTab(model.selectedTab)
    }

    /**
     * Shows the selected tab's screen in the fragment container.
     */
    private fun showTab(tab: Tab) {
        // The comparison uses `Tab.equals`; when it matches `shownTab`, no new fragment is
        // created.
        if (tab == shownTab) return
        val fragment: Fragment = when (tab) {
            is Tab.DashboardTab -> DashboardFragment()
            is Tab.SoldeRoTab -> SoldeRoFragment()
            is Tab.MgmDashboardTab -> app.ui.discount.DiscountFragment()
            is Tab.MyProfileTab -> app.profile4.ProfileFragment()
        }
        // `shownTab` is updated before the fragment is added, so a render that follows during the
        // transaction sees the new tab.
        shownTab = tab
        supportFragmentManager.addFragment(fragment)
    }

    override fun onError(error: Throwable) {
        handleError(this)
    }

    /**
     * The presenter receives `stateSubject` itself, so every `MainEvent` derived from a tab
     * selection reaches it.
     */
    override val events: EventFlow<MainEvent> get() = stateSubject

    companion object {
        /**
         * Both companion functions delegate to `IntentFactory`.
         */
        fun createIntent(context: Context, defaultTab: Tab): Intent = IntentFactory.createIntent(context, defaultTab)

        fun createDefaultIntent(context: Context): Intent = IntentFactory.createDefaultIntent(context)
    }

    object IntentFactory {

        /**
         * The default intent opens the dashboard tab, built with a null argument.
         */
        fun createDefaultIntent(context: Context): Intent =
            createIntent(
                context,
                Tab.DashboardTab(null)
            )

        fun createIntent(context: Context, navigationTab: Tab): Intent {
            return Intent(context, MainActivity::class.java).also {
                // The cast to `Serializable` throws `ClassCastException` if the given `Tab` does
                // not implement it.
                it.putExtra("ARG_TAB", navigationTab as Serializable)
                // `NEW_TASK` together with `CLEAR_TASK` makes `MainActivity` the root of a new
                // task and clears activities already in that task.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
