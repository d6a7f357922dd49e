package com.soltevio.ui.kyc.mobywatel;

import mvi.DelegateFactory;

import androidx.lifecycle.SavedStateHandle;

import app.viewstate.MviViewModel;

public final class MobywatelViewModel extends MviViewModel {

    public MobywatelViewModel(
            SavedStateHandle savedStateHandle,
            DelegateFactory delegateFactory
    ) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * DelegateFactory is not a create parameter, so each Factory implementation must provide it.
     */
    public interface Factory {
        MobywatelViewModel create(SavedStateHandle savedStateHandle);
    }
}
