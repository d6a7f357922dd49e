/*
 * Sets the tracking manager on a FaqAnswerDetailsActivity. injectMembers rejects a null target,
 * hands the instance to the AppActivity injector for its inherited fields, then assigns
 * mTrackingManager from its provider. create is a static factory that only calls the constructor.
 */
package com.soltevio.vikingapp.ui.faq;

import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.ui.common.AppActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqAnswerDetailsActivity_MembersInjector implements MembersInjector<FaqAnswerDetailsActivity> {
  private final MembersInjector<AppActivity> supertypeInjector;
  private final Provider<TrackingManager> mTrackingManagerProvider;

  public FaqAnswerDetailsActivity_MembersInjector(
      MembersInjector<AppActivity> supertypeInjector,
      Provider<TrackingManager> mTrackingManagerProvider) {  
    // These asserts only check for null when assertions are enabled, so with them off a null
    // provider surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(FaqAnswerDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static MembersInjector<FaqAnswerDetailsActivity> create(
      MembersInjector<AppActivity> supertypeInjector,
      Provider<TrackingManager> mTrackingManagerProvider) {  
    return new FaqAnswerDetailsActivity_MembersInjector(supertypeInjector, mTrackingManagerProvider);
  }
}
