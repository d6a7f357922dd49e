package login.twofactor;

import androidx.lifecycle.SavedStateHandle;

import app.mvi.Event;
import app.twofactor.phone.TfaInputPhoneNumberContext;
import app.viewstate.MviViewModel;

import login.twofactor.phonenumber.ConfirmNumberWish;
import login.twofactor.phonenumber.ConfirmPhoneNumberViewModel;
import login.twofactor.phonenumber.InputPhoneNumberWish;
import login.twofactor.phonenumber.NavigateBackWish;
import login.twofactor.phonenumber.PhoneNumberState;
import login.twofactor.phonenumber.PhoneNumberWish;

/**
 * TFA phone number input view model: the screen's callbacks become the delegate's wishes.
 */
public final class SharingHandler extends MviViewModel<TfaInputPhoneNumberContext, PhoneNumberState, Event, PhoneNumberWish> {

    public SharingHandler(SavedStateHandle savedStateHandle, ConfirmPhoneNumberViewModel.Factory delegateFactory) {
        super(savedStateHandle, delegateFactory);
    }

    public void onBack() {
        onWish(NavigateBackWish.INSTANCE);
    }

    public void onPhoneNumberChange(String phoneNumber) {
        onWish(new InputPhoneNumberWish(phoneNumber));
    }

    public void onSubmit() {
        onWish(ConfirmNumberWish.INSTANCE);
    }

    /**
     * Takes only the saved-state handle; the delegate factory comes from the screen's component.
     */
    public interface Factory {
        SharingHandler create(SavedStateHandle savedState);
    }
}
