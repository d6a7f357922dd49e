package app.flow2;

import reactive.EventSource;

/**
 * Exposes a snapshot stream of T as an EventSource.
 */
public interface ObservableProvider<T> {
    EventSource<T> getSnapshotFlow();
}
