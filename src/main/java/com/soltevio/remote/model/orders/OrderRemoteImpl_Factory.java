package com.soltevio.remote.model.orders;

import Hd.b_2;

import app.remote.RemoteApi;

import app.remote.TokenNormalizer;

import com.squareup.moshi.Moshi;

import ne.a_2;

public final class OrderRemoteImpl_Factory implements b_2<OrderRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  private final a_2<Moshi> moshiProvider;

  private final a_2<TokenNormalizer> base64DecoderProvider;

  /**
   * Stores three sources without calling them. Dependencies are requested only when get() runs.
   */
  public OrderRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider,
      a_2<Moshi> moshiProvider, a_2<TokenNormalizer> base64DecoderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
    this.base64DecoderProvider = base64DecoderProvider;
  }

  public static OrderRemoteImpl_Factory create(a_2<RemoteApi> apiService,
      a_2<Moshi> moshi, a_2<TokenNormalizer> base64Decoder) {
    return new OrderRemoteImpl_Factory(apiService, moshi, base64Decoder);
  }

  /**
   * Arguments are passed through unchanged, in the order the OrderRemoteImpl constructor takes
   * them.
   */
  public static OrderRemoteImpl newInstance(RemoteApi apiService, Moshi moshi,
      TokenNormalizer base64Decoder) {
    return new OrderRemoteImpl(apiService, moshi, base64Decoder);
  }

  /**
   * Fetches RemoteApi, Moshi and TokenNormalizer in that order on every call and builds a new
   * OrderRemoteImpl.
   */
  @Override
  public OrderRemoteImpl get() {
    return newInstance(apiServiceProvider.get(), moshiProvider.get(), base64DecoderProvider.get());
  }
}
