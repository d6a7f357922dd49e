/*
 * Creates RecurringSubscriptionRemoteImpl objects on demand. The factory keeps only a provider, so
 * the RemoteApi is resolved lazily: get() fetches it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.soltevio.remote.model.subscription.recurring;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class RecurringSubscriptionRemoteImpl_Factory implements Factory<RecurringSubscriptionRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public RecurringSubscriptionRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RecurringSubscriptionRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new RecurringSubscriptionRemoteImpl_Factory(apiService);
  }

  /**
   * Static so callers that already hold a RemoteApi can skip the provider entirely.
   */
  public static RecurringSubscriptionRemoteImpl newInstance(RemoteApi apiService) {
    return new RecurringSubscriptionRemoteImpl(apiService);
  }

  @Override
  public RecurringSubscriptionRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
