/*
 * Fills the injected fields of a MessagesFragment for the dependency injection framework. The
 * constructor stores an injector for the MvpFragment base type and three providers. injectMembers
 * runs that base injector on the fragment first, then takes one value from each provider and
 * assigns it to the fragment's API service, Picasso and thread configuration fields. create is a
 * static factory that takes the same arguments as the constructor.
 */
package com.soltevio.vikingapp.ui.messages;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.squareup.picasso.Picasso;
import com.soltevio.api.VikingService2;
import com.soltevio.vikingapp.utils.ThreadConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector
    implements MembersInjector<MessagesFragment> {
  /**
   * Injector for the MvpFragment base type, so the base class's own injected fields are filled by
   * the same call.
   */
  private final MembersInjector<
          MvpFragment<MessagesView, MessagesPresenter>>
      supertypeInjector;
  private final Provider<VikingService2> vikingsApiProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ThreadConfiguration> threadConfigurationProvider;

  public MessagesFragment_MembersInjector(
      MembersInjector<MvpFragment<MessagesView, MessagesPresenter>>
          supertypeInjector,
      Provider<VikingService2> vikingsApiProvider,
      Provider<Picasso> picassoProvider,
      Provider<ThreadConfiguration> threadConfigurationProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is stored and fails with a NullPointerException at its first get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert vikingsApiProvider != null;
    this.vikingsApiProvider = vikingsApiProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert threadConfigurationProvider != null;
    this.threadConfigurationProvider = threadConfigurationProvider;
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type is injected before the subclass fields, so base-class state is in place first.
    supertypeInjector.injectMembers(instance);
    // get() runs at injection time, and the binding behind the provider decides whether the value
    // is fresh or shared.
    instance.vikingsApi = vikingsApiProvider.get();
    instance.picasso = picassoProvider.get();
    instance.threadConfiguration = threadConfigurationProvider.get();
  }

  public static MembersInjector<MessagesFragment> create(
      MembersInjector<MvpFragment<MessagesView, MessagesPresenter>>
          supertypeInjector,
      Provider<VikingService2> vikingsApiProvider,
      Provider<Picasso> picassoProvider,
      Provider<ThreadConfiguration> threadConfigurationProvider) {
    return new MessagesFragment_MembersInjector(
        supertypeInjector,
        vikingsApiProvider,
        picassoProvider,
        threadConfigurationProvider);
  }
}
