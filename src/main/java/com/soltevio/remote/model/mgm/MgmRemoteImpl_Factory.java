package com.soltevio.remote.model.mgm;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class MgmRemoteImpl_Factory implements b_2<MgmRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public MgmRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MgmRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new MgmRemoteImpl_Factory(apiService);
  }

  public static MgmRemoteImpl newInstance(RemoteApi apiService) {
    return new MgmRemoteImpl(apiService);
  }

  /**
   * Not memoised: every call builds a fresh MgmRemoteImpl and requests RemoteApi again from the
   * source.
   */
  @Override
  public MgmRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
