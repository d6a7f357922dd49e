package com.soltevio.remote.model.mnp;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class MnpRemoteImpl_Factory implements b_2<MnpRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public MnpRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MnpRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new MnpRemoteImpl_Factory(apiService);
  }

  public static MnpRemoteImpl newInstance(RemoteApi apiService) {
    return new MnpRemoteImpl(apiService);
  }

  /**
   * Each call returns a newly constructed MnpRemoteImpl. The source is queried only here and never
   * in the constructor.
   */
  @Override
  public MnpRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
