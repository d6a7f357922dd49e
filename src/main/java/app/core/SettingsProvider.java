package app.core;

import android.content.Context;

import app.di3.SdkComponent;
import app.helpers.Helper;
import app.viewstate.ActivityTracker;

/**
 * get builds an AppFrameworkImpl from session and key used as providers. a works on a builder
 * taken from session, passing key and settings.
 */
public final class SettingsProvider implements dagger.internal.Factory, com.google.android.gms.internal.measurement.J_2 {

    public Object session;
    public final Object key;

    @Override
    public final T3.w_2 a(com.google.android.gms.internal.measurement.p_2 settings) {
        T3.w_2 builder = ((T3.w_2) session).b();
        builder.f((String) key, settings);
        return builder;
    }

    public SettingsProvider(Object session, Object key) {
        this.session = session;
        this.key = key;
    }

    /**
     * session stays null here until it is assigned, and both get and a need it set.
     */
    public SettingsProvider(Helper helper) {
        this.key = helper;
    }

    @Override
    public final Object get() {
        SdkComponent.ContextProvider contextProvider = (SdkComponent.ContextProvider) session;
        Context context = (Context) contextProvider.get();
        ActivityTracker activityTracker = (ActivityTracker) ((SdkComponent.ClockProvider) key).get();
        return new AppFrameworkImpl(context, activityTracker);
    }
}
