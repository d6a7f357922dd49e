/*
 * Fills the injectable members of a WebViewActivity. injectMembers first runs the
 * AppCompatActivity injector on the same instance, then stores a value from the TrackingManager
 * provider in the activity's trackingManager field. Both collaborators come in once, through the
 * constructor or the static create method, and are kept in final fields.
 */
package com.soltevio.vikingapp.ui.web;

import android.support.v7.app.AppCompatActivity;

import com.soltevio.utils.tracking.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<TrackingManager> trackingManagerProvider;

  public WebViewActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<TrackingManager> trackingManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert trackingManagerProvider != null;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // A null instance is rejected with NullPointerException before either injector or provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected before this class's own field, so superclass state is
    // in place first.
    supertypeInjector.injectMembers(instance);
    instance.trackingManager = trackingManagerProvider.get();
  }

  public static MembersInjector<WebViewActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<TrackingManager> trackingManagerProvider) {
    return new WebViewActivity_MembersInjector(supertypeInjector, trackingManagerProvider);
  }
}
