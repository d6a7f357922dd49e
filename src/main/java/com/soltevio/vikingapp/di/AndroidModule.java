/*
 * Provides the app's ContactService as a single AndroidContactService built from the Context, the
 * content resolver wrapper and the config field provider, all taken from the injection graph.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.squareup.sqlbrite.BriteContentResolver;
import com.soltevio.api.contact.AndroidContactService;
import com.soltevio.api.contact.ContactService;
import com.soltevio.utils.ConfigFieldProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AndroidModule {

    @Provides @Singleton
    ContactService provideContactService(Context context, BriteContentResolver sqlBriteContentProvider, ConfigFieldProvider configFieldProvider) {
        return new AndroidContactService(context, sqlBriteContentProvider,configFieldProvider);
    }
}
