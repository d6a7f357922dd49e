package app.services;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import Ga.ComponentHolder;

import W9.GetProfileMenuUseCase;
import W9.MenuItemMapper;

import Wa.ActivityComponentImpl;

import app.errormapping.ErrorMapper;

import app.network.api.ProfileApi;

import java.util.Locale;

/**
 * Combines a preference DAO over {@link WorkDatabase_Impl}, an analytics event router and
 * provider factories.
 */
public final class DatabaseAdapter implements B5.c_2, T2.e_2, Hd.b_2 {

    /**
     * owner and delegate are cast to a different type in each method, so each method works only
     * with the pair it expects.
     */
    public Object owner;
    public Object delegate;

    public DatabaseAdapter(Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Returns the stored long for key, or null when no row matches or the column is NULL.
     */
    @Override
    public Long a(String key) {
        w2.s_2 acquire = w2.s_2.g(1, "SELECT long_value FROM Preference where `key`=?");
        acquire.n(1, key);
        WorkDatabase_Impl database = (WorkDatabase_Impl) owner;
        database.b();
        Cursor query = y2.b_2.b(database, acquire);
        try {
            Long l = null;
            // Only the first row is read; any further rows for the same key are ignored.
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    l = Long.valueOf(query.getLong(0));
                }
            }
            return l;
        } finally {
            // The cursor and the statement are both released in finally, so they are freed even
            // when reading throws.
            query.close();
            acquire.j();
        }
    }

    /**
     * Runs the delegate's write between c() and j(). j() sits in finally so it runs even if e
     * throws, and o() is reached only when e returns normally.
     */
    @Override
    public void b(T2.d_2 preference) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) owner;
        workDatabase_Impl.b();
        workDatabase_Impl.c();
        try {
            ((T2.f_2) delegate).e(preference);
            workDatabase_Impl.o();
        } finally {
            workDatabase_Impl.j();
        }
    }


    /**
     * Forwards a named analytics event to the matching receiver.
     *
     * @param type       Message ID
     * @param extensions A bundle with the event info
     */
    public void onAnalyticsEvent(int type, Bundle extensions) {
        Locale us = Locale.US;

        // Bundle of event information
        Bundle bundle;

        // Log our action
        String message = "Analytics listener received message. ID: " + type + ", Extras: " + extensions;
        // Level 2 is Log.VERBOSE, so the message is built every time but only printed when verbose
        // logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Fetch the event name
        String name = extensions.getString("name");
        // If we aren't null
        if (name != null) {
            // Fetch the bundle of params
            bundle = extensions.getBundle("params");
            // If there is no bundle
            if (bundle == null) {
                // New bundle
                bundle = new Bundle();
            }
            // An event without a name is dropped. A missing params bundle becomes an empty one, so
            // the "_o" lookup never sees null.
            W5.b_2 receiver;
            // Events whose origin is "clx" go to the first receiver
            if ("clx".equals(bundle.getString("_o"))) {
                receiver = (W5.c_2) owner;
            } else {
                receiver = (N3.k) delegate;
            }
            // If we have a receiver
            if (!(receiver == null)) {
                // Log the event and bundle
                receiver.g(name, bundle);
            }
        }
    }

    @Override
    public Object f() {
        Context appContext = (Context) ((i_2) ((k) owner).b).b;
        return new q_2(
                appContext,
                (DirectorySizer) ((B5.c_2) delegate).f()
        );
    }

    public DatabaseAdapter() {
    }

    /**
     * Each call builds a new use case with a fresh MenuItemMapper.
     */
    @Override
    public Object get() {
        return new GetProfileMenuUseCase(
                ((ProfileApi) ((ActivityComponentImpl.ContractProvider) owner).get()),
                new MenuItemMapper(),
                (ErrorMapper) ((ComponentHolder) delegate).get()
        );
    }
}
