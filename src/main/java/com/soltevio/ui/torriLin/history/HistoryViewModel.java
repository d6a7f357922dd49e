/*
 * Parameterises MviViewModel with SubscriptionContext, TorriLinHistoryState, Event and
 * HistoryRequest for the history screen, and adds one public entry point for requests.
 */
package com.soltevio.ui.torriLin.history;

import app.mvi.DelegateSource;

import androidx.lifecycle.SavedStateHandle;

import app.home.section.SubscriptionContext;

import app.torrilin.history.HistoryRequest;
import app.torrilin.history.TorriLinHistoryState;

import app.mvi.Event;

import app.viewstate.MviViewModel;

public final class HistoryViewModel extends MviViewModel<SubscriptionContext, TorriLinHistoryState, Event, HistoryRequest> {

    public HistoryViewModel(
            SavedStateHandle savedStateHandle,
            DelegateSource delegateFactory
    ) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * Forwards each request unchanged to the base class's onWish, doing nothing before or after
     * the call.
     */
    public final void handle(HistoryRequest request) {
        onWish(request);
    }

    /**
     * create takes only the SavedStateHandle, so the implementation has to supply the
     * DelegateSource the constructor also needs.
     */
    public interface Factory {
        HistoryViewModel create(SavedStateHandle savedStateHandle);
    }
}
