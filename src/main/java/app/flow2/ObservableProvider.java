package app.flow2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Exposes a snapshot stream of T as an Observable.
 */
public interface ObservableProvider<T> {
    Observable<T> getSnapshotFlow();
}
