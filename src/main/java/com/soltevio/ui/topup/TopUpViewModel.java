package com.soltevio.ui.topup;

import androidx.lifecycle.SavedStateHandle;

import app.di2.ContentState;
import app.di2.TopUpContext;
import app.mvi.Event;
import app.mvi.MviDependencies;
import app.viewstate.MviViewModel;
import checkout.CheckoutResult;

/**
 * MVI view model for top-up. All behavior comes from MviViewModel, typed with
 * CheckoutResult.CheckoutSuccess, ContentState, Event and TopUpContext.
 */
public final class TopUpViewModel extends MviViewModel<CheckoutResult.CheckoutSuccess, ContentState, Event, TopUpContext> {

    public TopUpViewModel(SavedStateHandle savedStateHandle, MviDependencies mviDependencies) {
        super(savedStateHandle, mviDependencies);

    }

    /**
     * The factory takes only the SavedStateHandle handle, while the constructor also needs MviDependencies.
     */
    public interface TopUpViewModelFactory {
        TopUpViewModel create(SavedStateHandle savedStateHandle);
    }
}
