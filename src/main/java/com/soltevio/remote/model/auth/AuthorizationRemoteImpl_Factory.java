/*
 * Supplies AuthorizationRemoteImpl instances to Dagger from two providers, one for RemoteApi and
 * one for OAuthRequestFactory. get() draws one value from each and hands both to newInstance,
 * which calls the two-argument constructor.
 */
package com.soltevio.remote.model.auth;

import dagger.internal.Factory;

import app.remote.OAuthRequestFactory;

import app.remote.RemoteApi;

import javax.inject.Provider;

public final class AuthorizationRemoteImpl_Factory implements Factory<AuthorizationRemoteImpl> {
  private final Provider<RemoteApi> apiServiceProvider;

  private final Provider<OAuthRequestFactory> oAuthParamsFactoryProvider;

  public AuthorizationRemoteImpl_Factory(Provider<RemoteApi> apiServiceProvider,
      Provider<OAuthRequestFactory> oAuthParamsFactoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.oAuthParamsFactoryProvider = oAuthParamsFactoryProvider;
  }

  public static AuthorizationRemoteImpl_Factory create(Provider<RemoteApi> apiService,
      Provider<OAuthRequestFactory> oAuthParamsFactory) {
    return new AuthorizationRemoteImpl_Factory(apiService, oAuthParamsFactory);
  }

  /**
   * The arguments go to the constructor in the same order: RemoteApi first, then
   * OAuthRequestFactory.
   */
  public static AuthorizationRemoteImpl newInstance(RemoteApi apiService,
      OAuthRequestFactory oAuthParamsFactory) {
    return new AuthorizationRemoteImpl(apiService, oAuthParamsFactory);
  }

  @Override
  public AuthorizationRemoteImpl get() {
    // Both providers are queried on every call, left to right, so each call makes a new
    // AuthorizationRemoteImpl.
    return newInstance(apiServiceProvider.get(), oAuthParamsFactoryProvider.get());
  }
}
