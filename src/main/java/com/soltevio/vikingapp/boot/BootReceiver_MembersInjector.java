/*
 * Fills the injected field of a BootReceiver. injectMembers first lets the supertype injector
 * handle BroadcastReceiver's members, then sets mBalanceManager from its provider. create is a
 * static shorthand for the constructor.
 */
package com.soltevio.vikingapp.boot;

import android.content.BroadcastReceiver;

import com.soltevio.api.manager.BalanceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<BalanceManager> mBalanceManagerProvider;

  public BootReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<BalanceManager> mBalanceManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBalanceManagerProvider != null;
    this.mBalanceManagerProvider = mBalanceManagerProvider;
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so base class members are in place before the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.mBalanceManager = mBalanceManagerProvider.get();
  }

  public static MembersInjector<BootReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<BalanceManager> mBalanceManagerProvider) {  
    return new BootReceiver_MembersInjector(supertypeInjector, mBalanceManagerProvider);
  }
}
