/*
 * Supplies RecentCallsView with its ContactManager and ErrorManager. injectMembers runs the
 * FrameLayout supertype injector, then assigns one value from each provider straight into the
 * view's package-visible fields. The view requests injection in its constructor, before it
 * inflates its layout or builds its adapter.
 */
package com.soltevio.vikingapp.ui.common.views;

import android.widget.FrameLayout;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.utils.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentCallsView_MembersInjector implements MembersInjector<RecentCallsView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<ContactManager> mContactManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;

  public RecentCallsView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<ContactManager> mContactManagerProvider, Provider<ErrorManager> mErrorManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContactManagerProvider != null;
    this.mContactManagerProvider = mContactManagerProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
  }

  @Override
  public void injectMembers(RecentCallsView instance) {  
    // Null targets throw at once, whereas the asserts in the constructor only fire when assertions
    // are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mContactManager = mContactManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
  }

  /**
   * Factory equivalent to calling the constructor directly.
   */
  public static MembersInjector<RecentCallsView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<ContactManager> mContactManagerProvider, Provider<ErrorManager> mErrorManagerProvider) {  
      return new RecentCallsView_MembersInjector(supertypeInjector, mContactManagerProvider, mErrorManagerProvider);
  }
}
