package com.soltevio.vikingapp.utils;

import rx.Observable;
import rx.Scheduler;

/**
 * Where the app's requests run and where their results arrive: work on one scheduler, results on
 * the other (the main thread).
 */
public class ThreadConfiguration {

    private final Scheduler mWorkScheduler;
    private final Scheduler mResultScheduler;

    public ThreadConfiguration(Scheduler workScheduler, Scheduler resultScheduler) {
        mWorkScheduler = workScheduler;
        mResultScheduler = resultScheduler;
    }

    public <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(mWorkScheduler).observeOn(mResultScheduler);
            }
        };
    }
}
