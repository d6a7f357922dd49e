/*
 * Sets every @Inject field of MainActivity from its provider. injectMembers rejects a null
 * instance, runs the injector for BaseAppMvpActivity first and then assigns the nine fields in
 * declaration order, calling each provider once per injection. Whether two activities share an
 * object depends on the provider's scope, not on this class.
 */
package com.soltevio.vikingapp.ui.main;

import com.google.gson.Gson;
import com.soltevio.api.VikingService2;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.config.Country;
import com.soltevio.vikingapp.ui.common.BaseAppMvpActivity;
import com.soltevio.vikingapp.utils.PushNotificationsPreferences;
import com.soltevio.vikingapp.utils.ThreadConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Injects whatever the generic base declares, before the nine MainActivity fields are set.
   */
  private final MembersInjector<BaseAppMvpActivity<MainView, MainPresenter>> supertypeInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ContactManager> contactManagerProvider;
  private final Provider<TrackingManager> trackingManagerProvider;
  private final Provider<MsisdnManager> msisdnManagerProvider;
  private final Provider<VikingService2> vikingServiceProvider;
  private final Provider<ThreadConfiguration> threadConfigurationProvider;
  private final Provider<Country> countryProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider;

  /**
   * Each assert checks a constructor argument only when assertions are enabled; without them a
   * null provider is stored and is first used in injectMembers.
   */
  public MainActivity_MembersInjector(MembersInjector<BaseAppMvpActivity<MainView, MainPresenter>> supertypeInjector, Provider<UserManager> userManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<MsisdnManager> msisdnManagerProvider, Provider<VikingService2> vikingServiceProvider, Provider<ThreadConfiguration> threadConfigurationProvider, Provider<Country> countryProvider, Provider<Gson> gsonProvider, Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert contactManagerProvider != null;
    this.contactManagerProvider = contactManagerProvider;
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
    assert msisdnManagerProvider != null;
    this.msisdnManagerProvider = msisdnManagerProvider;
    assert vikingServiceProvider != null;
    this.vikingServiceProvider = vikingServiceProvider;
    assert threadConfigurationProvider != null;
    this.threadConfigurationProvider = threadConfigurationProvider;
    assert countryProvider != null;
    this.countryProvider = countryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert pushNotificationsPreferencesProvider != null;
    this.pushNotificationsPreferencesProvider = pushNotificationsPreferencesProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part goes first, so the subclass fields are assigned on an instance whose inherited
    // fields are already set.
    supertypeInjector.injectMembers(instance);
    // Each get happens on every call, so injecting the same activity twice replaces its fields
    // with whatever the providers return the second time.
    instance.mUserManager = userManagerProvider.get();
    instance.mContactManager = contactManagerProvider.get();
    instance.mTrackingManager = trackingManagerProvider.get();
    instance.mMsisdnManager = msisdnManagerProvider.get();
    instance.mVikingService = vikingServiceProvider.get();
    instance.mThreadConfiguration = threadConfigurationProvider.get();
    instance.mCountry = countryProvider.get();
    instance.mGson = gsonProvider.get();
    instance.mPushNotificationsPreferences = pushNotificationsPreferencesProvider.get();
  }

  /**
   * This static factory is the same as calling the constructor with the same ten arguments.
   */
  public static MembersInjector<MainActivity> create(MembersInjector<BaseAppMvpActivity<MainView, MainPresenter>> supertypeInjector, Provider<UserManager> userManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<MsisdnManager> msisdnManagerProvider, Provider<VikingService2> vikingServiceProvider, Provider<ThreadConfiguration> threadConfigurationProvider, Provider<Country> countryProvider, Provider<Gson> gsonProvider, Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, userManagerProvider, contactManagerProvider, trackingManagerProvider, msisdnManagerProvider, vikingServiceProvider, threadConfigurationProvider, countryProvider, gsonProvider, pushNotificationsPreferencesProvider);
  }
}
