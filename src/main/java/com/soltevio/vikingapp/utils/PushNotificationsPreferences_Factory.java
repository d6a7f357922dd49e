/*
 * Creates PushNotificationsPreferences objects from a SharedPreferences provider held in a final
 * field; the constructor and create both just wrap that provider.
 */
package com.soltevio.vikingapp.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationsPreferences_Factory
    implements Factory<PushNotificationsPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PushNotificationsPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushNotificationsPreferences get() {
    // Builds a new object on each get call and asks the provider for preferences each time.
    return new PushNotificationsPreferences(sharedPreferencesProvider.get());
  }

  public static Factory<PushNotificationsPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PushNotificationsPreferences_Factory(sharedPreferencesProvider);
  }
}
