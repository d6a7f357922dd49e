package app.remote;

import K.t0_2;
import kotlin.enums.EnumEntries;

public enum LoginType {
    /**
     * These strings are what getSerializedName returns, and changing them changes that output.
     */
    Google("google-oauth2idtoken"),
    OneTimeLogin("one-time-login");

    private static final EnumEntries $ENTRIES = t0_2.c(values());
    private final String serializedName;

    LoginType(String serializedName) {
        this.serializedName = serializedName;
    }

    public final String getSerializedName() {
        return this.serializedName;
    }
}
