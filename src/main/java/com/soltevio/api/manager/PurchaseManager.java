package com.soltevio.api.manager;

import com.soltevio.api.rest.model.purchase.ProductsResponse;
import com.soltevio.api.rest.model.purchase.PurchaseRequest;
import com.soltevio.api.rest.model.purchase.PurchaseResponse;

import rx.Observer;
import rx.Subscription;

/**
 * Loads what can be bought and runs purchases. A purchase keeps running when its screen goes
 * away; the screen picks up its result again through getOngoingPurchase.
 */
public interface PurchaseManager {

    Subscription getProducts(Observer<ProductsResponse> observer);

    Subscription purchase(PurchaseRequest purchaseRequest, Observer<PurchaseResponse> observer);

    /**
     * Attaches the observer to the purchase still running or whose result no one has received
     * yet; null when there is none.
     */
    Subscription getOngoingPurchase(Observer<PurchaseResponse> observer);
}
