package com.soltevio.ui.topup;

import androidx.lifecycle.SavedStateHandle;

import app.di2.ContentState;
import app.di2.ContentWish;
import app.mvi.Event;
import app.mvi.DelegateSource;
import app.viewstate.MviViewModel;
import checkout.CheckoutResult;

/**
 * MVI view model for top-up. All behavior comes from MviViewModel, typed with
 * CheckoutResult.CheckoutSuccess, ContentState, Event and ContentWish.
 */
public final class TopUpViewModel extends MviViewModel<CheckoutResult.CheckoutSuccess, ContentState, Event, ContentWish> {

    public TopUpViewModel(SavedStateHandle savedStateHandle, DelegateSource mviDependencies) {
        super(savedStateHandle, mviDependencies);

    }

    /**
     * The factory takes only the SavedStateHandle handle, while the constructor also needs the delegate factory.
     */
    public interface TopUpViewModelFactory {
        TopUpViewModel create(SavedStateHandle savedStateHandle);
    }
}
