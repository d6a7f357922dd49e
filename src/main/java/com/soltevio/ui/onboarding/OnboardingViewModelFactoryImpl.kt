/*
 * Builds an OnboardingViewModel from a SavedStateHandle and the store factory that the injected
 * dependencies provide, fetching it from the provider on every create call.
 */
package com.soltevio.ui.onboarding

import onboarding.OnboardingFeature as OnboardingStore
import login.OnboardingViewModelDependencies
import androidx.lifecycle.SavedStateHandle

class OnboardingViewModelFactoryImpl(
    val dependencies: OnboardingViewModelDependencies
) : OnboardingViewModel.Factory {
    override fun create(savedStateHandle: SavedStateHandle): OnboardingViewModel {
        // The cast throws ClassCastException if the provider's instance is not an
        // OnboardingFeature.Factory.
        val reducer = dependencies.storeFactoryProvider.get()
        // The SavedStateHandle is passed through unchanged as the first argument.
        return OnboardingViewModel(
            savedStateHandle,
            reducer as OnboardingStore.Factory
        )
    }
}
