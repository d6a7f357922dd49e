package com.soltevio.ui.torriLin.history;

import mvi.DelegateFactory;

import androidx.lifecycle.SavedStateHandle;

import app.home.section.SubscriptionContext;

import torrilin.Action;
import torrilin.ViewState;

import app.mvi.Event;

import app.viewstate.MviViewModel;

public final class HistoryViewModel extends MviViewModel<SubscriptionContext, ViewState, Event, Action> {

    public HistoryViewModel(
            SavedStateHandle savedStateHandle,
            DelegateFactory delegateFactory
    ) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * create takes only the SavedStateHandle, so each Factory implementation must supply the
     * DelegateFactory the constructor also requires.
     */
    public interface Factory {
        HistoryViewModel create(SavedStateHandle savedStateHandle);
    }
}
