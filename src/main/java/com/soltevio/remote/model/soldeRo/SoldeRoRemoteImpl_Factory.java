package com.soltevio.remote.model.soldeRo;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

/**
 * Holds only the RemoteApi source. newInstance is static, so an SoldeRoRemoteImpl can be
 * built without a factory instance.
 */
public final class SoldeRoRemoteImpl_Factory implements b_2<SoldeRoRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public SoldeRoRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static SoldeRoRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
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
