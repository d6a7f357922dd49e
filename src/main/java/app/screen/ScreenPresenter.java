package app.screen;

import androidx.lifecycle.SavedStateHandle;

import app.mvi.Event;
import app.mvi.DelegateSource;

import app.viewstate.MviViewModel;

import app.login.verification.HeaderTitleContent;
import app.login.verification.WishTransformer;

import twofactor.verification.model.TfaCodeVerificationContext;

/**
 * TFA code verification presenter.
 */
public final class ScreenPresenter extends MviViewModel<TfaCodeVerificationContext, WishTransformer, Event, HeaderTitleContent> {

    public ScreenPresenter(SavedStateHandle savedStateHandle, DelegateSource deps) {
        super(savedStateHandle, deps);
    }

    /**
     * Takes only the saved-state handle. The delegate factory argument of the constructor is not part
     * of this call.
     */
    public interface Factory {
        ScreenPresenter create(SavedStateHandle savedState);
    }
}
