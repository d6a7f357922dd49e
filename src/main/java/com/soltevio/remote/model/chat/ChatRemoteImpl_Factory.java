/*
 * Creates ChatRemoteImpl objects for dependency injection. get() pulls a RemoteApi from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.soltevio.remote.model.chat;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class ChatRemoteImpl_Factory implements Factory<ChatRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  public ChatRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ChatRemoteImpl_Factory create(Provider<RemoteApi> apiService) {
    return new ChatRemoteImpl_Factory(apiService);
  }

  public static ChatRemoteImpl newInstance(RemoteApi apiService) {
    return new ChatRemoteImpl(apiService);
  }

  @Override
  public ChatRemoteImpl get() {
    // Each call builds a fresh ChatRemoteImpl around whatever RemoteApi the provider returns.
    return newInstance(apiServiceProvider.get());
  }
}
