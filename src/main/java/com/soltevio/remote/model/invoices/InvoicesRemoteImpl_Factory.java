package com.soltevio.remote.model.invoices;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class InvoicesRemoteImpl_Factory implements b_2<InvoicesRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public InvoicesRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static InvoicesRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new InvoicesRemoteImpl_Factory(apiService);
  }

  public static InvoicesRemoteImpl newInstance(RemoteApi apiService) {
    return new InvoicesRemoteImpl(apiService);
  }

  /**
   * Constructs a new InvoicesRemoteImpl on each call. Repeated calls never share an instance,
   * since nothing is stored between calls.
   */
  @Override
  public InvoicesRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
