/*
 * Fills a PurchaseActivity's injectable fields. It first lets the AppActivity injector set the
 * inherited members, then assigns the purchase, error and tracking managers from their providers.
 * The class holds providers rather than instances, so each injectMembers call asks every provider
 * for a value at that moment. create is a static factory that only forwards to the constructor.
 */
package com.soltevio.vikingapp.ui.purchase;

import com.soltevio.api.manager.PurchaseManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.ui.common.AppActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final MembersInjector<AppActivity> supertypeInjector;
  private final Provider<PurchaseManager> mPurchaseManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;
  private final Provider<TrackingManager> mTrackingManagerProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later, on the first injectMembers call.
   */
  public PurchaseActivity_MembersInjector(MembersInjector<AppActivity> supertypeInjector, Provider<PurchaseManager> mPurchaseManagerProvider, Provider<ErrorManager> mErrorManagerProvider, Provider<TrackingManager> mTrackingManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPurchaseManagerProvider != null;
    this.mPurchaseManagerProvider = mPurchaseManagerProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the subclass fields, so AppActivity's dependencies are in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.mPurchaseManager = mPurchaseManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static MembersInjector<PurchaseActivity> create(MembersInjector<AppActivity> supertypeInjector, Provider<PurchaseManager> mPurchaseManagerProvider, Provider<ErrorManager> mErrorManagerProvider, Provider<TrackingManager> mTrackingManagerProvider) {  
    return new PurchaseActivity_MembersInjector(supertypeInjector, mPurchaseManagerProvider, mErrorManagerProvider, mTrackingManagerProvider);
  }
}
