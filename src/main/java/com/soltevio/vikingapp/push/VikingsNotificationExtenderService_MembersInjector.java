/*
 * Fills the injectable fields of a VikingsNotificationExtenderService: first whatever its
 * NotificationExtenderService parent declares, through the supertype injector, then its own
 * userManager field from a provider.
 */
package com.soltevio.vikingapp.push;

import com.onesignal.NotificationExtenderService;
import com.soltevio.api.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VikingsNotificationExtenderService_MembersInjector
    implements MembersInjector<VikingsNotificationExtenderService> {
  private final MembersInjector<NotificationExtenderService> supertypeInjector;
  /**
   * Queried on every injectMembers call, so each instance gets whatever the provider returns at
   * that moment, shared or fresh depending on its binding.
   */
  private final Provider<UserManager> userManagerProvider;

  public VikingsNotificationExtenderService_MembersInjector(
      MembersInjector<NotificationExtenderService> supertypeInjector,
      Provider<UserManager> userManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(VikingsNotificationExtenderService instance) {
    // Null is rejected up front, so the supertype injector is never handed a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<VikingsNotificationExtenderService> create(
      MembersInjector<NotificationExtenderService> supertypeInjector,
      Provider<UserManager> userManagerProvider) {
    return new VikingsNotificationExtenderService_MembersInjector(
        supertypeInjector, userManagerProvider);
  }
}
