/*
 * Supplies the SSLContext by calling RestModule.provideSSLContext, which takes no arguments, each
 * time get runs.
 */
package com.soltevio.vikingapp.di;

import dagger.internal.Factory;

import javax.net.ssl.SSLContext;

public final class RestModule_ProvideSSLContextFactory implements Factory<SSLContext> {
  private final RestModule module;

  public RestModule_ProvideSSLContextFactory(RestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SSLContext get() {
    SSLContext provided = module.provideSSLContext();
    // A null context is refused with a NullPointerException rather than passed to an injected
    // class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SSLContext> create(RestModule module) {
    return new RestModule_ProvideSSLContextFactory(module);
  }
}
