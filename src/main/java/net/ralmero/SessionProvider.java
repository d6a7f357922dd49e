package net.ralmero;

import adapter.ResponseCallAdapterFactory;

public final class SessionProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        // Every get call returns a new ResponseCallAdapterFactory; nothing is cached.
        return new ResponseCallAdapterFactory();
    }
}
