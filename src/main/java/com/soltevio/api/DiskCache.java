/*
 * Stores a few app values as Gson JSON strings in the private SharedPreferences file "prefs_cache"
 * and reads them back as RxJava Observables. Each getter parses its key and emits the result once,
 * or completes without emitting when nothing is stored, so callers can fall back to another
 * source. Each setter overwrites its key asynchronously with apply(). Stored values carry no
 * timestamp, so nothing here expires them. The getters and setters share only the preferences and
 * the Gson instance.
 */
package com.soltevio.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltevio.api.rest.response.FullBalanceResponse;
import com.soltevio.api.rest.response.MsisdnsResponse;

import hugo.weaving.DebugLog;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

/**
 * Disk cache for several useful things in the app.
 * This cache does not check its expiration date,
 * you should always delete the expired fields manually.
 */
public class DiskCache {

    /**
     * Preference keys, one for each cached value; renaming one orphans data already written under
     * the old name.
     */
    private static final String PREF_BALANCE = "PREF_BALANCE";
    private static final String PREF_FAVORITES = "PREF_FAVORITES";
    private static final String PREF_VIKINGS_E164 = "PREF_VIKINGS_E164";
    private static final String PREF_VIKINGS_CONTACT_IDS = "PREF_VIKINGS_CONTACT_IDS";
    private static final String PREF_MSISDNS = "PREF_MSISDNS";

    protected final Context mContext;
    protected final SharedPreferences mPrefs;
    protected final Gson mGson;

    public DiskCache(Context context, Gson gson) {
        mContext = context;
        // Uses its own preferences file rather than the default one, which only the legacy msisdn
        // lookup reads.
        mPrefs = mContext.getSharedPreferences("prefs_cache", Context.MODE_PRIVATE);
        mGson = gson;
    }

    @DebugLog
    public void clearCache() {
        // Removes four of the five keys, so the balance under PREF_BALANCE survives a clear. Each
        // remove is a separate apply(), so the writes reach disk asynchronously after this
        // returns.
        mPrefs.edit().remove(PREF_FAVORITES).apply();
        mPrefs.edit().remove(PREF_VIKINGS_E164).apply();
        mPrefs.edit().remove(PREF_VIKINGS_CONTACT_IDS).apply();
        mPrefs.edit().remove(PREF_MSISDNS).apply();
    }

    public Observable<Map<String, FullBalanceResponse>> getBalance() {
        // The TypeToken subclass keeps the generic Map type that erasure would otherwise lose, so
        // Gson builds FullBalanceResponse values instead of plain maps.
        Type type = new TypeToken<Map<String, FullBalanceResponse>>() {}.getType();
        // With no stored string, getString returns null and Gson returns null for null input,
        // which the check below turns into an empty Observable.
        Map<String, FullBalanceResponse> balanceResponse =
                mGson.fromJson(mPrefs.getString(PREF_BALANCE, null), type);

        return balanceResponse == null ?
                Observable.<Map<String, FullBalanceResponse>>empty() :
                Observable.just(balanceResponse);
    }

    public void setBalance(Map<String, FullBalanceResponse> balanceResponses) {
        mPrefs.edit().putString(PREF_BALANCE, mGson.toJson(balanceResponses)).apply();
    }


    public Observable<List<String>> getFavorites() {
        List<String> data = mGson.fromJson(mPrefs.getString(PREF_FAVORITES, null),
                new TypeToken<List<String>>() {}.getType());

        return data == null ? Observable.<List<String>>empty() : Observable.just(data);
    }

    @DebugLog
    public void setFavorites(List<String> favorites) {
        mPrefs.edit().putString(PREF_FAVORITES, mGson.toJson(favorites)).apply();
    }

    public Observable<Set<String>> getVikingContactE164s() {
        Set<String> data = mGson.fromJson(mPrefs.getString(PREF_VIKINGS_E164, null),
                new TypeToken<Set<String>>() {}.getType());

        return data == null ? Observable.<Set<String>>empty() : Observable.just(data);
    }

    public void setVikingContactE164s(Set<String> vikings) {
        mPrefs.edit().putString(PREF_VIKINGS_E164, mGson.toJson(vikings)).apply();
    }

    public Observable<Set<Long>> getVikingContactIds() {
        // The type token makes Gson parse the stored JSON numbers as Long; with a raw Set they
        // would come back as Double.
        Set<Long> data = mGson.fromJson(mPrefs.getString(PREF_VIKINGS_CONTACT_IDS, null),
                new TypeToken<Set<Long>>() {}.getType());

        return data == null ? Observable.<Set<Long>>empty() : Observable.just(data);
    }

    public void setVikingContactIds(Set<Long> vikings) {
        mPrefs.edit().putString(PREF_VIKINGS_CONTACT_IDS, mGson.toJson(vikings)).apply();
    }

    public Observable<MsisdnsResponse> getMsisdns() {
        // When PREF_MSISDNS is absent, the legacy JSON under "msisdn_response" in the default
        // preferences is used instead. It is read on every call, because the default argument is
        // evaluated before getString runs. Once setMsisdns has written the new key, the legacy
        // value is ignored.
        MsisdnsResponse msisdnsResponse = mGson.fromJson(
                mPrefs.getString(PREF_MSISDNS, getLegacyMsisdnJson()),
                MsisdnsResponse.class);

        return msisdnsResponse == null ?
                Observable.<MsisdnsResponse>empty() :
                Observable.just(msisdnsResponse);
    }

    private String getLegacyMsisdnJson() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).
                getString("msisdn_response", null);
    }

    public void setMsisdns(MsisdnsResponse msisdnsResponse) {
        mPrefs.edit().putString(PREF_MSISDNS, mGson.toJson(msisdnsResponse)).apply();
    }
}
