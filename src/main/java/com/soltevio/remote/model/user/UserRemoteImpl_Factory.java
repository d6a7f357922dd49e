/*
 * Provides UserRemoteImpl objects. get() passes the RemoteApi from apiServiceProvider into
 * newInstance, so each call constructs a fresh UserRemoteImpl around that api.
 */
package com.soltevio.remote.model.user;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class UserRemoteImpl_Factory implements Factory<UserRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public UserRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Only wraps the provider; no RemoteApi is requested until get().
   */
  public static UserRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new UserRemoteImpl_Factory(apiService);
  }

  public static UserRemoteImpl newInstance(RemoteApi apiService) {
    return new UserRemoteImpl(apiService);
  }

  @Override
  public UserRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
