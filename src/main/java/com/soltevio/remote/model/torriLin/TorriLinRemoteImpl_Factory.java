package com.soltevio.remote.model.torriLin;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class TorriLinRemoteImpl_Factory implements b_2<TorriLinRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public TorriLinRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static TorriLinRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new TorriLinRemoteImpl_Factory(apiService);
  }

  public static TorriLinRemoteImpl newInstance(RemoteApi apiService) {
    return new TorriLinRemoteImpl(apiService);
  }

  /**
   * Creates a new TorriLinRemoteImpl per call. The constructor only stores the source, so the
   * RemoteApi is first requested here.
   */
  @Override
  public TorriLinRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
