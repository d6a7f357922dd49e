package com.soltevio.api.util;

import rx.Observer;

/**
 * An RxJava 1 observer with one end: onEnd runs once the stream completes or fails, so callers
 * clean up in one place. An error is not handed on; items are ignored unless onNext is overridden.
 */
public abstract class EndObserver<T> implements Observer<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
        onEnd();
    }

    @Override
    public void onError(Throwable e) {
        onEnd();
    }

    public abstract void onEnd();
}
