package com.soltevio.remote.model.chat;

import Hd.b_2;

import app.remote.RemoteApi;

import ne.a_2;

public final class ChatRemoteImpl_Factory implements b_2<ChatRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  public ChatRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ChatRemoteImpl_Factory create(a_2<RemoteApi> apiService) {
    return new ChatRemoteImpl_Factory(apiService);
  }

  public static ChatRemoteImpl newInstance(RemoteApi apiService) {
    return new ChatRemoteImpl(apiService);
  }

  /**
   * Never caches: every call constructs a fresh ChatRemoteImpl around whatever RemoteApi the
   * source supplies at that moment.
   */
  @Override
  public ChatRemoteImpl get() {
    return newInstance(apiServiceProvider.get());
  }
}
