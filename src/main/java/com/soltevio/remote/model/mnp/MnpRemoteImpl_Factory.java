/*
 * Supplies MnpRemoteImpl instances for injection. Each get() call reads one RemoteApi from the
 * provider and constructs the object through newInstance.
 */
package com.soltevio.remote.model.mnp;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class MnpRemoteImpl_Factory implements Factory<MnpRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public MnpRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static entry point that matches the constructor; it stores the provider and fetches nothing.
   */
  public static MnpRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new MnpRemoteImpl_Factory(apiService);
  }

  public static MnpRemoteImpl newInstance(RemoteApi apiService) {
    return new MnpRemoteImpl(apiService);
  }

  @Override
  public MnpRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
