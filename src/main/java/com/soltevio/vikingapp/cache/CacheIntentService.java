/*
 * Handles cache requests delivered as intents on the IntentService worker thread. An intent
 * carrying a serialized object writes it to disk through CacheManager; an intent carrying a call
 * type reads a cached FAQ response back. Bus and CacheManager are injected in onCreate, so they
 * are set before onHandleIntent runs. Read results go out on the Bus, either as the cached
 * FaqResponse marked as a cache hit or as a CacheMissEvent holding the call type and msisdn.
 */
package com.soltevio.vikingapp.cache;

import android.app.IntentService;
import android.content.Intent;

import com.squareup.otto.Bus;
import com.soltevio.api.rest.model.CallType;
import com.soltevio.api.rest.response.CachableResponse;
import com.soltevio.api.rest.response.FaqResponse;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.managers.CacheManager;

import java.io.Serializable;

import javax.inject.Inject;

@Deprecated
public class CacheIntentService extends IntentService {

    @Inject Bus mBus;
    @Inject CacheManager cacheManager;

    public CacheIntentService() {
        super("CacheIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VikingApplication.get(this).component().inject(this);
    }
    // Will be called asynchronously by Android
    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null) {
            // An object extra takes priority; the call type extra is only checked when no object
            // extra is present.
            if (intent.hasExtra("extra_cache_object")) {

                Serializable obj = intent.getExtras().getSerializable("extra_cache_object");
                String msisdn = intent.getStringExtra("extra_msisdn");
                String filename = intent.getStringExtra("extra_cache_filename");
                // The stored file name is the msisdn followed by the given filename, for example
                // msisdn "abc" and filename "x.dat" give "abcx.dat"; a missing msisdn extra gives
                // a name starting with "null".
                cacheManager.storeObject(obj, msisdn + filename);
            } else if (intent.hasExtra("extra_cache_type")) {
                final CallType callType = (CallType) intent.getExtras().getSerializable("extra_cache_type");
                final String msisdn = intent.getStringExtra("extra_msisdn");

                // Only FAQ reads get an answer; any other call type posts nothing on the Bus.
                if (callType == CallType.FAQ) {
                    // Uses the same msisdn-prefixed naming as the store path, so an FAQ object
                    // stored with filename faq_object.dat is found here.
                    final String filename = msisdn+"faq_object.dat";
                    final FaqResponse faqResponse = (FaqResponse) getCachedObject(filename, msisdn);

                    if (faqResponse != null) {
                        mBus.post(faqResponse);
                    } else {
                        mBus.post(new CacheMissEvent(callType, msisdn));
                    }
                }
            }
        }
    }

    /**
     * Reads and casts the cached object, tagging a hit with the cache-hit status and the caller's
     * msisdn. Any exception during read or cast clears that file and returns null, which
     * onHandleIntent reports as a miss.
     */
    private CachableResponse getCachedObject(final String filename, final String msisdn) {

        CachableResponse cachedObject = null;
        try {
            cachedObject = (CachableResponse) cacheManager.retrieveObject(filename);
            if (cachedObject != null) {
                cachedObject.setCacheStatus(CachableResponse.CACHE_STATUS_CACHE_HIT);
                cachedObject.setMsisdn(msisdn);
            }
        } catch (Exception e) {
            // Error during data read, reset cache
            cacheManager.clear(filename);
        }
        return cachedObject;
    }

    /**
     * Posted when no FAQ response could be read, telling subscribers which call type and msisdn
     * had nothing cached.
     */
    public class CacheMissEvent {
        public final CallType callType;
        public final String msisdn;

        public CacheMissEvent(final CallType callType, final String msisdn) {
            this.callType = callType;
            this.msisdn = msisdn;
        }
    }
}
