/*
 * Runs the products fetch and purchases on an IO thread and delivers their results on the main
 * thread. Each purchase feeds a ReplaySubject kept as mOngoingPurchase, so a screen that comes
 * back can call getOngoingPurchase and receive everything the purchase sent, including its end.
 * The subject is dropped once an observer has received that end.
 */
package com.soltevio.api.manager;

import android.content.Context;

import com.squareup.otto.Bus;
import com.soltevio.api.VikingService2;
import com.soltevio.api.rest.model.purchase.ProductsResponse;
import com.soltevio.api.rest.model.purchase.PurchaseRequest;
import com.soltevio.api.rest.model.purchase.PurchaseResponse;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

public class PurchaseManagerImpl implements PurchaseManager {

    private final Context mContext;
    private final VikingService2 mService;
    private final Bus mBus;
    /**
     * The last purchase, replayed to a late observer until one has received its end.
     */
    private ReplaySubject<PurchaseResponse> mOngoingPurchase;

    public PurchaseManagerImpl(Context context, VikingService2 service, Bus bus) {
        mContext = context;
        mService = service;
        mBus = bus;
    }

    @Override
    public Subscription getProducts(Observer<ProductsResponse> observer) {
        return mService.getProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public Subscription purchase(PurchaseRequest purchaseRequest, Observer<PurchaseResponse> observer) {
        // A new purchase replaces any previous one as the ongoing purchase.
        final ReplaySubject<PurchaseResponse> purchase = ReplaySubject.create();
        mOngoingPurchase = purchase;
        // The observer is attached before the request starts; unsubscribing it later only detaches
        // this observer, and the request keeps feeding the subject.
        Subscription subscription = purchase.subscribe(observer);
        mService.purchase(purchaseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Received now by an attached screen, it is no longer ongoing.
                        if (purchase.hasObservers() && mOngoingPurchase == purchase) {
                            mOngoingPurchase = null;
                        }
                    }
                })
                .subscribe(purchase);
        return subscription;
    }

    @Override
    public Subscription getOngoingPurchase(Observer<PurchaseResponse> observer) {
        ReplaySubject<PurchaseResponse> purchase = mOngoingPurchase;
        if (purchase == null) {
            return null;
        }
        // An ended purchase is replayed to this observer in full, so nothing waits for it any
        // more; a running purchase stays until the end handler in purchase clears it.
        if (purchase.hasCompleted() || purchase.hasThrowable()) {
            mOngoingPurchase = null;
        }
        return purchase.subscribe(observer);
    }
}
