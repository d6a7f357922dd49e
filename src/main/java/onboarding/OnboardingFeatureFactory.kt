/*
 * Builds an OnboardingFeature from a screen's restored initial data, passing on the injected
 * dispatchers, content loader, login wish makers and analytics, together with back and hyperlink
 * wish makers that it creates itself.
 */
package onboarding

import app.analytics.CompositeTracker
import app.mvi.InitialData
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import app.wish.NavigateByHyperLinkWishMaker

/**
 * Builds the onboarding feature of a screen from its restored initial data, with the screen's
 * shared dependencies.
 */
class OnboardingFeatureFactory(
    private val dispatchersProvider: DispatchersProvider,
    private val contentLoader: OnboardingContentLoader,
    private val credentialsLoginWishMaker: CredentialsLoginWishMaker,
    private val googleLoginWishMaker: AnalyticsLoginWishMaker,
    private val analytics: CompositeTracker,
) : OnboardingFeature.Factory {
    /**
     * Each call makes a new feature with its own back and hyperlink wish makers, while the
     * injected dependencies are shared by every feature this factory creates.
     */
    override fun create(initialData: InitialData<OnboardingContext, OnboardingState>): OnboardingFeature =
        OnboardingFeature(
            initialData,
            dispatchersProvider,
            contentLoader,
            NavigateBackWishMaker(),
            credentialsLoginWishMaker,
            googleLoginWishMaker,
            NavigateByHyperLinkWishMaker(),
            analytics,
        )
}
