/*
 * Factory that keeps a pair of providers rather than resolved values, so every get reads a fresh
 * Context and ActivityTracker from them before construction.
 */
package app.core;

import android.content.Context;

import app.di3.SdkComponent;
import app.viewstate.ActivityTracker;

/**
 * get builds an AppFrameworkImpl from session and key used as providers.
 */
public final class SettingsProvider implements dagger.internal.Factory {

    public Object session;
    public final Object key;

    public SettingsProvider(Object session, Object key) {
        this.session = session;
        this.key = key;
    }

    @Override
    public final Object get() {
        // session must be a ContextProvider and key a ClockProvider; any other type makes these
        // casts throw ClassCastException.
        SdkComponent.ContextProvider contextProvider = (SdkComponent.ContextProvider) session;
        Context context = (Context) contextProvider.get();
        ActivityTracker activityTracker = (ActivityTracker) ((SdkComponent.ClockProvider) key).get();
        return new AppFrameworkImpl(context, activityTracker);
    }
}
