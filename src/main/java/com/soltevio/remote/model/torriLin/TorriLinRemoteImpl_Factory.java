package com.soltevio.remote.model.torriLin;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class TorriLinRemoteImpl_Factory implements Factory<TorriLinRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public TorriLinRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static TorriLinRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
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
