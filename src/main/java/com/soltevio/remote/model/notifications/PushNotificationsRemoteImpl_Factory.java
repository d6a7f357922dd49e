package com.soltevio.remote.model.notifications;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class PushNotificationsRemoteImpl_Factory implements b_2<PushNotificationsRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public PushNotificationsRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PushNotificationsRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new PushNotificationsRemoteImpl_Factory(apiService);
  }

  public static PushNotificationsRemoteImpl newInstance(RemoteApi apiService) {
    return new PushNotificationsRemoteImpl(apiService);
  }

  /**
   * Creates a fresh PushNotificationsRemoteImpl per call. The RemoteApi is resolved here, so
   * constructing the factory requests nothing from its source.
   */
  @Override
  public PushNotificationsRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
