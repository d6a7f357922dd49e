/*
 * Builds SubscriptionRemoteImpl objects for injection. get() asks apiServiceProvider for a
 * RemoteApi each time, while create and newInstance let callers build the factory or the object
 * directly.
 */
package com.soltevio.remote.model.subscription;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class SubscriptionRemoteImpl_Factory implements Factory<SubscriptionRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public SubscriptionRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static SubscriptionRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new SubscriptionRemoteImpl_Factory(apiService);
  }

  public static SubscriptionRemoteImpl newInstance(RemoteApi apiService) {
    return new SubscriptionRemoteImpl(apiService);
  }

  @Override
  public SubscriptionRemoteImpl get() {
    // Each call yields a separate SubscriptionRemoteImpl, even when the provider returns the same
    // RemoteApi.
    return newInstance(apiServiceProvider.get());
  }
}
