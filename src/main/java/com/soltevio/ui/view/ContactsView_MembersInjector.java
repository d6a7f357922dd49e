package com.soltevio.ui.view;

import android.widget.FrameLayout;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.ui.UiResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ContactsView. injectMembers runs the FrameLayout supertype injector
 * first, then sets the contact manager and the resource provider, each from its own provider.
 * create() only wraps the constructor, whose asserts check the three arguments when assertions are
 * enabled.
 */
public final class ContactsView_MembersInjector implements MembersInjector<ContactsView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<ContactManager> contactManagerProvider;
  private final Provider<UiResourceProvider> uiResourceProviderProvider;

  public ContactsView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<ContactManager> contactManagerProvider, Provider<UiResourceProvider> uiResourceProviderProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contactManagerProvider != null;
    this.contactManagerProvider = contactManagerProvider;
    assert uiResourceProviderProvider != null;
    this.uiResourceProviderProvider = uiResourceProviderProvider;
  }

  @Override
  public void injectMembers(ContactsView instance) {
    if (instance == null) {
      // A null view is refused before any injector touches it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The contact manager and resource provider are also the fields that subclasses such as
    // FavoriteContactsView read, so they get set here for every subclass instance too.
    instance.mContactManager = contactManagerProvider.get();
    instance.mUiResourceProvider = uiResourceProviderProvider.get();
  }

  public static MembersInjector<ContactsView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<ContactManager> contactManagerProvider, Provider<UiResourceProvider> uiResourceProviderProvider) {
    return new ContactsView_MembersInjector(supertypeInjector, contactManagerProvider, uiResourceProviderProvider);
  }
}
