package com.soltevio.remote.model.agreements;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

/**
 * Builds AgreementsRemoteImpl from the held RemoteApi source. newInstance lets callers construct
 * one directly without a factory.
 */
public final class AgreementsRemoteImpl_Factory implements b_2<AgreementsRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public AgreementsRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static AgreementsRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new AgreementsRemoteImpl_Factory(apiService);
  }

  public static AgreementsRemoteImpl newInstance(RemoteApi apiService) {
    return new AgreementsRemoteImpl(apiService);
  }

  /**
   * Every call constructs a new AgreementsRemoteImpl and fetches the RemoteApi from the source at
   * that moment.
   */
  @Override
  public AgreementsRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
