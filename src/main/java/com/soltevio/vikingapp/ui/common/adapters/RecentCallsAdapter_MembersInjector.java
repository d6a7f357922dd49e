/*
 * Fills RecentCallsAdapter's three package-visible injected fields from Dagger providers.
 * injectMembers first runs the injector for the RecyclerView.Adapter supertype, then calls get on
 * each provider and assigns the result. Every injection therefore asks the providers again, and
 * whether instances are shared depends on each provider's scope.
 */
package com.soltevio.vikingapp.ui.common.adapters;

import android.support.v7.widget.RecyclerView;

import com.squareup.otto.Bus;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.utils.ConfigFieldProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentCallsAdapter_MembersInjector implements MembersInjector<RecentCallsAdapter> {
  private final MembersInjector<RecyclerView.Adapter<RecentCallsAdapter.ViewHolder>> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<ContactManager> mContactManagerProvider;
  private final Provider<ConfigFieldProvider> mConfigFieldProvider;

  public RecentCallsAdapter_MembersInjector(MembersInjector<RecyclerView.Adapter<RecentCallsAdapter.ViewHolder>> supertypeInjector, Provider<Bus> mBusProvider, Provider<ContactManager> mContactManagerProvider, Provider<ConfigFieldProvider> mConfigFieldProvider) {  
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mContactManagerProvider != null;
    this.mContactManagerProvider = mContactManagerProvider;
    assert mConfigFieldProvider != null;
    this.mConfigFieldProvider = mConfigFieldProvider;
  }

  @Override
  public void injectMembers(RecentCallsAdapter instance) {  
    // A null target is rejected up front rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mContactManager = mContactManagerProvider.get();
    instance.mConfigFieldProvider = mConfigFieldProvider.get();
  }

  /**
   * Static factory that gives the same result as the constructor, with the same argument order.
   */
  public static MembersInjector<RecentCallsAdapter> create(MembersInjector<RecyclerView.Adapter<RecentCallsAdapter.ViewHolder>> supertypeInjector, Provider<Bus> mBusProvider, Provider<ContactManager> mContactManagerProvider, Provider<ConfigFieldProvider> mConfigFieldProvider) {  
      return new RecentCallsAdapter_MembersInjector(supertypeInjector, mBusProvider, mContactManagerProvider, mConfigFieldProvider);
  }
}
