/*
 * Dagger members injector for ContactsAdapter: it runs the supertype's injector and then sets the
 * adapter's mBus and mPicasso fields from their providers. ContactsAdapter's constructor gets here
 * through the inject call on UiGraph.
 */
package com.soltevio.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsAdapter_MembersInjector implements MembersInjector<ContactsAdapter> {
  private final MembersInjector<RecyclerView.Adapter<ContactsAdapter.ViewHolder>> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<Picasso> mPicassoProvider;

  public ContactsAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<ContactsAdapter.ViewHolder>> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<Picasso> mPicassoProvider) {  
    // These asserts take effect only when Java assertions are enabled; otherwise null providers
    // pass through.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  @Override
  public void injectMembers(ContactsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the providers again, so whether adapters share a Bus or Picasso
    // depends on how those providers are bound.
    instance.mBus = mBusProvider.get();
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Static factory that takes the same three arguments as the constructor.
   */
  public static MembersInjector<ContactsAdapter> create(
      MembersInjector<RecyclerView.Adapter<ContactsAdapter.ViewHolder>> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<Picasso> mPicassoProvider) {  
    return new ContactsAdapter_MembersInjector(supertypeInjector, mBusProvider, mPicassoProvider);
  }
}
