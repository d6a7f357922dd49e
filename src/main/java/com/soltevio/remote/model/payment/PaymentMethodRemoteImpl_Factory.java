/*
 * Supplies PaymentMethodRemoteImpl objects for Dagger injection. get() takes a RemoteApi from the
 * held provider and passes it to newInstance, so each call builds a new object.
 */
package com.soltevio.remote.model.payment;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class PaymentMethodRemoteImpl_Factory implements Factory<PaymentMethodRemoteImpl> {
  /**
   * Read on each get() call. It is never read in the constructor.
   */
  private final Provider<RemoteApi> apiServiceProvider;

  public PaymentMethodRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PaymentMethodRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new PaymentMethodRemoteImpl_Factory(apiService);
  }

  public static PaymentMethodRemoteImpl newInstance(RemoteApi apiService) {
    return new PaymentMethodRemoteImpl(apiService);
  }

  @Override
  public PaymentMethodRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
