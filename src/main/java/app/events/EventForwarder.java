/*
 * Listener that always passes each event to delegate first and then, for certain status codes from
 * event.c(), calls onMatch with itself.
 */
package app.events;

import C5.b_2;
import C5.c_2;

public final class EventForwarder implements b_2 {

    public final EventSource.Handler delegate;
    public final EventSource.Action onMatch;

    public EventForwarder(EventSource.Handler delegate, EventSource.Action onMatch) {
        this.delegate = delegate;
        this.onMatch = onMatch;
    }

    @Override
    public final void a(c_2 event) {
        delegate.handle(event);

        // These status codes hand this forwarder to the action.
        switch (event.c()) {
            case 0:
            case 5:
            case 6:
            case 11:
                // Other codes fall through the switch with no further action.
                onMatch.invoke(this);
        }
    }
}
