/*
 * Parameterises MviViewModel with a Serializable argument, MObywatelIdentityConfirmationState,
 * Event and MObywatelIdentityConfirmationWish, and adds no behaviour of its own, so everything
 * this screen does comes from the base class.
 */
package com.soltevio.ui.kyc.mobywatel;

import app.mvi.DelegateFactory;
import app.mvi.Event;
import kyc.mobywatel.MObywatelIdentityConfirmationState;
import kyc.mobywatel.MObywatelIdentityConfirmationWish;

import androidx.lifecycle.SavedStateHandle;

import app.viewstate.MviViewModel;

public final class MobywatelViewModel extends MviViewModel<java.io.Serializable, MObywatelIdentityConfirmationState, Event, MObywatelIdentityConfirmationWish> {

    public MobywatelViewModel(
            SavedStateHandle savedStateHandle,
            DelegateFactory delegateFactory
    ) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * create takes only the SavedStateHandle, so whatever implements this interface must supply
     * the DelegateFactory the constructor also needs.
     */
    public interface Factory {
        MobywatelViewModel create(SavedStateHandle savedStateHandle);
    }
}
