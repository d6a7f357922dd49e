/*
 * Keeps the user's numbers in memory, along with the one chosen to show, for every screen holding
 * this manager. The constructor loads the list from the disk cache, and each API fetch through
 * getMsisdns replaces it and writes it back there. Choosing a number posts a MsisdnChangedEvent,
 * which produceCurrentMsisdn also hands to screens that register later. A logout event clears the
 * list and the choice.
 */
package com.soltevio.api.manager;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;
import com.soltevio.api.DiskCache;
import com.soltevio.api.VikingService2;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.response.MsisdnsResponse;
import com.soltevio.api.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The user's numbers, from the disk cache first and then the API, and the one chosen to show:
 * until one is chosen, the user's primary number.
 */
public class MsisdnManagerImpl extends BaseManager implements MsisdnManager {

    private final UserManager mUserManager;
    /**
     * Always replaced as a whole, never changed in place; getMsisdnsFromCache hands out this
     * reference itself.
     */
    private List<Msisdn> mMsisdns = new ArrayList<>();
    /**
     * Null until setCurrentMsisdn is called, and null again after a logout.
     */
    private Msisdn mCurrentMsisdn;

    public MsisdnManagerImpl(Context context, VikingService2 service, DiskCache diskCache, Bus bus,
                             UserManager userManager) {
        super(context, service, diskCache, bus);
        mUserManager = userManager;
        mDiskCache.getMsisdns().subscribe(new Action1<MsisdnsResponse>() {
            @Override
            public void call(MsisdnsResponse msisdnsResponse) {
                setMsisdns(msisdnsResponse);
            }
        });
    }

    private void setMsisdns(MsisdnsResponse msisdnsResponse) {
        // A response without results leaves an empty list, so the lookup loop never meets null.
        mMsisdns = msisdnsResponse.results != null ? msisdnsResponse.results : new ArrayList<Msisdn>();
    }

    @Override
    public Subscription getMsisdns(Observer<MsisdnsResponse> observer) {
        return mService.getMsisdns()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<MsisdnsResponse>() {
                    @Override
                    public void call(MsisdnsResponse msisdnsResponse) {
                        // Runs on the main thread, after observeOn; a failed fetch skips this,
                        // keeps the old list and reaches the observer as an error.
                        setMsisdns(msisdnsResponse);
                        mDiskCache.setMsisdns(msisdnsResponse);
                    }
                })
                .subscribe(observer);
    }

    @Override
    public Msisdn getCurrentMsisdn() {
        if (mCurrentMsisdn != null) {
            return mCurrentMsisdn;
        }
        // For example, primary "48600111222" with a matching entry returns that entry with its
        // alias; with none, a bare Msisdn holding only the number and a null alias.
        String primary = mUserManager.getMsisdn();
        for (Msisdn msisdn : mMsisdns) {
            if (msisdn.msisdn.equals(primary)) {
                return msisdn;
            }
        }
        Msisdn msisdn = new Msisdn();
        msisdn.msisdn = primary;
        return msisdn;
    }

    @Override
    public void setCurrentMsisdn(Msisdn msisdn) {
        // The number is stored as given, not checked against the list.
        mCurrentMsisdn = msisdn;
        mBus.post(new MsisdnChangedEvent(msisdn));
    }

    @Override
    public List<Msisdn> getMsisdnsFromCache() {
        return mMsisdns;
    }

    /**
     * A screen that registers on the bus gets the number shown now at once, as long as someone is
     * signed in.
     */
    @Produce
    public MsisdnChangedEvent produceCurrentMsisdn() {
        // Called while BaseManager registers this, before the user manager is set.
        if (mUserManager == null) {
            return null;
        }
        Msisdn current = getCurrentMsisdn();
        return current.msisdn == null ? null : new MsisdnChangedEvent(current);
    }

    @Subscribe
    public void onLogout(UserManager.LogoutEvent logoutEvent) {
        mMsisdns = new ArrayList<>();
        mCurrentMsisdn = null;
    }
}
