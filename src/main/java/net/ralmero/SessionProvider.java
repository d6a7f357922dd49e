package net.ralmero;

import adapter.ResponseCallAdapterFactory;

import dagger.internal.Factory;

import retrofit2.CallAdapter;

/**
 * Dagger Factory that builds a new ResponseCallAdapterFactory on every get, typed as a Retrofit
 * CallAdapter.Factory.
 */
public final class SessionProvider implements Factory<CallAdapter.Factory> {
    @Override
    public final CallAdapter.Factory get() {
        return new ResponseCallAdapterFactory();
    }
}
