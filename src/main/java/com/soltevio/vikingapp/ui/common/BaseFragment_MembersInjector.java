/*
 * Fills a BaseFragment's injected field: injectMembers rejects null, lets the Fragment injector
 * run first and then stores a Bus from the provider in mBus.
 */
package com.soltevio.vikingapp.ui.common;

import android.support.v4.app.Fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<Bus> busProvider;

  public BaseFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<Bus> busProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and is first used inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBus = busProvider.get();
  }

  public static MembersInjector<BaseFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<Bus> busProvider) {
    return new BaseFragment_MembersInjector(supertypeInjector, busProvider);
  }
}
