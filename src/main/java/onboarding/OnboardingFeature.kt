/*
 * Drives the onboarding login screen as an MVI delegate. reduce hands each effect to the current
 * OnboardingState, stateEffects builds the screen content and starts a login, and handleWish turns
 * user wishes into flows of Ior values. Ior.Right carries an Effect for reduce, and Ior.Left
 * carries a one-shot Event. While the state is InitialLoginState or ContentfulLoading,
 * stateEffects first emits ContentfulLoadingEffect with freshly built content and then runs either
 * a deep-link token login or a saved-credentials login.
 */
package onboarding

import app.content.Agreement
import app.content.HyperLink
import app.content.RegularText
import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker as CompositeAnalytics
import app.analytics.LoginScreenView
import app.analytics.RegisterScreenView
import app.deeplink.model.DeepLinkNavigation
import app.ui.state.ActionLinks
import app.auth.login.LoginMethod
import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.Event
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.navigation.NavigateBackWishMaker
import onboarding3.OnboardingContent
import arrow.core.Ior
import app.scheduler.DispatchersProvider
import app.ui.state.GenericInputAction
import app.wish.NavigateByHyperLinkWishMaker
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * contentLoader supplies texts, analytics, deep-link handling, saved credentials and login to
 * stateEffects. googleLoginWishMaker provides both a tracker and a login call. The analytics field
 * only tracks the register screen.
 */
