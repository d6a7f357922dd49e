/*
 * Keeps the signed-in user in private shared preferences as Gson JSON and tells the rest of the
 * app about changes through Otto LoginEvent and LogoutEvent posts. On construction it restores the
 * user, falling back to the legacy default-preference keys, and announces the starting state.
 * Login is two steps: login fetches a token and then the profile, parking the profile in
 * mOnboarding, and completeOnboarding turns that into the stored User once an msisdn is known.
 * Every change to the user goes through setUser, which either persists and announces the user or,
 * for null, wipes stored data and signals logout.
 */
package com.soltevio.api.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.soltevio.api.AuthenticationExceptionEvent;
import com.soltevio.api.DiskCache;
import com.soltevio.api.OauthConfig;
import com.soltevio.api.VikingService2;
import com.soltevio.api.rest.response.LoginResponse;
import com.soltevio.api.rest.response.OauthResponse;
import com.soltevio.api.util.EndObserver;

import hugo.weaving.DebugLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class UserManagerImpl implements UserManager {

    private final DiskCache mDiskCache;
    /**
     * Holds the profile from a successful login until completeOnboarding adds the msisdn; it is
     * null before login and after onboarding completes.
     */
    private class Onboarding {
        public String id;
        public String email;
        public String firstName;
        public String lastName;
    }
    private static final String ACTION_USER_LOGOUT = "android.appwidget.action.USER_LOGOUT";
    private static final String PREF_USER = "PREF_USER";
    private final SharedPreferences mPrefs;
    private final Context mContext;
    protected final Bus mBus;
    protected final VikingService2 mService;
    private final Gson mGson;
    private final OauthConfig mOauthConfig;
    Onboarding mOnboarding;
    User mUser;

    public UserManagerImpl(Context context,
                           Gson gson,
                           VikingService2 service,
                           OauthConfig oauthConfig,
                           Bus bus,
                           DiskCache diskCache) {
        mContext = context;
        mGson = gson;
        mService = service;
        mOauthConfig = oauthConfig;
        mBus = bus;
        // Registering here lets onAuthenticationException receive AuthenticationExceptionEvent
        // posts and log the user out.
        mBus.register(this);
        mDiskCache = diskCache;
        mPrefs = mContext.getSharedPreferences("prefs_user_manager", Context.MODE_PRIVATE);
        // mUser is the in-memory copy of the stored user; isLoggedIn and the getters read only
        // this field, so it must be set before the event below is posted.
        mUser = loadUser();
        // Posting one of the two events at start-up gives subscribers the initial state even when
        // nothing changes later.
        if (mUser != null) {
            mBus.post(new LoginEvent(mUser));
        } else {
            mBus.post(new LogoutEvent());
        }
    }

    private User loadUser() {
        String userString = mPrefs.getString(PREF_USER, null);
        // A missing PREF_USER entry means the user was never stored in the current format, so the
        // older keys are tried before giving up with null.
        return userString == null ? loadLegacyUser() : mGson.fromJson(userString, User.class);
    }

    /**
     * Returns null when the legacy "Username" key is absent; logout removes that key so that a
     * later restore does not bring back a logged-out user.
     */
    private User loadLegacyUser() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        String username = prefs.getString("Username", null);
        User user = null;
        if (username != null) {
            user = new User();
            user.email = username;
            user.firstName = prefs.getString("UserFirstname", null);
            user.lastName = prefs.getString("UserLastname", null);
            // The email set from the username above is replaced by "UserEmail" when that key
            // exists; otherwise the username stays as the email.
            user.email = prefs.getString("UserEmail", username);
            user.msisdn = prefs.getString("msisdn", null);
            // Writing the migrated user in the current JSON format means later loads take the
            // PREF_USER path and skip the legacy keys.
            mPrefs.edit().putString(PREF_USER, mGson.toJson(user)).apply();
        }
        return user;
    }

    private static String formatTimestampAsIso8601(long now) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'"); // Literal "+00:00" offset, since the zone is UTC
        df.setTimeZone(tz);
        return df.format(now);
    }

    private static String sha256(String s) {
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest mDigest = MessageDigest.getInstance("SHA256");
            byte[] result = mDigest.digest(s.getBytes());

            for (int i = 0; i < result.length; i++) {
                sb.append(Integer.toString((result[i] & 0xff) + 0x100, 16).substring(1));
            }

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    @Override
    public boolean isLoggedIn() {
        return mUser != null;
    }

    @Override
    public Subscription login(String email, String password, Observer<LoginResponse> observer) {
        // The subject delivers the single login result to both the caller's observer and the
        // internal observer that records onboarding data.
        PublishSubject<LoginResponse> loginRequest = PublishSubject.create();

        // Only this subscription is returned, so unsubscribing it detaches just the caller's
        // observer; the request chain subscribed below keeps running and can still fill
        // mOnboarding.
        Subscription subscription = loginRequest.subscribe(observer);
        loginRequest.subscribe(new EndObserver<LoginResponse>() {
            @Override
            public void onNext(LoginResponse response) {
                super.onNext(response);
                // A successful login does not set mUser or post LoginEvent; the user counts as
                // logged in only after completeOnboarding.
                mOnboarding = new Onboarding();
                mOnboarding.id = response.id;
                mOnboarding.email = response.email;
                mOnboarding.firstName = response.firstname;
                mOnboarding.lastName = response.lastname;
            }

            @Override
            public void onEnd() {
                // Nothing
            }
        });
        // The "password" grant trades the email and password for a token; the flatMap waits for it
        // and then asks for the profile with me(), ignoring the token response's contents.
        mService.getToken(mOauthConfig.clientId, mOauthConfig.clientSecret, "password", email, password)
                .flatMap(new Func1<OauthResponse, Observable<LoginResponse>>() {
                    @Override
                    public Observable<LoginResponse> call(OauthResponse oauthResponse) {
                        return mService.me();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginRequest);
        return subscription;
    }

    @Override
    public void logout() {
        setUser(null);
    }

    @Override
    public User getUser() {
        return mUser;
    }

    @Override
    @VisibleForTesting
    public void setUser(User user) {
        mUser = user;
        if (user != null) {
            mPrefs.edit().putString(PREF_USER, mGson.toJson(user)).apply();
            mBus.post(new LoginEvent(mUser));
        } else {
            mPrefs.edit().remove(PREF_USER).apply();
            PreferenceManager.getDefaultSharedPreferences(mContext).edit().remove("Username").apply();
            mDiskCache.clearCache();
            mService.logout();
            mBus.post(new LogoutEvent());
            mContext.sendBroadcast(new Intent(ACTION_USER_LOGOUT));
        }
    }

    @Override
    public void completeOnboarding(String msisdn) {
        User user = new User();
        user.id = mOnboarding.id;
        user.email = mOnboarding.email;
        user.firstName = mOnboarding.firstName;
        user.lastName = mOnboarding.lastName;
        user.msisdn = msisdn;
        setUser(user);
        mOnboarding = null;
    }

    @Override
    public void completeMsisdnSelection2(String msisdn) {
        User user = getUser();
        user.msisdn = msisdn;
        setUser(user);
    }

    @Subscribe
    @DebugLog
    public void onAuthenticationException(AuthenticationExceptionEvent event) {
        logout();
    }

    @Override @Nullable
    public String getFullName() {
        return mUser == null ? null : mUser.getFullName();
    }

    @Override @Nullable
    public String getEmail() {
        return mUser == null ? null : mUser.email;
    }

    @Override @Nullable
    public String getMsisdn() {
        return mUser == null ? null : mUser.msisdn;

    }
}
