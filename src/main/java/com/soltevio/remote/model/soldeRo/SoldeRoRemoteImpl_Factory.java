package com.soltevio.remote.model.soldeRo;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

/**
 * Holds only the RemoteApi source. newInstance is static, so an SoldeRoRemoteImpl can be
 * built without a factory instance.
 */
public final class SoldeRoRemoteImpl_Factory implements Factory<SoldeRoRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public SoldeRoRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static SoldeRoRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new SoldeRoRemoteImpl_Factory(apiService);
  }

  public static SoldeRoRemoteImpl newInstance(RemoteApi apiService) {
    return new SoldeRoRemoteImpl(apiService);
  }

  @Override
  public SoldeRoRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
