/*
 * Dagger members injector that sets ContactDetailItemView's one injected field. It first runs the
 * injector it was given for the LinearLayout supertype, then sets mUiResourceProvider from its
 * provider; create() only wraps the constructor.
 */
package com.soltevio.ui.view;

import android.widget.LinearLayout;

import com.soltevio.ui.UiResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailItemView_MembersInjector implements MembersInjector<ContactDetailItemView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<UiResourceProvider> uiResourceProviderProvider;

  public ContactDetailItemView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<UiResourceProvider> uiResourceProviderProvider) {
    // These asserts run only when Java assertions are enabled, so a null argument is otherwise
    // first seen when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert uiResourceProviderProvider != null;
    this.uiResourceProviderProvider = uiResourceProviderProvider;
  }

  @Override
  public void injectMembers(ContactDetailItemView instance) {
    // A null view is refused before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a value from the provider on each call, so two views share an instance only if the
    // provider's binding returns the same one.
    instance.mUiResourceProvider = uiResourceProviderProvider.get();
  }

  public static MembersInjector<ContactDetailItemView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<UiResourceProvider> uiResourceProviderProvider) {
    return new ContactDetailItemView_MembersInjector(supertypeInjector, uiResourceProviderProvider);
  }
}
