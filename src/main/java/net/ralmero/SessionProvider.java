package net.ralmero;

import adapter.ResponseCallAdapterFactory;

import dagger.internal.Factory;

public final class SessionProvider implements Factory<Object> {
    @Override
    public final Object get() {
        // Every get call returns a new ResponseCallAdapterFactory; nothing is cached.
        return new ResponseCallAdapterFactory();
    }
}
