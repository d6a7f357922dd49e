/*
 * Fills a DoATopupView's injected field: after the null check the LinearLayout injector runs
 * first, then mBus takes a Bus from the provider, once per call.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoATopupView_MembersInjector implements MembersInjector<DoATopupView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Bus> busProvider;

  public DoATopupView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(DoATopupView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether views share one Bus depends on the provider's
    // scope, not on this class.
    instance.mBus = busProvider.get();
  }

  public static MembersInjector<DoATopupView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    return new DoATopupView_MembersInjector(supertypeInjector, busProvider);
  }
}
