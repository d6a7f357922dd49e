/*
 * Hosts the onboarding login screen in Compose. It injects a navigator, takes state and one-off
 * events from a lazily created OnboardingViewModel, and passes every user action on LoginScreen
 * back to the view model as a wish. Each event is matched by type and handed to a handler that
 * opens a page, a mail, maps or the two-factor screen, goes home, or finishes the activity.
 * onCreate must inject before binding the navigator and before setContent, because the lateinit
 * navigator is read in both steps.
 */
package com.soltevio.ui.onboarding

import app.injection.appComponent
import app.di4.ActivityComponentImpl as OnboardingComponent
import modules.InjectionModule
import app.mvi.ErrorEvent
import app.mvi.NavigateByUrlEvent as LinkEvent
import onboarding.RegisterEvent
import mvi.WebPortalEvent
import app.navigation4.AppNavigator as Navigator
import store.MapsEvent
import store.SocialPageEvent
import store.SupportMailEvent
import android.content.Intent
import android.os.Bundle
import app.mvi.NavigateBackEvent
import app.mvi.NoEvent
import app.routing.NavigateByDeepLinkEvent
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity
import onboarding.DismissEvent
import onboarding.TwoFactorAuthenticationEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util.AppUtils
import util.openLink
import util.openRegisterPage
import util.openSocialPage
import util.openWebPortal
import util.redirectToGoogleMaps
import util.sendMailToSupport
import app.ui.compose.EventTriggerPair
import ui.HandleEvent as HandleDialogEvent
import ui.HandleErrorState
import ui.HandleEvent
import ui.BindContentView
import app.ui.compose.ThemedContentWithFlag
import ui.ViewStateCollector
import app.login.LoginScreen
import app.login.RemindMeNavigationLambda
import app.login.OnboardingViewModelFactory
import app.content.HyperLink
import onboarding.CredentialsLoginWish
import onboarding.GoogleLoginWish
import onboarding.InputLoginWish
import onboarding.InputPasswordWish
import onboarding.NavigateBackWish
import onboarding.NavigateByHyperLinkWish
import onboarding.RegisterWish
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import javax.inject.Inject

//region MVI rendering
class OnboardingActivity : androidx.appcompat.app.AppCompatActivity() {
    /**
     * The view model is created on first access, which happens inside setContent in onCreate, so
     * injection and intent extras are already in place; the instance survives configuration
     * changes.
     */
    private val viewModel: OnboardingViewModel by viewModels {
        OnboardingViewModelFactory(this, intent.extras, this)
    }

    @Composable
    fun renderOnboarding(viewModel: OnboardingViewModel) {
        // Lets content draw behind the system bars; this runs on every recomposition of this
        // function, not just once.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Collects state only while the lifecycle is at least STARTED, and recomposes on each new
        // state.
        val state by viewModel.viewState().collectAsStateWithLifecycle()
        // remember, keyed on the view model, makes the events() call once per view model rather
        // than on every recomposition.
        val effect by ViewStateCollector(remember(viewModel) { viewModel.events() })
        ThemedContentWithFlag(false) {
            // The arguments are positional, so their order must match LoginScreen's parameters.
            // Remind-me skips the view model and goes straight to the navigator.
            LoginScreen(
                state,
                effect,
                { viewModel.onWish(NavigateBackWish) },
                { link: HyperLink -> viewModel.onWish(NavigateByHyperLinkWish(link)) },
                { viewModel.onWish(CredentialsLoginWish) },
                { url: String -> viewModel.onWish(RegisterWish(url)) },
                { viewModel.onWish(GoogleLoginWish) },
                { input: String -> viewModel.onWish(InputLoginWish(input)) },
                { input: String -> viewModel.onWish(InputPasswordWish(input)) },
                { RemindMeNavigationLambda().invoke(navigator) }
            )
        }

        // Each one-off event gets its own dialog handler
        effect?.let {
            val event = it.event
            // Errors go to HandleErrorState instead of HandleEvent.
            if (event is ErrorEvent) {
                HandleErrorState(EventTriggerPair(it.trigger, event))
            }
        }

        effect?.let {
            val event = it.event
            if (event is RegisterEvent) {
                val pair = EventTriggerPair(it.trigger, event)
                // The smart-cast pair.event gives openRegisterPage the typed RegisterEvent.
                HandleEvent(pair) { context -> openRegisterPage(context, pair.event) }
            }
        }

        effect?.let {
            val event = it.event
            if (event is LinkEvent) {
                val pair = EventTriggerPair(it.trigger, event)
                // HandleDialogEvent is only an import alias of the same ui.HandleEvent that the
                // other blocks call.
                HandleDialogEvent(pair) { context -> openLink(context, pair.event) }
            }
        }

        effect?.let {
            val event = it.event
            if (event is WebPortalEvent) {
                val pair = EventTriggerPair(it.trigger, event)
                // The event's contents are not read; its arrival alone opens the web portal.
                HandleEvent(pair) { context -> openWebPortal(context) }
            }
        }

        effect?.let {
            val event = it.event
            if (event is MapsEvent) {
                val pair = EventTriggerPair(it.trigger, event)
                HandleEvent(pair) { context -> redirectToGoogleMaps(context, pair.event) }
            }
        }

        effect?.let {
            val event = it.event
            if (event is SupportMailEvent) {
                val pair = EventTriggerPair(it.trigger, event)
                HandleEvent(pair) { context -> sendMailToSupport(context) }
            }
        }

        effect?.let {
            val event = it.event
            if (event is SocialPageEvent) {
                val pair = EventTriggerPair(it.trigger, event)
                HandleEvent(pair) { context -> openSocialPage(context, pair.event) }
            }
        }

        // The login's outcomes: two-factor authentication goes on in its own screen with the
        // login's context; a finished login opens the home screen; back leaves the screen.
        effect?.let {
            val event = it.event
            // The pair is built before the type check, so it holds the event under its general
            // type.
            val pair = EventTriggerPair(it.trigger, event)
            // Any event not named in this when does nothing here.
            when (event) {
                is TwoFactorAuthenticationEvent -> HandleEvent(pair) { context ->
                    context.startActivity(Intent(context, TwoFactorAuthenticationActivity::class.java).putExtra("ARG_INITIAL_DATA", event.context))
                }
                is NoEvent, is NavigateByDeepLinkEvent -> HandleEvent(pair) { navigator.resetStack(true); navigator.openHome() }
                is NavigateBackEvent, is DismissEvent -> HandleEvent(pair) { finish() }
            }
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = appComponent(this)
        // Fills navigator and viewModelFactory; both are lateinit, so reading them before this
        // call throws UninitializedPropertyAccessException.
        OnboardingComponent(InjectionModule(), appComponent)
            .injectInto(this)

        // run puts AppUtils in scope so that its Lifecycle extension bindNavigator can be called
        // on this activity's lifecycle.
        AppUtils.run { lifecycle.bindNavigator(navigator) }

        setContent {
            renderOnboarding(viewModel)
            // Runs in the same composition, after the screen is rendered.
            viewModel.BindContentView(this@OnboardingActivity)
        }
    }

    @Inject
    lateinit var viewModelFactory: OnboardingViewModel.Factory

    @Inject
    lateinit var navigator: Navigator

    companion object {
        const val START_INDEX = 0
    }
}
