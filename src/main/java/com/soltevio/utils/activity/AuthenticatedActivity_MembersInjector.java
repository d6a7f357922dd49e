/*
 * Fills the injected field of an AuthenticatedActivity. injectMembers first hands the instance to
 * the BaseActivity injector, then stores the result of the helper provider's get() in
 * mAuthenticationHelper, which onResume reads on every resume. The constructor only records the
 * two providers, and create is a static factory that builds the same object.
 */
package com.soltevio.utils.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedActivity_MembersInjector implements MembersInjector<AuthenticatedActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AuthenticatedActivity.AuthenticationHelper> mAuthenticationHelperProvider;

  public AuthenticatedActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AuthenticatedActivity.AuthenticationHelper> mAuthenticationHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAuthenticationHelperProvider != null;
    this.mAuthenticationHelperProvider = mAuthenticationHelperProvider;
  }

  @Override
  public void injectMembers(AuthenticatedActivity instance) {
    // A null target fails fast, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mAuthenticationHelper = mAuthenticationHelperProvider.get();
  }

  public static MembersInjector<AuthenticatedActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AuthenticatedActivity.AuthenticationHelper> mAuthenticationHelperProvider) {
    return new AuthenticatedActivity_MembersInjector(
        supertypeInjector, mAuthenticationHelperProvider);
  }
}
