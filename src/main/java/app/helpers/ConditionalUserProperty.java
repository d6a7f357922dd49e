/*
 * Holds an immutable record of a conditional user property: its name, origin, several timestamps
 * and limits, and optional event timestamps and an active flag. Each "with" method copies every
 * field into a new instance and changes only the given ones, so the original is never altered. The
 * full constructor checks that name and origin are not empty and that creation, last-active,
 * time-to-live and trigger-timeout values are not negative. triggeredTimestamp is not checked, so
 * it may be negative.
 */
package app.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalUserProperty {
    @NonNull public final String name;
    @NonNull public final String origin;

    public final long creationTimestamp;
    public final long lastActiveTimestamp;
    public final long timeToLive;
    public final long triggerTimeout;
    public final long triggeredTimestamp;

    @Nullable public final Boolean active;
    @Nullable public final Long expiredEventTimestamp;
    @Nullable public final Long timedOutEventTimestamp;
    @Nullable public final Long triggeredEventTimestamp;

    /**
     * Every other long is set to 0 and every nullable field to null, so the constructor's checks
     * pass whenever name and origin are not empty.
     */
    public ConditionalUserProperty(@NonNull String name, @NonNull String origin, long triggeredTimestamp) {
        this(name, origin, 0L, 0L, 0L, triggeredTimestamp, 0L, null, null, null, null);
    }

    @NonNull
    public final ConditionalUserProperty withTriggeredTimestamp(long value) {
        long creation = this.creationTimestamp;
        long lastActive = this.lastActiveTimestamp;
        long ttl = this.timeToLive;
        long timeout = this.triggerTimeout;
        Long expired = this.expiredEventTimestamp;
        Long timedOut = this.timedOutEventTimestamp;
        Long triggered = this.triggeredEventTimestamp;
        Boolean isActive = this.active;
        return new ConditionalUserProperty(this.name, this.origin, creation, lastActive, ttl, value, timeout, expired, timedOut, triggered, isActive);
    }

    @NonNull
    public final ConditionalUserProperty withOptions(Long timedOut, Long triggered, Boolean isActive) {
        // a false flag is stored as null
        Boolean activeValue = isActive;
        // For example, Boolean.FALSE becomes null, while TRUE and null pass through unchanged, so
        // a copy made here never holds false.
        if (isActive != null && !activeValue) {
            activeValue = null;
        }
        long creation = this.creationTimestamp;
        long lastActive = this.lastActiveTimestamp;
        long ttl = this.timeToLive;
        long triggeredAt = this.triggeredTimestamp;
        long timeout = this.triggerTimeout;
        Long expired = this.expiredEventTimestamp;
        return new ConditionalUserProperty(this.name, this.origin, creation, lastActive, ttl, triggeredAt, timeout, expired, timedOut, triggered, activeValue);
    }

    public ConditionalUserProperty(@NonNull String name, @NonNull String origin, long creationTimestamp, long lastActiveTimestamp, long timeToLive, long triggeredTimestamp, long triggerTimeout, Long expiredEventTimestamp, Long timedOutEventTimestamp, Long triggeredEventTimestamp, Boolean active) {
        super();
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        // Zero is allowed; a value such as -1 makes checkArgument throw IllegalArgumentException,
        // and no instance is created.
        Preconditions.checkArgument(creationTimestamp >= 0);
        Preconditions.checkArgument(lastActiveTimestamp >= 0);
        Preconditions.checkArgument(timeToLive >= 0);
        Preconditions.checkArgument(triggerTimeout >= 0);
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.lastActiveTimestamp = lastActiveTimestamp;
        this.timeToLive = timeToLive;
        this.triggeredTimestamp = triggeredTimestamp;
        this.triggerTimeout = triggerTimeout;
        this.expiredEventTimestamp = expiredEventTimestamp;
        this.timedOutEventTimestamp = timedOutEventTimestamp;
        this.triggeredEventTimestamp = triggeredEventTimestamp;
        this.active = active;
    }
}
