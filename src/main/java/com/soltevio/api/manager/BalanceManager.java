/*
 * Declares the balance contract: an asynchronous fetch per msisdn reported to an RxJava observer,
 * and a synchronous read of the last cached value.
 */
package com.soltevio.api.manager;

import com.soltevio.api.rest.response.FullBalanceResponse;

import rx.Observer;
import rx.Subscription;

public interface BalanceManager {

    Subscription getBalance(String msisdn, Observer<FullBalanceResponse> observer);
    FullBalanceResponse getBalanceFromCache(String msisdn);

}
