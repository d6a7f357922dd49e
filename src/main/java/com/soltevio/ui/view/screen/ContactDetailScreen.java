/*
 * Shows one contact: its name in the toolbar, its photo or a default one, and a
 * ContactPhoneMessageView row for each phone. loadContact fetches a stored contact by URI and
 * fills the screen when the result arrives, while loadUnknownContact fills it at once for a bare
 * number. Both record a screen view with the tracking manager, and both go through showPhones,
 * which rebuilds the rows.
 */
package com.soltevio.ui.view.screen;

import android.content.Context;
import android.net.Uri;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.ui.R;
import com.soltevio.ui.UiInjector;
import com.soltevio.ui.view.ContactPhoneMessageView;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.PhoneUtils;
import com.soltevio.utils.tracking.TrackingManager;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;

/**
 * A contact's details: the name in the toolbar, the photo and each phone number with its call and
 * text buttons. A number that no contact holds is shown alone.
 */
public class ContactDetailScreen extends CoordinatorLayout {

    @Inject ContactManager mContactManager;
    @Inject BalanceManager mBalanceManager;
    @Inject UserManager mUserManager;
    @Inject ConfigFieldProvider mConfigFieldProvider;
    @Inject Picasso mPicasso;
    @Inject TrackingManager mTrackingManager;

    private final Toolbar mToolbar;
    private final ImageView mAvatar;
    private final LinearLayout mPhones;

    public ContactDetailScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((UiInjector) context.getApplicationContext()).getUiGraph().inject(this);
        inflate(context, R.layout.screen_contact_detail, this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mPhones = (LinearLayout) findViewById(R.id.phones);
    }

    /**
     * Tracks the screen at once, before the contact is fetched.
     */
    public void loadContact(Uri contactUri) {
        mTrackingManager.trackScreen("ContactDetailScreen");
        // onError and onCompleted do nothing, so a failed fetch leaves the screen as it was.
        mContactManager.getContact(contactUri, new Observer<ContactManager.Contact>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ContactManager.Contact contact) {
                mToolbar.setTitle(contact.name);
                // An empty or null avatar uses the default image without loading; otherwise
                // Picasso loads the avatar and falls back to the default image if that fails.
                if (TextUtils.isEmpty(contact.avatar)) {
                    mAvatar.setImageResource(R.drawable.default_avatar);
                } else {
                    mPicasso.load(contact.avatar).error(R.drawable.default_avatar).into(mAvatar);
                }
                showPhones(contact.phones);
            }
        });
    }

    /**
     * The title is the number formatted for the configured region, and the single row is a phone
     * built from that number and region.
     */
    public void loadUnknownContact(String phoneNumber) {
        mTrackingManager.trackScreen("ContactDetailScreen");
        String region = mConfigFieldProvider.getPhoneFormatRegion();
        mToolbar.setTitle(PhoneUtils.formatNumber(phoneNumber, region));
        mAvatar.setImageResource(R.drawable.default_avatar);
        showPhones(Collections.singletonList(new ContactManager.Phone(0, phoneNumber, null, 0, region)));
    }

    private void showPhones(List<ContactManager.Phone> phones) {
        // Old rows are removed first, so loading again replaces the phones instead of adding to
        // them.
        mPhones.removeAllViews();
        for (ContactManager.Phone phone : phones) {
            // Each row is created in code with no attributes and injects its own dependencies in
            // its constructor.
            ContactPhoneMessageView view = new ContactPhoneMessageView(getContext(), null);
            view.setPhone(phone);
            mPhones.addView(view);
        }
    }
}
