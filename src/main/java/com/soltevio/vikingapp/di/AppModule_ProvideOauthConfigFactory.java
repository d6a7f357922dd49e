/*
 * Supplies the OauthConfig by calling AppModule.provideOauthConfig each time get runs; it depends
 * on nothing but the module.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.OauthConfig;

import dagger.internal.Factory;

public final class AppModule_ProvideOauthConfigFactory implements Factory<OauthConfig> {
  private final AppModule module;

  public AppModule_ProvideOauthConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OauthConfig get() {
    OauthConfig provided = module.provideOauthConfig();
    // A null config is refused with a NullPointerException that carries a fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OauthConfig> create(AppModule module) {
    return new AppModule_ProvideOauthConfigFactory(module);
  }
}
