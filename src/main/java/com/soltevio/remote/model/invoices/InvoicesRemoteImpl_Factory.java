/*
 * Builds InvoicesRemoteImpl for Dagger. get() resolves the RemoteApi provider and delegates to
 * newInstance, which only calls the one-argument constructor.
 */
package com.soltevio.remote.model.invoices;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class InvoicesRemoteImpl_Factory implements Factory<InvoicesRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public InvoicesRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static InvoicesRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new InvoicesRemoteImpl_Factory(apiService);
  }

  /**
   * Callable directly with an existing RemoteApi; this path skips the provider entirely and needs
   * no factory instance.
   */
  public static InvoicesRemoteImpl newInstance(RemoteApi apiService) {
    return new InvoicesRemoteImpl(apiService);
  }

  @Override
  public InvoicesRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
