/*
 * Fills InnerSettingsFragment's mUserManager from a provider after the PreferenceFragmentCompat
 * supertype injector has run on the same instance.
 */
package com.soltevio.vikingapp.ui.account;

import android.support.v7.preference.PreferenceFragmentCompat;

import com.soltevio.api.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment$InnerSettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment.InnerSettingsFragment> {
  private final MembersInjector<PreferenceFragmentCompat> supertypeInjector;
  /**
   * Read once per injectMembers call; the fragment's onCreate uses the value right after injection
   * to set the user preference title and summary.
   */
  private final Provider<UserManager> mUserManagerProvider;

  public SettingsFragment$InnerSettingsFragment_MembersInjector(
      MembersInjector<PreferenceFragmentCompat> supertypeInjector,
      Provider<UserManager> mUserManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(SettingsFragment.InnerSettingsFragment instance) {
    // A null instance is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the same two arguments, which must be
   * non-null.
   */
  public static MembersInjector<SettingsFragment.InnerSettingsFragment> create(
      MembersInjector<PreferenceFragmentCompat> supertypeInjector,
      Provider<UserManager> mUserManagerProvider) {
    return new SettingsFragment$InnerSettingsFragment_MembersInjector(
        supertypeInjector, mUserManagerProvider);
  }
}
