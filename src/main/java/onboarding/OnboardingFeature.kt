package onboarding

import app.content.Agreement
import app.content.HyperLink
import app.content.RegularText
import app.analytics.AnalyticsEvent
import app.analytics.CompositeAnalytics
import app.analytics.LoginScreenView
import app.analytics.RegisterScreenView
import app.deeplink.model.DeepLinkNavigation
import app.auth.login.LoginMethod
import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.Event
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.navigation.NavigateBackWishMaker
import onboarding3.OnboardingContent
import app.output.Output
import app.scheduler.DispatchersProvider
import app.ui.state.GenericInputAction
import app.wish.NavigateByHyperLinkWishMaker
import app.wish.contextualWish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Loads the screen texts, then follows a deep link or tries auto-login, and turns wishes into
 * effects or events.
 */
class OnboardingFeature(
    initialData: InitialData<OnboardingContext, OnboardingState>,
    dispatchersProvider: DispatchersProvider,
    private val contentLoader: OnboardingContentLoader,
    private val navigateBackWishMaker: NavigateBackWishMaker,
    private val credentialsLoginWishMaker: CredentialsLoginWishMaker,
    private val googleLoginWishMaker: GoogleLoginWishMaker,
    private val navigateByHyperLinkWishMaker: NavigateByHyperLinkWishMaker,
    private val analytics: CompositeAnalytics
) : AbstractViewModelDelegate<OnboardingContext, OnboardingState>(initialData, dispatchersProvider) {

    /**
     * Always starts in InitialLoginState. A restored context does not change the starting state.
     */
    override fun initState(deserializedContext: OnboardingContext?): OnboardingState {
        return InitialLoginState
    }

    override fun acceptEffect(
        currentState: OnboardingState,
        effect: Effect
    ): OnboardingState {
        return currentState.reduce(effect)
    }

    /**
     * InitialLoginState and ContentfulLoading both run the loading pipeline below. Content only
     * emits a single NoOpEffect.
     */
    override fun stateEffects(state: OnboardingState): Flow<Output<Effect, Event>> {
        return when (state) {
            is InitialLoginState,
            is ContentState.ContentfulLoading -> {
                // The cast throws if the current context is not an OnboardingContext.
                val context = currentContext() as OnboardingContext
                contentLoader.analytics.logScreenView(LoginScreenView())
                val texts = contentLoader.texts
                val agreementTexts = texts.agreementTexts
                val agreementTranslations = agreementTexts.translations
                val links = agreementTexts.links
                // The parts are listed in sentence order: intro, terms link, conjunction, then
                // privacy link.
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
                // Both inputs start from the translated labels with no entered value.
                val content = OnboardingContent(
                    agreement,
                    header,
                    loginButtonLabel,
                    GenericInputAction(translations.authenticationActionLogin),
                    GenericInputAction(translations.authenticationActionPassword)
                )

                // A Navigate deep link skips auto-login. Default or null tries to log in with
                // saved credentials, and flatMapLatest cancels an ongoing login when new
                // credentials arrive. Both branches first emit ContentfulLoadingEffect so the
                // content exists before any result arrives.
                when (val deepLinkNavigation = context.deepLinkNavigation) {
                    is DeepLinkNavigation.Navigate -> flow {
                        emit(contentLoader.handleDeepLink(deepLinkNavigation))
                    }
                        .map { Output.EffectOutput(it) }
                        .onStart { emit(Output.EffectOutput(ContentfulLoadingEffect(content))) }
                    is DeepLinkNavigation.Default, null -> contentLoader.autoLogin.savedCredentials()
                        .flatMapLatest { credentials -> contentLoader.login(credentials, context) }
                        .onStart { emit(Output.EffectOutput(ContentfulLoadingEffect(content))) }
                }
            }
            is ContentState.Content -> flowOf(Output.EffectOutput(NoOpEffect))
        }
    }

    override fun createWishEffects(wish: OnboardingWish): Flow<Output<Effect, Event>> {
        return when (wish) {
            is CredentialsLoginWish -> {
                val wishWithContext = contextualWish(wish)
                with(credentialsLoginWishMaker) { wishWithContext.produceEffects() }
            }
            is GoogleLoginWish -> {
                val wishWithContext = contextualWish(wish)
                googleLoginWishMaker.analytics.logEvent(AnalyticsEvent.GoogleLogin())
                // requireNotNull throws if the wish carries no context.
                val context = requireNotNull(wishWithContext.context) as OnboardingContext
                googleLoginWishMaker.loginUseCase.login(context, LoginMethod.Google)
            }
            is InputLoginWish -> flowOf(Output.EffectOutput(InputLoginEffect(wish.input)))
            is InputPasswordWish -> flowOf(Output.EffectOutput(InputPasswordEffect(wish.input)))
            is NavigateByHyperLinkWish -> navigateByHyperLinkWishMaker.produceEffects(wish)
            is NavigateBackWish -> navigateBackWishMaker.produceEffects(wish)
            is RegisterWish -> {
                val screenView = RegisterScreenView()
                // The path is set before logging so the screen view carries it.
                screenView.path = "/become-viking"
                analytics.logScreenView(screenView)
                // Registration goes out as an event with the wish URL and leaves the state
                // unchanged.
                flowOf(Output.EventOutput(RegisterEvent(wish.url)))
            }
            is DismissWish -> flowOf(Output.EventOutput(DismissEvent))
        }
    }

    interface Factory : ReducerFactory<OnboardingContext, OnboardingState, OnboardingFeature>
}