class OnboardingFeature(
    initialData: InitialData<OnboardingContext, OnboardingState>,
    dispatchersProvider: DispatchersProvider,
    private val contentLoader: OnboardingContentLoader,
    private val navigateBackWishMaker: NavigateBackWishMaker,
    private val credentialsLoginWishMaker: CredentialsLoginWishMaker,
    private val googleLoginWishMaker: AnalyticsLoginWishMaker,
    private val navigateByHyperLinkWishMaker: NavigateByHyperLinkWishMaker,
    private val analytics: CompositeAnalytics
) : AbstractViewModelDelegate<OnboardingContext, OnboardingState, OnboardingWish>(initialData, dispatchersProvider) {

    /**
     * The deserialized context is ignored, so every start, restored or not, begins at
     * InitialLoginState and rebuilds the content.
     */
    override fun createInitialState(deserializedContext: OnboardingContext?): OnboardingState {
        return InitialLoginState
    }

    /**
     * Each state type owns its transitions, so this delegate adds no rules of its own.
     */
    override fun reduce(
        currentState: OnboardingState,
        effect: Effect
    ): OnboardingState {
        return currentState.reduce(effect)
    }

    override fun stateEffects(state: OnboardingState): Flow<Ior<Event, Effect>> {
        // Content yields a single NoOpEffect, so a settled screen starts no loading or login.
        return when (state) {
            is InitialLoginState,
            is ContentState.ContentfulLoading -> {
                // The deep link in this context picks the login path further down.
                val context = requireViewContext()
                // This runs while the flow is being built, not when it is collected, so one screen
                // view is tracked for each call.
                contentLoader.analytics.trackSession(LoginScreenView())
                val texts = contentLoader.texts
                val agreementTexts = texts.agreementTexts
                val agreementTranslations = agreementTexts.translations
                val links = agreementTexts.links
                // List order is reading order: intro text, terms link, conjunction, privacy link.
                // Each HyperLink pairs a label with its URL.
                val agreement = Agreement(
                    listOf(
                        RegularText(agreementTranslations.agreementIntro),
                        HyperLink(agreementTranslations.termsAndConditionsLink, links.termsAndConditionsUrl),
                        RegularText(agreementTranslations.agreementConjunction),
                        HyperLink(agreementTranslations.privacyPolicyLink, links.privacyPolicyUrl)
                    )
                )

                val header = texts.headerTexts.header
                val translations = texts.translations
                val loginButtonLabel = translations.authenticationActionContinue
                // Both input fields start from their labels only. At completion this content is
                // used only when the state is not a ContentState, as with InitialLoginState,
                // because ContentfulLoading supplies its own data.
                val content = OnboardingContent(
                    agreement,
                    texts.headerTexts.registerUrl,
                    ActionLinks(header),
                    GenericInputAction(translations.authenticationActionLogin),
                    GenericInputAction(translations.authenticationActionPassword)
                )

                // A one-time token deep link logs in with its token and skips auto-login. An action
                // deep link or null tries to log in with
                // saved credentials, and flatMapLatest cancels an ongoing login when new
                // credentials arrive. Both branches first emit ContentfulLoadingEffect so the
                // content exists before any result arrives.
                when (val deepLinkNavigation = context.deepLinkNavigation) {
                    is DeepLinkNavigation.OneTimeTokenDeepLinkNavigation -> flow {
                        // The flow builder delays handleDeepLink until collection, so the
                        // ContentfulLoadingEffect from onStart goes out before any deep-link item,
                        // and those items follow in order.
                        emitAll(contentLoader.handleDeepLink(deepLinkNavigation, context))
                    }
                        .onStart { emit(Ior.Right(ContentfulLoadingEffect(content))) }
                    is DeepLinkNavigation.ActionDeepLinkNavigation, null -> contentLoader.autoLogin.savedCredentials()
                        .flatMapLatest { credentials -> contentLoader.login(credentials, context) }
                        .onStart { emit(Ior.Right(ContentfulLoadingEffect(content))) }
                        // Without saved credentials nothing else comes, and this ends the loading
                        // with the content on screen (what the user typed stays).
                        .onCompletion { if (it == null) OnboardingContentFinishLambda((state as? ContentState)?.contentData ?: content)(this) }
                }
            }
            is ContentState.Content -> flowOf(Ior.Right(NoOpEffect))
        }
    }

    override fun handleWish(wish: OnboardingWish): Flow<Ior<Event, Effect>> {
        // There is no else branch, so any new OnboardingWish subtype needs its own branch here.
        return when (wish) {
            is CredentialsLoginWish -> {
                // The wish maker runs as an extension on this scope, which pairs the wish with its
                // context.
                val wishWithContext = createWishScope(wish)
                with(credentialsLoginWishMaker) { wishWithContext.produceEffects() }
            }
            is GoogleLoginWish -> {
                val wishWithContext = createWishScope(wish)
                // The event is tracked as soon as the wish is handled, before the login flow is
                // collected and whatever its outcome.
                googleLoginWishMaker.analytics.trackEvent(AnalyticsEvent.LoginGoogleEvent())
                // requireNotNull throws IllegalArgumentException when the scope has no context,
                // and the cast throws if the context is of another type.
                val context = requireNotNull(wishWithContext.context) as OnboardingContext
                googleLoginWishMaker.loginWithMethod.loginWith(context, LoginMethod.GoogleLoginMethod)
            }
            is InputLoginWish -> flowOf(Ior.Right(InputLoginEffect(wish.input)))
            is InputPasswordWish -> flowOf(Ior.Right(InputPasswordEffect(wish.input)))
            is NavigateByHyperLinkWish -> navigateByHyperLinkWishMaker.produceEffects(wish)
            is NavigateBackWish -> navigateBackWishMaker.make(wish)
            is RegisterWish -> {
                // The path is set on the screen view before it is tracked. The Left-only result
                // then carries the url unchanged with no effect, so the state stays as it is.
                val screenView = RegisterScreenView()
                screenView.path = "/become-viking"
                analytics.trackSession(screenView)
                flowOf(Ior.Left(RegisterEvent(wish.url)))
            }
            is DismissWish -> flowOf(Ior.Left(DismissEvent))
        }
    }

    /**
     * Builds this feature through ReducerFactory for the same context and state types.
     */
    interface Factory : ReducerFactory<OnboardingContext, OnboardingState, OnboardingFeature>
}
