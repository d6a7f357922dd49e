/*
 * Wraps a single int so it compares by value. Two triggers are equal only when both are
 * EventTrigger instances holding the same int, and the hash is Integer.hashCode of that int.
 */
package app.ui.compose;

@kotlin.jvm.JvmInline
public final class EventTrigger {
    public final int value;

    public EventTrigger(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEventTrigger = o instanceof EventTrigger;
        boolean result = false;
        if (isEventTrigger) {
            int other = ((EventTrigger) o).value;
            if (this.value == other) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "EventTrigger(value=" + value + ")";
    }
}
