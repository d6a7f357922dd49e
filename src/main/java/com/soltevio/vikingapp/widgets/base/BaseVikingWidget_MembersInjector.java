/*
 * Dagger members injector for BaseVikingWidget. The constructor keeps the injector for
 * AppWidgetProvider and one provider per injected field. injectMembers runs the supertype
 * injection first, then assigns TrackingManager, UserManager and BalanceManager by calling each
 * provider's get(). The fields it writes are package-visible or protected, which lets this class
 * in the same package set them directly.
 */
package com.soltevio.vikingapp.widgets.base;

import android.appwidget.AppWidgetProvider;

import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVikingWidget_MembersInjector implements MembersInjector<BaseVikingWidget> {
  private final MembersInjector<AppWidgetProvider> supertypeInjector;
  private final Provider<TrackingManager> mTrackingManagerProvider;
  private final Provider<UserManager> mUserManagerProvider;
  private final Provider<BalanceManager> mBalanceManagerProvider;

  public BaseVikingWidget_MembersInjector(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<BalanceManager> mBalanceManagerProvider) {  
    // These null checks only run when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mBalanceManagerProvider != null;
    this.mBalanceManagerProvider = mBalanceManagerProvider;
  }

  @Override
  public void injectMembers(BaseVikingWidget instance) {
    // A null instance fails immediately with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mBalanceManager = mBalanceManagerProvider.get();
  }

  /**
   * Static factory that only delegates to the constructor, so the same assertions apply.
   */
  public static MembersInjector<BaseVikingWidget> create(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<BalanceManager> mBalanceManagerProvider) {  
    return new BaseVikingWidget_MembersInjector(supertypeInjector, mTrackingManagerProvider, mUserManagerProvider, mBalanceManagerProvider);
  }
}
