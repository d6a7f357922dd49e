package app.auth.ui;

import androidx.lifecycle.SavedStateHandle;

import app.mvi.Event;
import app.viewstate.MviViewModel;

import twofactor.methods.TfaMethodsState;
import twofactor.methods.TfaMethodsViewModel;
import twofactor.methods.TfaMethodsWish;
import twofactor3.TwoFactorAuthenticationContext;

/**
 * TFA methods view model: holds the methods delegate, built from the saved-state handle.
 */
public final class TfaMethodsViewModelHolder extends MviViewModel<TwoFactorAuthenticationContext, TfaMethodsState, Event, TfaMethodsWish> {

    public TfaMethodsViewModelHolder(SavedStateHandle savedStateHandle, TfaMethodsViewModel.ViewModelContract delegateFactory) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * Takes only the saved-state handle; the delegate factory comes from the screen's component.
     */
    public interface Factory {
        TfaMethodsViewModelHolder create(SavedStateHandle savedState);
    }
}
