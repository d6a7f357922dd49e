/*
 * Dagger members injector for HelpdeskScreen. It holds one Provider per injected field plus the
 * injector for CoordinatorLayout. On injectMembers it runs the supertype injector first, then sets
 * each field from a Provider.get() call. The create factory only wraps the constructor.
 */
package com.soltevio.vikingapp.ui.helpdesk;

import android.support.design.widget.CoordinatorLayout;

import com.soltevio.utils.DeviceInfo;
import com.soltevio.utils.UserDetailsProvider;
import com.soltevio.utils.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpdeskScreen_MembersInjector implements MembersInjector<HelpdeskScreen> {
  private final MembersInjector<CoordinatorLayout> supertypeInjector;
  private final Provider<DeviceInfo> mDeviceInfoProvider;
  private final Provider<HelpdeskResourceProvider> mHelpdeskResourceProvider;
  private final Provider<UserDetailsProvider> mUserDetailsProvider;
  private final Provider<TrackingManager> mTrackingManagerProvider;

  public HelpdeskScreen_MembersInjector(MembersInjector<CoordinatorLayout> supertypeInjector, Provider<DeviceInfo> mDeviceInfoProvider, Provider<HelpdeskResourceProvider> mHelpdeskResourceProvider, Provider<UserDetailsProvider> mUserDetailsProvider, Provider<TrackingManager> mTrackingManagerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDeviceInfoProvider != null;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    assert mHelpdeskResourceProvider != null;
    this.mHelpdeskResourceProvider = mHelpdeskResourceProvider;
    assert mUserDetailsProvider != null;
    this.mUserDetailsProvider = mUserDetailsProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(HelpdeskScreen instance) {
    // Rejects null explicitly so the failure names its cause instead of surfacing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider anew, so whether instances are shared depends on the
    // provider's scoping, not on this class.
    instance.mDeviceInfo = mDeviceInfoProvider.get();
    instance.mHelpdeskResourceProvider = mHelpdeskResourceProvider.get();
    instance.mUserDetailsProvider = mUserDetailsProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static MembersInjector<HelpdeskScreen> create(MembersInjector<CoordinatorLayout> supertypeInjector, Provider<DeviceInfo> mDeviceInfoProvider, Provider<HelpdeskResourceProvider> mHelpdeskResourceProvider, Provider<UserDetailsProvider> mUserDetailsProvider, Provider<TrackingManager> mTrackingManagerProvider) {  
      return new HelpdeskScreen_MembersInjector(supertypeInjector, mDeviceInfoProvider, mHelpdeskResourceProvider, mUserDetailsProvider, mTrackingManagerProvider);
  }
}
