/*
 * Serves account balances per msisdn from an in-memory map, a disk cache and the REST service. At
 * construction the map is replaced by whatever the disk cache emits. Every change to it, whether
 * from disk or from a fresh server reply, is announced by a broadcast, and server replies are also
 * written back to disk. getBalance first pushes any cached value straight to the caller, then
 * either joins a request already in flight for that msisdn or starts one, sharing its result
 * through a PublishSubject. Each reply is parsed with the injected converter and stamped with the
 * server's Date header, reformatted by getServerDate.
 */
package com.soltevio.api.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.soltevio.api.DiskCache;
import com.soltevio.api.VikingService2;
import com.soltevio.api.rest.response.FullBalanceResponse;
import com.soltevio.api.util.EndObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class BalanceManagerImpl implements BalanceManager{

    private final VikingService2 mService;
    private final DiskCache mDiskCache;
    private Bus mBus;
    /**
     * Last known balance per msisdn; swapped wholesale for the map loaded from disk, and filled by
     * server replies on the main thread.
     */
    private Map<String, FullBalanceResponse> mCache = new LinkedHashMap<>();
    /**
     * One subject per msisdn with a request in flight; an entry lives from the first getBalance
     * call until the internal EndObserver sees the end, so concurrent callers share one network
     * call.
     */
    private Map<String, PublishSubject<FullBalanceResponse>> mOngoingRequests = new HashMap<>();
    private Converter mGsonConverter;
    private final Context mContext;
    /**
     * Both formats are shared statics and SimpleDateFormat keeps mutable calendar state, so
     * getServerDate uses them only inside a lock on ORIGINAL_DATE_FORMAT; the map step that calls
     * it runs on the io scheduler.
     */
    private static final SimpleDateFormat ORIGINAL_DATE_FORMAT = new SimpleDateFormat(
            "EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
    private static final SimpleDateFormat TARGET_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static String BALANCE_CACHE_UPDATE = "android.appwidget.action.BALANCE_CACHE_UPDATE";

    public BalanceManagerImpl(final VikingService2 service,
                              final DiskCache diskCache,
                              final Bus bus,
                              final Converter gsonConverter,
                              final Context context) {

        mService = service;
        mDiskCache = diskCache;
        mBus = bus;
        mBus.register(this);

        mGsonConverter = gsonConverter;
        mContext = context;

        // Each emission replaces the map reference rather than merging into it, and receivers are
        // then told to refresh.
        mDiskCache.getBalance().subscribe(new Action1<Map<String, FullBalanceResponse>>() {
            @Override
            public void call(Map<String, FullBalanceResponse> balances) {
                mCache = balances;
                notifyWidget();
            }
        });
    }

    /**
     * Sends a broadcast with the BALANCE_CACHE_UPDATE action so receivers can reread the balance;
     * the intent carries no data.
     */
    private void notifyWidget() {
        final Intent intent = new Intent(BALANCE_CACHE_UPDATE);
        mContext.sendBroadcast(intent);
    }

    @Override
    public Subscription getBalance(final String msisdn, final Observer<FullBalanceResponse> observer) {

        // let's report an instant result from our cache
        final FullBalanceResponse cachedBalance = mCache.get(msisdn);
        // The cached value is delivered synchronously on the caller's thread before this method
        // returns, so the observer can see the same msisdn twice: once cached, once fresh.
        if (cachedBalance != null) {
            observer.onNext(cachedBalance);
        }

        // check if we already have a request pending for this msisdn.
        // if yes, we append the observer to the pending request
        // if no, a new request is setup

        final PublishSubject<FullBalanceResponse> previousRequest = mOngoingRequests.get(msisdn);
        final Subscription subscription;

        if (previousRequest != null) {
            // A late joiner of a PublishSubject only gets what is emitted after it subscribes,
            // which here is the pending reply or the end signal.
            subscription = previousRequest.subscribe(observer);

        } else {
            final PublishSubject<FullBalanceResponse> newRequest = PublishSubject.create();
            mOngoingRequests.put(msisdn, newRequest);
            // The caller subscribes before the network call starts below, so it cannot miss the
            // reply.
            subscription = newRequest.subscribe(observer);

            // Internal observer that keeps the caches in step: each reply goes into the map, the
            // whole map to disk, then the broadcast; at the end the in-flight entry is dropped so
            // the next call fetches again.
            newRequest.subscribe(new EndObserver<FullBalanceResponse>() {

                @Override
                public void onNext(FullBalanceResponse fullBalanceResponse) {
                    mCache.put(msisdn, fullBalanceResponse);
                    mDiskCache.setBalance(mCache);
                    notifyWidget();
                }

                @Override
                public void onEnd() {
                    mOngoingRequests.remove(msisdn);
                }
            });

            mService.getBalance(msisdn)
                    .map(new Func1<Response, FullBalanceResponse>() {
                        @Override
                        public FullBalanceResponse call(final Response response) {
                            final String serverDate = getServerDate(response.getHeaders());
                            FullBalanceResponse parsedResult = null;
                            try {
                                parsedResult = (FullBalanceResponse) mGsonConverter.fromBody(response.getBody(),
                                        FullBalanceResponse.class);

                                // now is overwritten with the reformatted Date header, or with
                                // null when that header is absent or cannot be parsed.
                                parsedResult.balanceResponse.now = serverDate;
                            } catch (ConversionException e) {
                                // Wrapping the checked ConversionException lets it leave the Func1
                                // and arrive as onError on the subject and on every observer
                                // sharing it.
                                throw new RuntimeException(e);
                            }
                            return parsedResult;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newRequest);
        }

        return subscription;
    }

    @Override
    public FullBalanceResponse getBalanceFromCache(String msisdn) {
        // Returns null for an msisdn never fetched or loaded from disk; no request is made.
        return mCache.get(msisdn);
    }

    /**
     * Walks the headers in order and uses the first one named exactly "Date" (case-sensitive),
     * skipping headers with an empty name. A parse failure is printed and the loop goes on, so
     * null comes back when no Date header parses.
     */
    private String getServerDate(final List<Header> headers) {
        for(Header header : headers) {
            if (TextUtils.isEmpty(header.getName())) continue;
            if (header.getName().equals("Date")) {
                try {
                    synchronized (ORIGINAL_DATE_FORMAT) {
                        ORIGINAL_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone(String.valueOf(ORIGINAL_DATE_FORMAT.getTimeZone())));
                        ORIGINAL_DATE_FORMAT.parse(header.getValue());
                        // The target format takes over the parser's calendar instance, so it
                        // prints the instant just parsed; this is why both formats must stay under
                        // the same lock.
                        TARGET_DATE_FORMAT.setCalendar(ORIGINAL_DATE_FORMAT.getCalendar());
                        return TARGET_DATE_FORMAT.format(TARGET_DATE_FORMAT.getCalendar().getTime());
                    }
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
