/*
 * Sets FilterView's injectable field. It runs the LinearLayout injector first, then takes an
 * MsisdnManager from its provider on every injectMembers call. create only forwards to the
 * constructor.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.widget.LinearLayout;

import com.soltevio.api.manager.MsisdnManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterView_MembersInjector implements MembersInjector<FilterView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<MsisdnManager> mMsisdnManagerProvider;

  /**
   * The asserts only check for null when assertions are enabled at runtime.
   */
  public FilterView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<MsisdnManager> mMsisdnManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMsisdnManagerProvider != null;
    this.mMsisdnManagerProvider = mMsisdnManagerProvider;
  }

  @Override
  public void injectMembers(FilterView instance) {
    // An explicit NullPointerException with a message, instead of a failure inside a provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this subclass's field.
    supertypeInjector.injectMembers(instance);
    instance.mMsisdnManager = mMsisdnManagerProvider.get();
  }

  public static MembersInjector<FilterView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<MsisdnManager> mMsisdnManagerProvider) {  
    return new FilterView_MembersInjector(supertypeInjector, mMsisdnManagerProvider);
  }
}
