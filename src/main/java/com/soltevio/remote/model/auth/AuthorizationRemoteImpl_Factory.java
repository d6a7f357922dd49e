package com.soltevio.remote.model.auth;

import Hd.b_2;

import app.remote.OAuthRequestFactory;

import app.remote.RemoteApi;

import ne.a_2;

public final class AuthorizationRemoteImpl_Factory implements b_2<AuthorizationRemoteImpl> {
  private final a_2<RemoteApi> apiServiceProvider;

  private final a_2<OAuthRequestFactory> oAuthParamsFactoryProvider;

  public AuthorizationRemoteImpl_Factory(a_2<RemoteApi> apiServiceProvider,
      a_2<OAuthRequestFactory> oAuthParamsFactoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.oAuthParamsFactoryProvider = oAuthParamsFactoryProvider;
  }

  public static AuthorizationRemoteImpl_Factory create(a_2<RemoteApi> apiService,
      a_2<OAuthRequestFactory> oAuthParamsFactory) {
    return new AuthorizationRemoteImpl_Factory(apiService, oAuthParamsFactory);
  }

  /**
   * Argument order must match the AuthorizationRemoteImpl constructor. Both parameters are passed
   * through unchanged.
   */
  public static AuthorizationRemoteImpl newInstance(RemoteApi apiService,
      OAuthRequestFactory oAuthParamsFactory) {
    return new AuthorizationRemoteImpl(apiService, oAuthParamsFactory);
  }

  /**
   * Each call builds a new instance and fetches both dependencies afresh, RemoteApi first and then
   * OAuthRequestFactory.
   */
  @Override
  public AuthorizationRemoteImpl get() {
    return newInstance(apiServiceProvider.get(), oAuthParamsFactoryProvider.get());
  }
}
