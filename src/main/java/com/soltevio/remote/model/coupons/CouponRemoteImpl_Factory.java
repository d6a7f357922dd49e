/*
 * Supplies CouponRemoteImpl instances. create or the constructor stores a RemoteApi provider, and
 * get() reads it and builds the object via newInstance.
 */
package com.soltevio.remote.model.coupons;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class CouponRemoteImpl_Factory implements Factory<CouponRemoteImpl> {
  /**
   * The field holds the provider rather than a RemoteApi, so the dependency is resolved at each
   * get() call and not when the factory is made.
   */
  private final Provider<RemoteApi> apiServiceProvider;

  public CouponRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static CouponRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new CouponRemoteImpl_Factory(apiService);
  }

  public static CouponRemoteImpl newInstance(RemoteApi apiService) {
    return new CouponRemoteImpl(apiService);
  }

  @Override
  public CouponRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
