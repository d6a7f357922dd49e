/*
 * Yields WidgetRemoteImpl objects for injection. Each get() resolves a RemoteApi through the
 * stored provider and hands it to newInstance, which builds a new WidgetRemoteImpl.
 */
package com.soltevio.remote.model.widget;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class WidgetRemoteImpl_Factory implements Factory<WidgetRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public WidgetRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static WidgetRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new WidgetRemoteImpl_Factory(apiService);
  }

  public static WidgetRemoteImpl newInstance(RemoteApi apiService) {
    return new WidgetRemoteImpl(apiService);
  }

  @Override
  public WidgetRemoteImpl get() {
    // The provider is queried anew here, never cached by the factory.
    return newInstance(apiServiceProvider.get());
  }
}
