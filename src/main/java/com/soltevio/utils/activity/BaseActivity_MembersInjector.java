/*
 * Fills the injected fields of a BaseActivity. It first runs the injector for the
 * AppCompatActivity supertype and then sets the bus field from its provider. The constructor and
 * create only store these two collaborators, and all the work happens in injectMembers.
 */
package com.soltevio.utils.activity;

import android.support.v7.app.AppCompatActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Bus> mBusProvider;

  public BaseActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector, Provider<Bus> mBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether activities share one bus depends on how
    // that provider was bound.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<BaseActivity> create(MembersInjector<AppCompatActivity> supertypeInjector, Provider<Bus> mBusProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, mBusProvider);
  }
}
