/*
 * Supplies a UserDetailsProvider by fetching a UserManager from its provider and passing it to
 * AppModule.provideUserDetailsProvider on every get(). It throws a NullPointerException if the
 * module returns null.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.user.UserManager;
import com.soltevio.utils.UserDetailsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideUserDetailsProviderFactory
    implements Factory<UserDetailsProvider> {
  private final AppModule module;
  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideUserDetailsProviderFactory(
      AppModule module, Provider<UserManager> userManagerProvider) {
    // These assertions are inactive unless the runtime enables them, so they do not stop a null
    // from being stored.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserDetailsProvider get() {
    UserDetailsProvider provided = module.provideUserDetailsProvider(userManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserDetailsProvider> create(
      AppModule module, Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideUserDetailsProviderFactory(module, userManagerProvider);
  }
}
