/*
 * Supplies an AuthenticatedActivity.AuthenticationHelper to Dagger. get() pulls a UserManager from
 * its provider, hands it to the AppModule's provideAuthenticationHelper method, and refuses a null
 * result; create() is a static shorthand for the constructor.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.user.UserManager;
import com.soltevio.utils.activity.AuthenticatedActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAuthenticationHelperFactory
    implements Factory<AuthenticatedActivity.AuthenticationHelper> {
  private final AppModule module;
  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideAuthenticationHelperFactory(
      AppModule module, Provider<UserManager> userManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null module or provider
    // is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthenticatedActivity.AuthenticationHelper get() {
    AuthenticatedActivity.AuthenticationHelper provided =
        module.provideAuthenticationHelper(userManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthenticatedActivity.AuthenticationHelper> create(
      AppModule module, Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideAuthenticationHelperFactory(module, userManagerProvider);
  }
}
