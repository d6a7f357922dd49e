/*
 * Supplies the OkHttpClient: get() resolves the SSLContext and then the Cache, and passes both to
 * RestModule.provideOkHttpClient, which builds a client with fixed timeouts. A null result raises
 * a NullPointerException.
 */
package com.soltevio.vikingapp.di;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;
  private final Provider<SSLContext> sslContextProvider;
  private final Provider<Cache> cacheProvider;

  /**
   * Only stores the providers; the asserts run only with assertions enabled.
   */
  public RestModule_ProvideOkHttpClientFactory(RestModule module, Provider<SSLContext> sslContextProvider, Provider<Cache> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert sslContextProvider != null;
    this.sslContextProvider = sslContextProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override public OkHttpClient get() {  
    // Each call resolves both providers and runs the module's builder again; this class caches
    // nothing.
    OkHttpClient provided = module.provideOkHttpClient(sslContextProvider.get(), cacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(RestModule module, Provider<SSLContext> sslContextProvider, Provider<Cache> cacheProvider) {  
    return new RestModule_ProvideOkHttpClientFactory(module, sslContextProvider, cacheProvider);
  }
}
