/*
 * Groups an event's timestamp, name, metadata, payload and attribute map in mutable public fields
 * with no checks.
 */
package app.helpers;

import java.util.HashMap;

public final class EventRecord {
    public long timestamp;

    public EventMetadata metadata;
    public String name;
    public com.google.android.gms.internal.measurement.D1_2 payload;
    public HashMap attributes;
}
