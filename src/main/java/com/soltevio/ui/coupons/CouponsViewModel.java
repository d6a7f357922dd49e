/*
 * Connects the coupons screen to MviViewModel, typed with SubscriptionContext, ViewState, Event
 * and Wish, and forwards its saved state and delegate source to the base class.
 */
package com.soltevio.ui.coupons;

import app.mvi.DelegateSource;

import androidx.lifecycle.SavedStateHandle;

import app.home.section.SubscriptionContext;

import app.coupon.effect.ViewState;
import app.coupon.effect.Wish;

import app.mvi.Event;

import app.viewstate.MviViewModel;

public final class CouponsViewModel extends MviViewModel<SubscriptionContext, ViewState, Event, Wish> {

    public CouponsViewModel(SavedStateHandle savedStateHandle, DelegateSource delegateFactory) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * Takes only the saved state handle, so the implementation must supply the DelegateSource.
     */
    public interface CouponsViewModelFactory {
        CouponsViewModel create(SavedStateHandle savedInstanceHandle);
    }

}
