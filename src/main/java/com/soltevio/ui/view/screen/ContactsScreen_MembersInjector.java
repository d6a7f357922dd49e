/*
 * Fills the injectable fields of a ContactsScreen. The CoordinatorLayout injector handles
 * inherited members first, then three providers each supply one field value. Instances are built
 * through the static create factory, which holds on to the four arguments for reuse, so each
 * injectMembers call asks every provider again instead of keeping a value.
 */
package com.soltevio.ui.view.screen;

import android.support.design.widget.CoordinatorLayout;

import com.soltevio.ui.UiResourceProvider;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsScreen_MembersInjector implements MembersInjector<ContactsScreen> {
  private final MembersInjector<CoordinatorLayout> supertypeInjector;
  private final Provider<UiResourceProvider> mUiResourceProvider;
  private final Provider<TrackingManager> mTrackingManagerProvider;
  private final Provider<ConfigFieldProvider> mConfigFieldProvider;

  public ContactsScreen_MembersInjector(MembersInjector<CoordinatorLayout> supertypeInjector,
      Provider<UiResourceProvider> mUiResourceProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<ConfigFieldProvider> mConfigFieldProvider) {
    // These asserts only run when assertions are enabled; with them off, a null argument is stored
    // and fails later, at first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUiResourceProvider != null;
    this.mUiResourceProvider = mUiResourceProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mConfigFieldProvider != null;
    this.mConfigFieldProvider = mConfigFieldProvider;
  }

  @Override
  public void injectMembers(ContactsScreen instance) {
    // Failing here, before any provider is asked, means a null target never gets a partial
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so fields inherited from CoordinatorLayout are in place before
    // this type's own fields are set.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether it hands back a shared or a fresh object depends
    // on how that provider is bound.
    instance.mUiResourceProvider = mUiResourceProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mConfigFieldProvider = mConfigFieldProvider.get();
  }

  public static MembersInjector<ContactsScreen> create(
      MembersInjector<CoordinatorLayout> supertypeInjector,
      Provider<UiResourceProvider> mUiResourceProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<ConfigFieldProvider> mConfigFieldProvider) {
    return new ContactsScreen_MembersInjector(
        supertypeInjector,
        mUiResourceProvider,
        mTrackingManagerProvider,
        mConfigFieldProvider);
  }
}
