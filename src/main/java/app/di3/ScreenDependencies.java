package app.di3;

import app.channels.EventStream;
import app.core.MoneyFormatter;
import app.errors2.SessionStore;
import app.flags.FeatureFlagSource;
import app.links.LinkBuilder;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;

/**
 * Extends CoreDependencies, so implementers must supply every core getter as well.
 */
public interface ScreenDependencies extends CoreDependencies {

    /**
     * Returns a LinkBuilder, as typed.
     */
    LinkBuilder getStringResources();

    MoneyFormatter getCurrencyFormatter();

    boolean getIsLoggedIn();

    SessionStore getSessionStore();

    FeatureFlagSource getFeatureFlags();

    Context getContext();

    Locale getLocale();

    EventStream<Unit> getEventStream();
}
