/*
 * Shows one contact's details, opened either from a contact URI or from a bare phone number. In
 * onCreate the activity is injected, sets its layout and builds a content observer that asks
 * ContactManager to sync contacts whenever the watched data changes. In onResume the activity
 * reads the launching intent to pick a path: a URI loads the contact and registers the observer on
 * it, while a phone number loads it as an unknown contact and hides the Edit action. onPause
 * unregisters the observer, and Edit hands the URI to the system contact editor.
 */
package com.soltevio.vikingapp.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.InjectView;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.ui.view.screen.ContactDetailScreen;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.AppActivity;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

/**
 * Activity for showing a detailed view of a contact
 */
public class ContactDetailActivity extends AppActivity {

    /**
     * Intent extra key that carries the phone number for the unknown-contact path; onResume reads
     * it back.
     */
    private static final String EXTRA_PHONE_NUMBER = "extra_phone_number";
    @InjectView(R.id.contact_detail_view)
    ContactDetailScreen mDetailScreen;
    /**
     * Read whenever the options menu is built; set false only on the phone-number path, which has
     * no URI to edit.
     */
    private boolean mEditItemVisible = true;
    @Inject
    TrackingManager mTrackingManager;
    @Inject
    ContactManager mContactManager;
    private ContentObserver mContentObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before anything uses mTrackingManager or mContactManager.
        VikingApplication.get(this).component().inject(this);
        setContentView(R.layout.activity_contact_detail);
        mContentObserver = new ContentObserver(null) {
            @Override
            public boolean deliverSelfNotifications() {
                return true;
            }

            @Override
            @DebugLog
            public void onChange(boolean selfChange) {
                mContactManager.syncContacts();
            }
        };
    }

    public static void start(Context context, Uri contactUri) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.setData(contactUri);
        context.startActivity(intent);
    }

    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Uri contactUri = getIntent().getData();
        if (contactUri != null) {
            mDetailScreen.loadContact(contactUri);
            // Passing true also reports changes under URIs below the contact URI.
            getContentResolver().registerContentObserver(contactUri, true, mContentObserver);
        } else {
            String phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
            mDetailScreen.loadUnknownContact(phoneNumber);
            mEditItemVisible = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mContentObserver != null) {
            getContentResolver().unregisterContentObserver(mContentObserver);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                editContact();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void editContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setDataAndType(getIntent().getData(), ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            // Asks the contacts editor to finish and return here once the edit is saved.
            intent.putExtra("finishActivityOnSaveCompleted", true);
            startActivity(intent);
            mTrackingManager.trackEvent("ButtonEvent", "ContactEdit", "ContactDetail");
        } catch (Exception e) {
            Snackbar.make(findViewById(android.R.id.content), R.string.contact_edit_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_contact_detail, menu);
        MenuItem editItem = menu.findItem(R.id.action_edit);
        editItem.setVisible(mEditItemVisible);
        editItem.setEnabled(mEditItemVisible);
        return true;
    }
}
