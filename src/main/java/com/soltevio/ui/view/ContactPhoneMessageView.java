/*
 * Shows a phone row with its call and text buttons and a note about the call, built on
 * ContactDetailItemView's number and type rows in its own layout. setPhone fills the inherited
 * rows, picks at most one note through getNote from the network state and the configured free and
 * local numbers, and wires both buttons to the given phone. Dependencies come from the injection
 * graph in the constructor, after the base constructor has already inflated this class's layout.
 */
package com.soltevio.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.ui.R;
import com.soltevio.ui.UiInjector;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.CurrencyUtils;
import com.soltevio.utils.PhoneUtils;
import com.soltevio.utils.networkmanager.NetworkManager2;

import javax.inject.Inject;

/**
 * A phone number of a contact's details with its call and text buttons, and a note on the call:
 * no network, roaming, a free number or a foreign one.
 */
public class ContactPhoneMessageView extends ContactDetailItemView {

    @Inject NetworkManager2 mNetworkManager;
    @Inject ConfigFieldProvider mConfigFieldProvider;
    @Inject CurrencyUtils mCurrencyUtils;

    private final TextView mNote;
    private final View mCall;
    private final View mMessage;

    /**
     * The base constructor has already inflated the layout from getLayout() below, which is why
     * the note and button views can be looked up right after it returns.
     */
    public ContactPhoneMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((UiInjector) context.getApplicationContext()).getUiGraph().inject(this);
        mNote = (TextView) findViewById(R.id.note);
        mCall = findViewById(R.id.call);
        mMessage = findViewById(R.id.message);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_contact_phone_message;
    }

    @Override
    public void setPhone(final ContactManager.Phone phone) {
        super.setPhone(phone);
        // getNote returns a string resource id, with 0 meaning no note.
        final int note = getNote(phone);
        mNote.setVisibility(note == 0 ? GONE : VISIBLE);
        if (note != 0) {
            // setText(int) reads the value as a resource id, which is why 0 is kept out of it.
            mNote.setText(note);
        }
        // Each call replaces the click listeners, so the buttons always act on the last phone
        // passed in.
        mCall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.number)));
            }
        });
        // The text button is shown only when the configuration turns texting on for contact
        // details; its listener is set either way.
        mMessage.setVisibility(mConfigFieldProvider.hasTextingOnContactDetail() ? VISIBLE : GONE);
        mMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone.number)));
            }
        });
    }

    /**
     * Checks run in order and the first match wins: with a network while roaming, a foreign number
     * still gets the roaming note, and a free number is never marked foreign. A phone whose e164
     * is null skips the foreign check and gets no note.
     */
    private int getNote(ContactManager.Phone phone) {
        String region = mConfigFieldProvider.getPhoneFormatRegion();
        if (!mNetworkManager.hasNetwork()) {
            return mUiResourceProvider.getNoNetworkLabel();
        } else if (mNetworkManager.isRoaming()) {
            return mUiResourceProvider.getRoamingLabel();
        } else if (PhoneUtils.isFreeNumber(phone.number, mConfigFieldProvider.getFreeCallNumbers(), mConfigFieldProvider.getFreeCallPrefix())) {
            return mUiResourceProvider.getFreeCallLabel();
        } else if (phone.e164 != null && !PhoneUtils.isLocal(phone.e164, region)) {
            return mUiResourceProvider.getForeignNumberLabel();
        }
        return 0;
    }
}
