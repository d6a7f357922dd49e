package app.helpers;

import android.app.Service;
import android.content.Context;

import app.di4.ActivityComponentImpl;
import app.identity.mobywatel.CountdownToExpireCode;
import app.network.api.LocaleProvider;
import dagger.internal.Factory;
import app.time.Clock;
import com.google.android.gms.common.internal.Preconditions;


public final class JsonProvider implements Factory {
    public final Object source;

    public JsonProvider(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        // Each call builds a new countdown with its own clock.
        return new CountdownToExpireCode(((LocaleProvider) ((ActivityComponentImpl.PaymentProvider) source).get()), new Clock(4));
    }

    public JsonProvider(Service service) {
        // Keeps the application context rather than the service; both must be non-null.
        Preconditions.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        source = applicationContext;
    }
}
