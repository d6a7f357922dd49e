/*
 * Fills PasswordConfirmationDialog's injected fields for Dagger: injectMembers first runs the
 * DialogFragment supertype injector, then sets mBus and mTrackingManager from their providers. It
 * calls get on each injection, so the providers decide whether instances are shared.
 */
package com.soltevio.vikingapp.ui.password;

import android.support.v4.app.DialogFragment;

import com.squareup.otto.Bus;
import com.soltevio.utils.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordConfirmationDialog_MembersInjector implements MembersInjector<PasswordConfirmationDialog> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<TrackingManager> mTrackingManagerProvider;

  public PasswordConfirmationDialog_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<Bus> mBusProvider, Provider<TrackingManager> mTrackingManagerProvider) {  
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored and fails later at get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(PasswordConfirmationDialog instance) {  
    if (instance == null) {
      // A null target fails here, before the supertype injector is reached.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PasswordConfirmationDialog> create(MembersInjector<DialogFragment> supertypeInjector, Provider<Bus> mBusProvider, Provider<TrackingManager> mTrackingManagerProvider) {  
      return new PasswordConfirmationDialog_MembersInjector(supertypeInjector, mBusProvider, mTrackingManagerProvider);
  }
}
