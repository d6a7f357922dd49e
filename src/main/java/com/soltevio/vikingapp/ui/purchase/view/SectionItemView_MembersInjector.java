/*
 * Fills SectionItemView's Picasso field. injectMembers runs the FrameLayout supertype injector
 * first, then assigns whatever instance the provider returns at that moment; create builds the
 * injector from the same two arguments.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionItemView_MembersInjector implements MembersInjector<SectionItemView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<Picasso> mPicassoProvider;

  public SectionItemView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<Picasso> mPicassoProvider) {
    // These asserts only apply when assertions are enabled; otherwise a null provider only fails
    // later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  @Override
  public void injectMembers(SectionItemView instance) {
    // A null target fails fast with an explicit NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPicasso = mPicassoProvider.get();
  }

  public static MembersInjector<SectionItemView> create(
      MembersInjector<FrameLayout> supertypeInjector, Provider<Picasso> mPicassoProvider) {
    return new SectionItemView_MembersInjector(supertypeInjector, mPicassoProvider);
  }
}
