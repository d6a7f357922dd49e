package com.soltevio.remote.model.kyc;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class KnowYourCustomerRemoteImpl_Factory implements b_2<KnowYourCustomerRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public KnowYourCustomerRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static KnowYourCustomerRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new KnowYourCustomerRemoteImpl_Factory(apiService);
  }

  public static KnowYourCustomerRemoteImpl newInstance(RemoteApi apiService) {
    return new KnowYourCustomerRemoteImpl(apiService);
  }

  /**
   * Defers fetching RemoteApi to this call, so each KnowYourCustomerRemoteImpl gets whatever the
   * source returns at that moment.
   */
  @Override
  public KnowYourCustomerRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
