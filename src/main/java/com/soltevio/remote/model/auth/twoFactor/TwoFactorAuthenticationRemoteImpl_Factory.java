/*
 * Produces TwoFactorAuthenticationRemoteImpl objects for Dagger. The single RemoteApi provider is
 * stored at construction and read only when get() runs, which forwards the result to the static
 * newInstance.
 */
package com.soltevio.remote.model.auth.twoFactor;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class TwoFactorAuthenticationRemoteImpl_Factory implements Factory<TwoFactorAuthenticationRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public TwoFactorAuthenticationRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Only wraps the provider in a new factory; no RemoteApi is fetched yet.
   */
  public static TwoFactorAuthenticationRemoteImpl_Factory create(
      Provider<RemoteApi> apiService) {
    return new TwoFactorAuthenticationRemoteImpl_Factory(apiService);
  }

  public static TwoFactorAuthenticationRemoteImpl newInstance(RemoteApi apiService) {
    return new TwoFactorAuthenticationRemoteImpl(apiService);
  }

  @Override
  public TwoFactorAuthenticationRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
