/*
 * Dagger members injector for WidgetConfigActivity. It first lets the BaseActivity injector fill
 * inherited fields, then assigns the three manager fields from their providers. create is the
 * factory for it, and the constructor only stores the arguments.
 */
package com.soltevio.vikingapp.widgets;

import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetConfigActivity_MembersInjector implements MembersInjector<WidgetConfigActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MsisdnManager> mMsisdnManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;
  private final Provider<UserManager> mUserManagerProvider;

  public WidgetConfigActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<UserManager> mUserManagerProvider) {  
    // These checks run only with Java assertions enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMsisdnManagerProvider != null;
    this.mMsisdnManagerProvider = mMsisdnManagerProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(WidgetConfigActivity instance) {
    // A null target fails fast with an explicit message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether instances are shared depends on each provider's
    // scope.
    instance.mMsisdnManager = mMsisdnManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static MembersInjector<WidgetConfigActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<UserManager> mUserManagerProvider) {  
      return new WidgetConfigActivity_MembersInjector(supertypeInjector, mMsisdnManagerProvider, mErrorManagerProvider, mUserManagerProvider);
  }
}
