/*
 * Fills DashboardFragment's injected fields: it runs BaseFragment's injector first, then sets the
 * number, balance and error managers from their providers.
 */
package com.soltevio.vikingapp.ui.dashboard;

import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MsisdnManager> msisdnManagerProvider;
  private final Provider<BalanceManager> mBalanceManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;

  /**
   * Keeps the four dependencies; the asserts reject nulls only when Java assertions are enabled,
   * otherwise a null provider fails later at get in injectMembers.
   */
  public DashboardFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MsisdnManager> msisdnManagerProvider, Provider<BalanceManager> mBalanceManagerProvider, Provider<ErrorManager> mErrorManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert msisdnManagerProvider != null;
    this.msisdnManagerProvider = msisdnManagerProvider;
    assert mBalanceManagerProvider != null;
    this.mBalanceManagerProvider = mBalanceManagerProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
  }

  @Override
  public void injectMembers(DashboardFragment instance) {  
    // A null target is rejected up front with an explicit NullPointerException rather than failing
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's fields are filled first, then the three managers, each from one get call per
    // injection.
    supertypeInjector.injectMembers(instance);
    instance.msisdnManager = msisdnManagerProvider.get();
    instance.mBalanceManager = mBalanceManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor with the same arguments.
   */
  public static MembersInjector<DashboardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MsisdnManager> msisdnManagerProvider, Provider<BalanceManager> mBalanceManagerProvider, Provider<ErrorManager> mErrorManagerProvider) {  
      return new DashboardFragment_MembersInjector(supertypeInjector, msisdnManagerProvider, mBalanceManagerProvider, mErrorManagerProvider);
  }
}
