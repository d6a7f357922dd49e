/*
 * Builds PushNotificationsRemoteImpl objects for Dagger. The factory holds one RemoteApi provider,
 * and get() fetches from it and passes the result to newInstance, which calls the constructor.
 */
package com.soltevio.remote.model.notifications;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class PushNotificationsRemoteImpl_Factory implements Factory<PushNotificationsRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public PushNotificationsRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PushNotificationsRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new PushNotificationsRemoteImpl_Factory(apiService);
  }

  public static PushNotificationsRemoteImpl newInstance(RemoteApi apiService) {
    return new PushNotificationsRemoteImpl(apiService);
  }

  @Override
  public PushNotificationsRemoteImpl get() {
    // The provider is asked again on every call, and each call builds a new
    // PushNotificationsRemoteImpl.
    return newInstance(apiServiceProvider.get());
  }
}
