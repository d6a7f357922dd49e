/*
 * Fills ContactDetailActivity's injected fields: it first runs the injector for AppActivity's own
 * fields, then sets the tracking and contact managers from their providers.
 */
package com.soltevio.vikingapp.ui.contacts;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.ui.common.AppActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailActivity_MembersInjector implements MembersInjector<ContactDetailActivity> {
  private final MembersInjector<AppActivity> supertypeInjector;
  private final Provider<TrackingManager> mTrackingManagerProvider;
  private final Provider<ContactManager> mContactManagerProvider;

  /**
   * The asserts check for null only when Java assertions are enabled; otherwise a null provider
   * surfaces as a NullPointerException when injectMembers calls get on it.
   */
  public ContactDetailActivity_MembersInjector(MembersInjector<AppActivity> supertypeInjector, Provider<TrackingManager> mTrackingManagerProvider, Provider<ContactManager> mContactManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    assert mContactManagerProvider != null;
    this.mContactManagerProvider = mContactManagerProvider;
  }

  @Override
  public void injectMembers(ContactDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own, so the subclass fields are set last.
    supertypeInjector.injectMembers(instance);
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mContactManager = mContactManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking the same three dependencies.
   */
  public static MembersInjector<ContactDetailActivity> create(MembersInjector<AppActivity> supertypeInjector, Provider<TrackingManager> mTrackingManagerProvider, Provider<ContactManager> mContactManagerProvider) {  
      return new ContactDetailActivity_MembersInjector(supertypeInjector, mTrackingManagerProvider, mContactManagerProvider);
  }
}
