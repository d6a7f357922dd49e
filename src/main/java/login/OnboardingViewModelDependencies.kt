package login

import javax.inject.Provider

/**
 * What the onboarding view model factory needs: the provider of the onboarding feature's factory.
 */
class OnboardingViewModelDependencies(val storeFactoryProvider: Provider<*>)
