/*
 * Builds AgreementsRemoteImpl objects for dependency injection. The factory keeps a RemoteApi
 * provider, and each get() asks it for an instance and passes that to the constructor.
 */
package com.soltevio.remote.model.agreements;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class AgreementsRemoteImpl_Factory implements Factory<AgreementsRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public AgreementsRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static AgreementsRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new AgreementsRemoteImpl_Factory(apiService);
  }

  /**
   * Static, so code that already holds a RemoteApi can build the object without a factory.
   */
  public static AgreementsRemoteImpl newInstance(RemoteApi apiService) {
    return new AgreementsRemoteImpl(apiService);
  }

  @Override
  public AgreementsRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
