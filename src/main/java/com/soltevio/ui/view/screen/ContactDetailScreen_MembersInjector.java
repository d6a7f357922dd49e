package com.soltevio.ui.view.screen;

import android.support.design.widget.CoordinatorLayout;

import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.tracking.TrackingManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ContactDetailScreen. injectMembers runs the CoordinatorLayout
 * supertype injector first, then sets the six injected fields, each from its own provider: contact
 * manager, balance manager, user manager, config field provider, Picasso and tracking manager.
 * create() only wraps the constructor.
 */
public final class ContactDetailScreen_MembersInjector implements MembersInjector<ContactDetailScreen> {
  private final MembersInjector<CoordinatorLayout> supertypeInjector;
  private final Provider<ContactManager> contactManagerProvider;
  private final Provider<BalanceManager> balanceManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConfigFieldProvider> configFieldProviderProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Each assert checks one argument only when Java assertions are enabled; with them disabled a
   * null provider is kept and fails later on its first get().
   */
  public ContactDetailScreen_MembersInjector(MembersInjector<CoordinatorLayout> supertypeInjector, Provider<ContactManager> contactManagerProvider, Provider<BalanceManager> balanceManagerProvider, Provider<UserManager> userManagerProvider, Provider<ConfigFieldProvider> configFieldProviderProvider, Provider<Picasso> picassoProvider, Provider<TrackingManager> trackingManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contactManagerProvider != null;
    this.contactManagerProvider = contactManagerProvider;
    assert balanceManagerProvider != null;
    this.balanceManagerProvider = balanceManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert configFieldProviderProvider != null;
    this.configFieldProviderProvider = configFieldProviderProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(ContactDetailScreen instance) {
    // A null screen is refused before any injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, then this class's fields in the order they are declared.
    supertypeInjector.injectMembers(instance);
    // Each field takes a fresh get() from its provider, so whether screens share an instance
    // depends on the provider's binding.
    instance.mContactManager = contactManagerProvider.get();
    instance.mBalanceManager = balanceManagerProvider.get();
    instance.mUserManager = userManagerProvider.get();
    instance.mConfigFieldProvider = configFieldProviderProvider.get();
    instance.mPicasso = picassoProvider.get();
    instance.mTrackingManager = trackingManagerProvider.get();
  }

  public static MembersInjector<ContactDetailScreen> create(MembersInjector<CoordinatorLayout> supertypeInjector, Provider<ContactManager> contactManagerProvider, Provider<BalanceManager> balanceManagerProvider, Provider<UserManager> userManagerProvider, Provider<ConfigFieldProvider> configFieldProviderProvider, Provider<Picasso> picassoProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new ContactDetailScreen_MembersInjector(supertypeInjector, contactManagerProvider, balanceManagerProvider, userManagerProvider, configFieldProviderProvider, picassoProvider, trackingManagerProvider);
  }
}
