/*
 * Supplies OrderRemoteImpl objects for dependency injection from three providers, for RemoteApi,
 * Moshi and TokenNormalizer. get() resolves all three and passes them to newInstance, which
 * forwards them to the three-argument constructor.
 */
package com.soltevio.remote.model.orders;

import dagger.internal.Factory;

import app.remote.RemoteApi;

import app.remote.TokenNormalizer;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class OrderRemoteImpl_Factory implements Factory<OrderRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  /**
   * Supplies the Moshi JSON instance handed to each OrderRemoteImpl; its configuration depends on
   * whichever binding feeds this provider.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<TokenNormalizer> base64DecoderProvider;

  public OrderRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider,
      Provider<Moshi> moshiProvider, Provider<TokenNormalizer> base64DecoderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.moshiProvider = moshiProvider;
    this.base64DecoderProvider = base64DecoderProvider;
  }

  public static OrderRemoteImpl_Factory create(Provider<RemoteApi> apiService,
      Provider<Moshi> moshi, Provider<TokenNormalizer> base64Decoder) {
    return new OrderRemoteImpl_Factory(apiService, moshi, base64Decoder);
  }

  /**
   * Static, so an OrderRemoteImpl can be built from ready instances without a factory. The
   * arguments reach the constructor in the same order as given here.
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
