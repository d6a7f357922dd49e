/*
 * Creates MgmRemoteImpl objects from a RemoteApi provider. The provider is kept in a final field
 * and consulted each time get() runs, and its value then goes to newInstance.
 */
package com.soltevio.remote.model.mgm;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class MgmRemoteImpl_Factory implements Factory<MgmRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public MgmRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MgmRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new MgmRemoteImpl_Factory(apiService);
  }

  /**
   * Static helper that only calls the constructor with the given RemoteApi.
   */
  public static MgmRemoteImpl newInstance(RemoteApi apiService) {
    return new MgmRemoteImpl(apiService);
  }

  @Override
  public MgmRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
