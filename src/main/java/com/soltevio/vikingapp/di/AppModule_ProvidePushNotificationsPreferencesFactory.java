/*
 * Supplies PushNotificationsPreferences by giving AppModule.providePushNotificationsPreferences
 * the SharedPreferences from its provider, so it builds on the preferences binding rather than on
 * the context directly.
 */
package com.soltevio.vikingapp.di;

import android.content.SharedPreferences;

import com.soltevio.vikingapp.utils.PushNotificationsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePushNotificationsPreferencesFactory implements Factory<PushNotificationsPreferences> {
  private final AppModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePushNotificationsPreferencesFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushNotificationsPreferences get() {
    // The preferences are fetched first, so a fault in building them shows up from this call,
    // before the module method runs.
    PushNotificationsPreferences provided = module.providePushNotificationsPreferences(sharedPreferencesProvider.get());
    // A null result throws a NullPointerException instead of reaching an injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushNotificationsPreferences> create(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePushNotificationsPreferencesFactory(module, sharedPreferencesProvider);
  }
}
