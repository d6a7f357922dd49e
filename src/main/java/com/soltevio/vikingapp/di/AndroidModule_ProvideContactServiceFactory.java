/*
 * Lets the injection graph obtain a ContactService. get() pulls a Context, a BriteContentResolver
 * and a ConfigFieldProvider from their providers and passes them in that order to
 * AndroidModule.provideContactService. The factory keeps no result, so each get() calls the module
 * again; a single instance per graph depends on whatever provider wraps this factory. The
 * constructor's non-null checks are asserts and only run when assertions are enabled.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.squareup.sqlbrite.BriteContentResolver;
import com.soltevio.api.contact.ContactService;
import com.soltevio.utils.ConfigFieldProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideContactServiceFactory implements Factory<ContactService> {
  private final AndroidModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BriteContentResolver> sqlBriteContentProvider;
  private final Provider<ConfigFieldProvider> configFieldProvider;

  public AndroidModule_ProvideContactServiceFactory(AndroidModule module,
      Provider<Context> contextProvider,
      Provider<BriteContentResolver> sqlBriteContentProvider,
      Provider<ConfigFieldProvider> configFieldProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sqlBriteContentProvider != null;
    this.sqlBriteContentProvider = sqlBriteContentProvider;
    assert configFieldProvider != null;
    this.configFieldProvider = configFieldProvider;
  }

  @Override
  public ContactService get() {  
    ContactService provided = module.provideContactService(contextProvider.get(), sqlBriteContentProvider.get(), configFieldProvider.get());
    // A null from the module method fails here with NullPointerException instead of reaching an
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shorthand for the constructor with the same arguments.
   */
  public static Factory<ContactService> create(AndroidModule module,
      Provider<Context> contextProvider,
      Provider<BriteContentResolver> sqlBriteContentProvider,
      Provider<ConfigFieldProvider> configFieldProvider) {  
    return new AndroidModule_ProvideContactServiceFactory(module, contextProvider, sqlBriteContentProvider, configFieldProvider);
  }
}
