/*
 * Holds one untyped source whose meaning depends on how the instance is used. serialize treats it
 * as a JsonEncoderConfig, get treats it as a provider of a LocaleProvider, and the Service
 * constructor stores an application context in it. Each method casts source to the type it needs,
 * so calling a method on an instance built for another purpose throws ClassCastException.
 */
package app.helpers;

import android.app.Service;
import android.content.Context;

import app.di4.ActivityComponentImpl;
import app.identity.mobywatel.CountdownToExpireCode;
import app.network.api.LocaleProvider;
import di.Factory;
import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;
import time.Clock;
import util.Preconditions;

import java.io.IOException;
import java.io.StringWriter;

public final class JsonProvider implements Factory {
    public final Object source;

    public JsonProvider(Object source) {
        this.source = source;
    }

    public String serialize(Object obj) {
        StringWriter stringwriter = new StringWriter();
        try {
            // The config's encoders and null-skipping flag are read on every call, and each call
            // writes through a fresh encoder context into its own StringWriter.
            JsonEncoderContext context = new JsonEncoderContext(stringwriter, ((JsonEncoderConfig) source).objectEncoders, ((JsonEncoderConfig) source).valueEncoders, ((JsonEncoderConfig) source).fallbackEncoder, ((JsonEncoderConfig) source).ignoreNullValues);
            context.add(obj);
            context.close();
            context.jsonWriter.flush();
        } catch (IOException ignored) {
            // whatever was written before the failure is returned
        }
        return stringwriter.toString();
    }

    @Override
    public Object get() {
        // Each call builds a new countdown from the current locale provider and a new Clock.
        return new CountdownToExpireCode(((LocaleProvider) ((ActivityComponentImpl.PaymentProvider) source).get()), new Clock(4));
    }

    public JsonProvider(Service service) {
        // Both the service and its application context must be non-null; only the context is
        // stored, not the service.
        Preconditions.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        source = applicationContext;
    }
}
