/*
 * Dagger members injector for ContactPhoneMessageView. injectMembers first hands the view to the
 * ContactDetailItemView injector, which fills the fields declared there, then sets the three
 * fields this class declares, each from its own provider. create() only wraps the constructor,
 * whose asserts check the four arguments when assertions are enabled.
 */
package com.soltevio.ui.view;

import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.CurrencyUtils;
import com.soltevio.utils.networkmanager.NetworkManager2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPhoneMessageView_MembersInjector implements MembersInjector<ContactPhoneMessageView> {
  /**
   * Injects the fields of the ContactDetailItemView superclass, such as the resource provider that
   * getNote reads.
   */
  private final MembersInjector<ContactDetailItemView> supertypeInjector;
  private final Provider<NetworkManager2> networkManagerProvider;
  private final Provider<ConfigFieldProvider> configFieldProviderProvider;
  private final Provider<CurrencyUtils> currencyUtilsProvider;

  public ContactPhoneMessageView_MembersInjector(MembersInjector<ContactDetailItemView> supertypeInjector, Provider<NetworkManager2> networkManagerProvider, Provider<ConfigFieldProvider> configFieldProviderProvider, Provider<CurrencyUtils> currencyUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
    assert configFieldProviderProvider != null;
    this.configFieldProviderProvider = configFieldProviderProvider;
    assert currencyUtilsProvider != null;
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  @Override
  public void injectMembers(ContactPhoneMessageView instance) {
    // A null view is refused before any injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before this class's own, so by the time injectMembers returns
    // every injected field of the view has a value.
    supertypeInjector.injectMembers(instance);
    // Each field takes a new get() from its provider, so sharing between views depends on each
    // provider's binding.
    instance.mNetworkManager = networkManagerProvider.get();
    instance.mConfigFieldProvider = configFieldProviderProvider.get();
    instance.mCurrencyUtils = currencyUtilsProvider.get();
  }

  public static MembersInjector<ContactPhoneMessageView> create(MembersInjector<ContactDetailItemView> supertypeInjector, Provider<NetworkManager2> networkManagerProvider, Provider<ConfigFieldProvider> configFieldProviderProvider, Provider<CurrencyUtils> currencyUtilsProvider) {
    return new ContactPhoneMessageView_MembersInjector(supertypeInjector, networkManagerProvider, configFieldProviderProvider, currencyUtilsProvider);
  }
}
