/*
 * Builds the bottom navigation from mCountry's items and sends each selection to show, which swaps
 * the fragment in the container, adopts that fragment's toolbar and reports the screen to
 * tracking. The fragment on screen is kept in mCurrentView so that back presses reach it first.
 * The presenter, built from the injected services, handles device registration and logout; of the
 * MainView callbacks, only onUserLoggedOut does anything.
 */
package com.soltevio.vikingapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.soltevio.api.VikingService2;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.analytics.TrackingConstants;
import com.soltevio.vikingapp.config.Country;
import com.soltevio.vikingapp.config.CountryImpl;
import com.soltevio.vikingapp.models.NavigationItem;
import com.soltevio.vikingapp.push.PushType;
import com.soltevio.vikingapp.push.VikingNotificationOpenedHandler;
import com.soltevio.vikingapp.ui.common.BaseAppMvpActivity;
import com.soltevio.vikingapp.ui.contacts.ContactFragment;
import com.soltevio.vikingapp.ui.dashboard.DashboardFragment;
import com.soltevio.vikingapp.ui.login.LoginActivity;
import com.soltevio.vikingapp.ui.messages.MessagesFragment;
import com.soltevio.vikingapp.utils.PushNotificationsPreferences;
import com.soltevio.vikingapp.utils.ThreadConfiguration;

import javax.inject.Inject;

/**
 * The older app's main screen: the country's navigation items (balance, contacts, messages) along
 * the bottom, each showing its top-level screen. It registers the device for push messages and
 * signs the user out from its menu.
 */
public class MainActivity extends BaseAppMvpActivity<MainView, MainPresenter> implements MainView {

    @Inject UserManager mUserManager;
    @Inject ContactManager mContactManager;
    @Inject TrackingManager mTrackingManager;
    @Inject MsisdnManager mMsisdnManager;
    @Inject VikingService2 mVikingService;
    @Inject ThreadConfiguration mThreadConfiguration;
    @Inject Country mCountry;
    @Inject Gson mGson;
    @Inject PushNotificationsPreferences mPushNotificationsPreferences;

    private TopLevelView mCurrentView;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward and
        // the activities above it are closed, so a second main screen is not stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate: the mosby delegate calls createPresenter from
        // there, and createPresenter reads mVikingService, mPushNotificationsPreferences,
        // mUserManager and mThreadConfiguration.
        VikingApplication.get(this).component().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viking_main);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        Menu menu = navigation.getMenu();
        // Each item's id becomes the menu item id that show receives; every id other than the
        // contacts and messages ids falls through to the dashboard.
        for (NavigationItem item : mCountry.getNavigationItems()) {
            menu.add(Menu.NONE, item.id, Menu.NONE, item.title).setIcon(item.icon);
        }
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                show(item.getItemId());
                return true;
            }
        });

        // A push of type Message opens on the messages tab; any other type, or no extra at all,
        // opens on the dashboard.
        int first = getIntent().getSerializableExtra(VikingNotificationOpenedHandler.PUSH_TYPE) == PushType.Message
                ? CountryImpl.MESSAGES_ID : CountryImpl.DASHBOARD_ID;
        // Selecting the item shows its screen through the listener above.
        navigation.setSelectedItemId(first);

        // Contact sync and device registration need a signed-in user, so a signed-out start shows
        // the screens without either.
        if (mUserManager.isLoggedIn()) {
            mContactManager.syncContacts();
            presenter.registerDevice();
        }
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(mVikingService, mPushNotificationsPreferences, mUserManager, mThreadConfiguration);
    }

    private void show(int navigationId) {
        final Fragment fragment;
        final String screen;
        if (navigationId == CountryImpl.CONTACTS_ID) {
            fragment = (Fragment) ContactFragment.newInstance();
            screen = TrackingConstants.Screen.CONTACT_ALL;
        } else if (navigationId == CountryImpl.MESSAGES_ID) {
            fragment = new MessagesFragment();
            screen = TrackingConstants.Screen.MESSAGES;
        } else {
            fragment = (Fragment) DashboardFragment.getInstance();
            screen = TrackingConstants.Screen.BALANCE;
        }
        // Every fragment chosen above must implement TopLevelView, or this cast throws.
        mCurrentView = (TopLevelView) fragment;
        // commitNow runs the replace synchronously, so the fragment's view already exists when
        // getToolbar is read just below.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        Toolbar toolbar = mCurrentView.getToolbar();
        // A screen without its own toolbar leaves the previous action bar in place.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        mTrackingManager.trackScreen(screen);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_logout, Menu.CATEGORY_SECONDARY, R.string.action_logout);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            presenter.logout(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The current screen gets the back press first; returning true means it handled it, and
        // only otherwise, or before any screen is shown, does the activity go back.
        if (mCurrentView == null || !mCurrentView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onUserLoggedOut() {
        // Starts login first and then finishes, so going back from login does not return to this
        // signed-out main screen.
        LoginActivity.start(this);
        finish();
    }

    /**
     * Registration and deletion results are ignored; the screen looks the same whether they
     * succeed or fail.
     */
    @Override
    public void onDeviceRegistered() {
    }

    @Override
    public void onDeviceRegistrationError() {
    }

    @Override
    public void onDeviceDeleted() {
    }

    @Override
    public void onDeviceDeletionError() {
    }
}
