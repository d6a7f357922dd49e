package com.soltevio.ui.onboarding

import store.OnboardingStore
import login.OnboardingViewModelDependencies
import androidx.lifecycle.SavedStateHandle

class OnboardingViewModelFactoryImpl(
    val dependencies: OnboardingViewModelDependencies
) : OnboardingViewModel.Factory {
    override fun create(savedStateHandle: SavedStateHandle): OnboardingViewModel {
        // The cast throws ClassCastException if the provider's instance is not an
        // OnboardingStore.Factory.
        val reducer = dependencies.storeFactoryProvider.instance
        return OnboardingViewModel(
            savedStateHandle,
            reducer as OnboardingStore.Factory
        )
    }
}
