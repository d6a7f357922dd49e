/*
 * Provides KnowYourCustomerRemoteImpl objects to dependency injection, with get() as the entry
 * point. get() takes a RemoteApi from the stored provider and constructs the object through the
 * static newInstance.
 */
package com.soltevio.remote.model.kyc;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class KnowYourCustomerRemoteImpl_Factory implements Factory<KnowYourCustomerRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public KnowYourCustomerRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static KnowYourCustomerRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new KnowYourCustomerRemoteImpl_Factory(apiService);
  }

  public static KnowYourCustomerRemoteImpl newInstance(RemoteApi apiService) {
    return new KnowYourCustomerRemoteImpl(apiService);
  }

  @Override
  public KnowYourCustomerRemoteImpl get() {
    // Nothing is cached here, so repeated calls return separate instances.
    return newInstance(apiServiceProvider.get());
  }
}
