package com.soltevio.ui.coupons;

import app.mvi.DelegateFactory;

import androidx.lifecycle.SavedStateHandle;

import app.home.section.SubscriptionContext;

import app.coupon.effect.ChatEvent;
import app.coupon.effect.CouponEffect;

import app.mvi.Event;

import app.viewstate.MviViewModel;

public final class CouponsViewModel extends MviViewModel<SubscriptionContext, ChatEvent, Event, CouponEffect> {

    public CouponsViewModel(SavedStateHandle savedStateHandle, DelegateFactory delegateFactory) {
        super(savedStateHandle, delegateFactory);
    }

    /**
     * Only the SavedStateHandle comes through create, so whatever implements this must supply the
     * DelegateFactory the constructor requires.
     */
    public interface CouponsViewModelFactory {
        CouponsViewModel create(SavedStateHandle savedInstanceHandle);
    }

}
