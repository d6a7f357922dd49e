/*
 * Fills a DebugFragment's injected fields from providers. The constructor, or the static create,
 * stores a BaseFragment injector and providers for the token manager and debug info. Each
 * injectMembers call first runs the BaseFragment injector so the inherited fields are set, then
 * assigns mTokenManager and mDebugInfo from one get() each.
 */
package com.soltevio.vikingapp.ui.debug;

import com.soltevio.api.TokenManager;
import com.soltevio.vikingapp.ui.common.BaseFragment;
import com.soltevio.vikingapp.utils.DebugInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TokenManager> mTokenManagerProvider;
  private final Provider<DebugInfo> mDebugInfoProvider;

  public DebugFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<DebugInfo> mDebugInfoProvider) {  
    // These asserts only reject null arguments when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTokenManagerProvider != null;
    this.mTokenManagerProvider = mTokenManagerProvider;
    assert mDebugInfoProvider != null;
    this.mDebugInfoProvider = mDebugInfoProvider;
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mTokenManager = mTokenManagerProvider.get();
    instance.mDebugInfo = mDebugInfoProvider.get();
  }

  public static MembersInjector<DebugFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<DebugInfo> mDebugInfoProvider) {  
    return new DebugFragment_MembersInjector(supertypeInjector, mTokenManagerProvider, mDebugInfoProvider);
  }
}
