package com.soltevio.ui.browser;

import app.mvi.DelegateFactory;

import androidx.lifecycle.SavedStateHandle;

import app.browser.BrowserEffect;
import app.browser.WishTransformer;

import app.viewstate.MviViewModel;

import browser.BrowserContext;

import app.mvi.Event;

public final class BrowserViewModel extends MviViewModel<BrowserContext, WishTransformer, Event, BrowserEffect> {

    public BrowserViewModel(SavedStateHandle savedStateHandle, DelegateFactory delegateFactory) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * create takes only the SavedStateHandle, so an implementation must supply the DelegateFactory
     * itself before calling the constructor.
     */
    public interface BrowserViewModelFactory {
        BrowserViewModel create(SavedStateHandle savedInstanceHandle);
    }

}
