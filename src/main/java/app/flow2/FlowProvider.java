package app.flow2;

import reactive.EventFlow;

/**
 * Supplies an EventFlow of T to callers.
 */
public interface FlowProvider<T> {
    EventFlow<T> getFlow();
}
