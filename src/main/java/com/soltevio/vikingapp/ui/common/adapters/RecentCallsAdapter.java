/*
 * Shows the recent call list in a RecyclerView, one row per ContactManager.RecentRecord, with a
 * label, a dd/MM/yyyy date and a call-type icon. setData swaps the list and redraws every row.
 * onBindViewHolder picks each row's label and may write the record's clickable flag. A tap on a
 * clickable row looks up the e164 number in the injected ContactManager and posts either a
 * ContactClickedEvent or a RecentCallClickedEvent on the injected Bus.
 */
package com.soltevio.vikingapp.ui.common.adapters;

import android.content.Context;
import android.provider.CallLog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.ui.event.ContactClickedEvent;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.PhoneUtils;
import com.soltevio.vikingapp.Constants;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.event.RecentCallClickedEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RecentCallsAdapter extends RecyclerView.Adapter<RecentCallsAdapter.ViewHolder> {

    @Inject
    Bus mBus;
    @Inject
    ContactManager mContactManager;
    @Inject
    ConfigFieldProvider mConfigFieldProvider;

    private List<ContactManager.RecentRecord> mRecentRecords = Collections.emptyList(); // Collections.emptyList() is declared for the case where the list has not been set yet, but will be shortly

    public RecentCallsAdapter(Context context) {
        // Injection runs here, before RecyclerView can bind rows, because binding and click
        // handling read the injected fields.
        VikingApplication.get(context).component().inject(this);
    }

    /**
     * This adapter uses setData(List<Recent>) instead of an ArrayAdapter-like data structure
     */
    public void setData(List<ContactManager.RecentRecord> contacts) {
        // The list is kept by reference, not copied, so the caller's later changes show up in the
        // next count or bind.
        mRecentRecords = contacts;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent_call, parent, false);

        // Use that view to create a ViewHolder
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position) {

        final ContactManager.RecentRecord recentRecord = mRecentRecords.get(position);

        final String name = recentRecord.name;
        final String number = recentRecord.number;

        // Label rules, in order. With no number, the row shows the private-number text and is not
        // clickable. With a number but no name, a Constants.specialNumberMap entry supplies the
        // label (first) and clickable flag (second); otherwise the e164 form is formatted for the
        // configured region. Otherwise the stored name is shown. Only the first two branches write
        // clickable, so other records keep the flag they already carry.
        if(TextUtils.isEmpty(number)) {
            vh.name.setText(R.string.number_map_private_number);
            recentRecord.clickable = false;
        }
        else if(TextUtils.isEmpty(name)) {
            String nameFromMap = number;
            if(Constants.specialNumberMap.containsKey(number)){
                nameFromMap = Constants.specialNumberMap.get(number).first;
                recentRecord.clickable = Constants.specialNumberMap.get(number).second;
            }
            else{
                nameFromMap = PhoneUtils.formatNumber(recentRecord.e164, mConfigFieldProvider.getPhoneFormatRegion());
            }
            vh.name.setText(nameFromMap);
        }
        else {
            vh.name.setText(name);
        }

        vh.date.setText(getDate(recentRecord.date));

        switch (recentRecord.type) {
            case CallLog.Calls.INCOMING_TYPE:
                vh.icon.setImageResource(R.drawable.ic_phone_incoming_voice_green_24dp);
                break;
            case CallLog.Calls.OUTGOING_TYPE:
                vh.icon.setImageResource(R.drawable.ic_phone_outgoing_voice_green_24dp);
                break;
            case CallLog.Calls.MISSED_TYPE:
                vh.icon.setImageResource(R.drawable.ic_phone_missed_red_900_24dp);
                break;
            default:
                // Unknown call types clear the icon, so a recycled row does not keep the previous
                // row's image.
                vh.icon.setImageDrawable(null);
                break;
        }

        if(recentRecord.clickable) {
            vh.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Find the contact with the latest recentRecord
                    final ContactManager.Contact contact = mContactManager.getContact(recentRecord.e164);
                    final Context context = view.getContext();

                    // A number that matches a contact is posted as that contact; otherwise the
                    // call record itself is posted.
                    if(contact != null) {
                        mBus.post(new ContactClickedEvent(contact));
                    }
                    else {
                        mBus.post(new RecentCallClickedEvent(recentRecord));
                    }
                }
            });
        }
        else {
            // Rows are recycled, so the listener must be cleared here or a non-clickable row would
            // keep the handler from an earlier record.
            vh.root.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return mRecentRecords.size();
    }

    /**
     * Treats the value as epoch milliseconds and formats it in the default time zone; for example,
     * 0 gives 01/01/1970 when that zone is UTC.
     */
    private CharSequence getDate(long date) {
        Date callTimestamp = new Date();
        callTimestamp.setTime(date);
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(callTimestamp);
    }

    /**
     * Use the ViewHolder pattern to speed things up, since findViewById is an slow method.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * root receives the click listener; icon, name and date are refilled on every bind.
         */
        public View root;
        public ImageView icon;
        public TextView name;
        public TextView date;

        public ViewHolder(View v) {
            super(v);
            root = v.findViewById(R.id.root);
            icon = (ImageView) v.findViewById(R.id.icon);
            name = (TextView) v.findViewById(R.id.name);
            date = (TextView) v.findViewById(R.id.date);
        }
    }
}
