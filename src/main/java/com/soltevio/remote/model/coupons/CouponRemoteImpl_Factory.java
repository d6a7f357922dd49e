package com.soltevio.remote.model.coupons;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class CouponRemoteImpl_Factory implements b_2<CouponRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public CouponRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static CouponRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new CouponRemoteImpl_Factory(apiService);
  }

  public static CouponRemoteImpl newInstance(RemoteApi apiService) {
    return new CouponRemoteImpl(apiService);
  }

  /**
   * Each call yields a distinct CouponRemoteImpl. The RemoteApi lookup is deferred until get() and
   * is not done in the constructor.
   */
  @Override
  public CouponRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
