/*
 * Shows one phone of a contact as two text views: the label from phone.getLabel() and a readable
 * name for the phone's type. The constructor injects the resource provider, inflates the layout
 * that getLayout() returns into this view, then looks up the number and type views; setPhone then
 * fills them.
 */
package com.soltevio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.ui.R;
import com.soltevio.ui.UiInjector;
import com.soltevio.ui.UiResourceProvider;

import javax.inject.Inject;

/**
 * One phone number of a contact's details, with the kind of number (mobile, home ...).
 */
public class ContactDetailItemView extends LinearLayout {

    @Inject UiResourceProvider mUiResourceProvider;

    protected final TextView mNumber;
    protected final TextView mType;

    public ContactDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((UiInjector) context.getApplicationContext()).getUiGraph().inject(this);
        inflate(context, getLayout(), this);
        mNumber = (TextView) findViewById(R.id.number);
        mType = (TextView) findViewById(R.id.type);
    }

    /**
     * Called from the base constructor, before any subclass constructor body runs, so an override
     * must not read subclass fields; any layout it returns needs views with the number and type
     * ids, or setPhone fails on a null view.
     */
    protected int getLayout() {
        return R.layout.view_contact_detail_item;
    }

    public void setPhone(ContactManager.Phone phone) {
        mNumber.setText(phone.getLabel());
        // phone.type is turned into text by the resource provider, so this line needs the injected
        // field set first by the constructor.
        mType.setText(mUiResourceProvider.getPhoneTypeLabel(phone.type));
    }
}
