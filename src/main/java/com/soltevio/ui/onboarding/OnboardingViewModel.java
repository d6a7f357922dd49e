package com.soltevio.ui.onboarding;

import androidx.lifecycle.H_2;

import app.mvi.Event;
import app.mvi.MviDependencies;
import app.viewstate.MviViewModel;
import onboarding.OnboardingContext;
import onboarding.OnboardingState;
import onboarding.OnboardingWish;

/**
 * MVI view model for onboarding. All behavior comes from MviViewModel, typed with
 * OnboardingContext, OnboardingState, Event and OnboardingWish.
 */
public final class OnboardingViewModel extends MviViewModel<OnboardingContext, OnboardingState, Event, OnboardingWish> {


    public OnboardingViewModel(H_2 savedStateHandle, MviDependencies mviDependencies) {
        super(savedStateHandle, mviDependencies);
    }

    /**
     * The factory takes only the H_2 handle, while the constructor also needs MviDependencies.
     */
    public interface OnboardingViewModelFactory {
        OnboardingViewModel create(H_2 savedStateHandle);
    }
}
