package app.flow2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Supplies an Observable of T to callers.
 */
public interface FlowProvider<T> {
    Observable<T> getFlow();
}
