/*
 * Dagger members injector for HeaderView. After running the LinearLayout supertype injector, it
 * fills mCountry and then mBus from their providers. It receives all three dependencies through
 * the constructor or the static create factory, and rejects a null instance with
 * NullPointerException. Null constructor arguments are checked only by asserts, which are active
 * only when assertions are enabled.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;
import com.soltevio.vikingapp.config.Country;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderView_MembersInjector implements MembersInjector<HeaderView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Country> mCountryProvider;
  private final Provider<Bus> mBusProvider;

  public HeaderView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<Country> mCountryProvider, Provider<Bus> mBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCountryProvider != null;
    this.mCountryProvider = mCountryProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(HeaderView instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    supertypeInjector.injectMembers(instance);  
    instance.mCountry = mCountryProvider.get();  
    instance.mBus = mBusProvider.get();  
  }

  public static MembersInjector<HeaderView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<Country> mCountryProvider, Provider<Bus> mBusProvider) {  
    return new HeaderView_MembersInjector(supertypeInjector, mCountryProvider, mBusProvider);  
  }
}
