/*
 * Login methods, each paired with the fixed string it is serialized as, which getSerializedName
 * returns; $ENTRIES lists the constants in declaration order.
 */
package app.remote;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoginType {
    Google("google-oauth2idtoken"),
    OneTimeLogin("one-time-login");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serializedName;

    LoginType(String serializedName) {
        this.serializedName = serializedName;
    }

    public final String getSerializedName() {
        return this.serializedName;
    }
}
