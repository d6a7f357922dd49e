/*
 * Builds the helpdesk view with email, Twitter and telephone contact buttons. The constructor
 * injects its dependencies through the application's HelpdeskInjector and inflates the layout. It
 * then shows or hides each button from HelpdeskResourceProvider values and wires the click
 * handlers. Each handler builds an Intent and starts it, ignoring any failure to start. The
 * toolbar found during construction is exposed through TopLevelView.
 */
package com.soltevio.vikingapp.ui.helpdesk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.soltevio.utils.DeviceInfo;
import com.soltevio.utils.UserDetailsProvider;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;

import javax.inject.Inject;

public class HelpdeskScreen extends CoordinatorLayout implements TopLevelView {

    /**
     * Read throughout the constructor, so the inject call must set it before any layout setup.
     */
    @Inject
    HelpdeskResourceProvider mHelpdeskResourceProvider;

    @Inject
    UserDetailsProvider mUserDetailsProvider;

    @Inject
    DeviceInfo mDeviceInfo;

    @Inject
    TrackingManager mTrackingManager;

    Toolbar mToolbar;
    CollapsingToolbarLayout mCollapsingToolbar;

    public HelpdeskScreen(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((HelpdeskInjector) getContext().getApplicationContext()).getHelpDeskGraph().inject(this);

        inflate(getContext(), R.layout.screen_helpdesk, this);

        // The toolbar id comes from the com.soltevio.api R class, so the inflated layout must
        // contain a view with that id, otherwise findViewById leaves mToolbar null.
        mToolbar = (Toolbar) findViewById(com.soltevio.api.R.id.toolbar);
        mCollapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        // TextUtils.isEmpty is true for both null and "", so either value hides the whole email
        // button and leaves it without a click listener.
        if (TextUtils.isEmpty(mHelpdeskResourceProvider.getEmailAddress())) {
            findViewById(R.id.email).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.helpdesk_button_email_title)).setText(mHelpdeskResourceProvider.getEmailButtonTitle());
            int subtitle = mHelpdeskResourceProvider.getEmailButtonSubtitle();
            TextView subtitleView = (TextView) findViewById(R.id.helpdesk_button_email_subtitle);
            // A subtitle id of 0 means no resource, so the view is hidden instead of calling
            // setText, which could not resolve id 0.
            if (subtitle == 0) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setText(subtitle);
            }
            findViewById(R.id.email).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEmailClicked();
                }
            });
        }

        if (TextUtils.isEmpty(mHelpdeskResourceProvider.getTwitterHandle())) {
            findViewById(R.id.twitter).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.helpdesk_button_twitter_title)).setText(mHelpdeskResourceProvider.getTwitterButtonTitle());
            int subtitle = mHelpdeskResourceProvider.getTwitterButtonSubtitle();
            TextView subtitleView = (TextView) findViewById(R.id.helpdesk_button_twitter_subtitle);
            if (subtitle == 0) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setText(subtitle);
            }
            findViewById(R.id.twitter).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTwitterClicked();
                }
            });
        }

        // getTelephone is the only @Nullable contact value; isEmpty covers the null case here too.
        if (TextUtils.isEmpty(mHelpdeskResourceProvider.getTelephone())) {
            findViewById(R.id.phone).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.helpdesk_button_telephone_title)).setText(mHelpdeskResourceProvider.getTelephoneButtonTitle());
            int subtitle = mHelpdeskResourceProvider.getTelephoneButtonSubtitle();
            TextView subtitleView = (TextView) findViewById(R.id.helpdesk_button_telephone_subtitle);
            if (subtitle == 0) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setText(subtitle);
            }
            findViewById(R.id.phone).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPhoneClicked();
                }
            });
        }

        mCollapsingToolbar.setTitle(getContext().getString(mHelpdeskResourceProvider.getHelpdeskTitle()));
    }

    private void onEmailClicked() {
        // The body starts with a blank line, then "MSISDN: <number>" and the device info dump,
        // each ending with a newline.
        StringBuffer buffer = new StringBuffer();
        buffer.append('\n');
        String msisdn = mUserDetailsProvider.getMsisdn();
        buffer.append("MSISDN: ").append(msisdn).append('\n');
        buffer.append(mDeviceInfo.dumpAllInfo()).append('\n');

        // The subject resource is a format string that receives the MSISDN as its argument.
        String subject = getResources().getString(mHelpdeskResourceProvider.getEmailSubject(), msisdn);
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mHelpdeskResourceProvider.getEmailAddress()));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, buffer.toString());

        try {
            // startActivity throws ActivityNotFoundException when no app can handle the intent;
            // the catch turns the tap into a no-op instead of a crash.
            getContext().startActivity(Intent.createChooser(emailIntent, subject));
        } catch (Exception e) {
            // Nothing to do
        }
    }

    private void onTwitterClicked() {
        try {
            // The handle is appended as the text parameter, so the composed tweet starts with it.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?source=webclient&text=" + mHelpdeskResourceProvider.getTwitterHandle())));
        } catch (Exception e) {
            // Nothing to do
        }
    }

    private void onPhoneClicked() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mHelpdeskResourceProvider.getTelephone())));
        } catch (Exception e) {
            // Nothing to do
        }
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
