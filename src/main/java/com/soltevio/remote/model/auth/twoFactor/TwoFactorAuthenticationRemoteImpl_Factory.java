package com.soltevio.remote.model.auth.twoFactor;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class TwoFactorAuthenticationRemoteImpl_Factory implements b_2<TwoFactorAuthenticationRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public TwoFactorAuthenticationRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static TwoFactorAuthenticationRemoteImpl_Factory create(
      a_2<RemoteApi> apiService) {
    return new TwoFactorAuthenticationRemoteImpl_Factory(apiService);
  }

  public static TwoFactorAuthenticationRemoteImpl newInstance(RemoteApi apiService) {
    return new TwoFactorAuthenticationRemoteImpl(apiService);
  }

  /**
   * Returns a new TwoFactorAuthenticationRemoteImpl on every call. The RemoteApi is read from the
   * source at call time, so nothing is cached here.
   */
  @Override
  public TwoFactorAuthenticationRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
