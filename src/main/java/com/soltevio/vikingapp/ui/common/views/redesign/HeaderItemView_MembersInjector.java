/*
 * Dagger members injector for HeaderItemView, built from the LinearLayout supertype injector and a
 * CurrencyUtils provider. It runs the supertype injector first, then writes the provider's value
 * into mCurrencyUtils. A null instance throws NullPointerException. The asserts check the
 * constructor arguments only when assertions are enabled.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.widget.LinearLayout;

import com.soltevio.utils.CurrencyUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderItemView_MembersInjector implements MembersInjector<HeaderItemView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<CurrencyUtils> mCurrencyUtilsProvider;

  public HeaderItemView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<CurrencyUtils> mCurrencyUtilsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCurrencyUtilsProvider != null;
    this.mCurrencyUtilsProvider = mCurrencyUtilsProvider;
  }

  @Override
  public void injectMembers(HeaderItemView instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    supertypeInjector.injectMembers(instance);  
    instance.mCurrencyUtils = mCurrencyUtilsProvider.get();  
  }

  public static MembersInjector<HeaderItemView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<CurrencyUtils> mCurrencyUtilsProvider) {  
    return new HeaderItemView_MembersInjector(supertypeInjector, mCurrencyUtilsProvider);  
  }
}
