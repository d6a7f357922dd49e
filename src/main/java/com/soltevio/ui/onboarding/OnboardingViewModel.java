package com.soltevio.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import app.mvi.Event;
import app.mvi.DelegateSource;
import app.viewstate.MviViewModel;
import onboarding.OnboardingContext;
import onboarding.OnboardingState;
import onboarding.OnboardingWish;

/**
 * MVI view model for onboarding. All behavior comes from MviViewModel, typed with
 * OnboardingContext, OnboardingState, Event and OnboardingWish.
 */
public final class OnboardingViewModel extends MviViewModel<OnboardingContext, OnboardingState, Event, OnboardingWish> {


    public OnboardingViewModel(SavedStateHandle savedStateHandle, DelegateSource mviDependencies) {
        super(savedStateHandle, mviDependencies);
    }

    /**
     * The factory takes only the SavedStateHandle handle, while the constructor also needs the delegate factory.
     */
    public interface Factory {
        OnboardingViewModel create(SavedStateHandle savedStateHandle);
    }
}
