/*
 * Binds the browser screen to MviViewModel with BrowserContext, WishTransformer, Event and
 * BrowserWish as its type arguments, passing the saved state and delegate source straight to the
 * base class.
 */
package com.soltevio.ui.browser;

import app.mvi.DelegateSource;

import androidx.lifecycle.SavedStateHandle;

import app.browser.BrowserWish;
import app.browser.WishTransformer;

import app.viewstate.MviViewModel;

import browser.BrowserContext;

import app.mvi.Event;

public final class BrowserViewModel extends MviViewModel<BrowserContext, WishTransformer, Event, BrowserWish> {

    public BrowserViewModel(SavedStateHandle savedStateHandle, DelegateSource delegateFactory) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * Takes only the SavedStateHandle, so whatever implements it must supply the DelegateSource
     * itself.
     */
    public interface BrowserViewModelFactory {
        BrowserViewModel create(SavedStateHandle savedInstanceHandle);
    }

}
