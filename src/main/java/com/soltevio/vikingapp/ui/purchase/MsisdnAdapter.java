/*
 * Lists phone numbers for an AdapterView, showing the alias as title with the formatted number
 * under it, or the number alone when there is no alias. Rows are recycled: a new row gets its
 * ViewHolder attached as tag by the holder's constructor, and every call reads the holder back
 * from the tag.
 */
package com.soltevio.vikingapp.ui.purchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.utils.PhoneUtils;

import java.util.List;

public class MsisdnAdapter extends BaseAdapter {

    private Context mContext;
    private final List<Msisdn> mMsisdns;

    public MsisdnAdapter(Context context, List<Msisdn> msisdns) {
        mContext = context;
        mMsisdns = msisdns;
    }

    @Override
    public int getCount() {
        return mMsisdns.size();
    }

    @Override
    public Msisdn getItem(int position) {
        return mMsisdns.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay with an entry if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_activated_2, null);
            // The constructor stores itself as the row's tag, so the result need not be kept.
            new ViewHolder(convertView);
        }

        ViewHolder vh = (ViewHolder) convertView.getTag();

        Msisdn msisdn = getItem(position);

        // Numbers are formatted for the Polish region code.
        String number = PhoneUtils.formatNumber(msisdn.msisdn, "PL");

        if(TextUtils.isEmpty(msisdn.alias)) {
            vh.title.setText(number);
            // Visibility is set in both branches because a recycled row may carry the other state.
            vh.subtitle.setVisibility(View.GONE);
        } else {
            vh.title.setText(msisdn.alias);
            vh.subtitle.setText(number);
            vh.subtitle.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @InjectView(android.R.id.text1) public TextView title;
        @InjectView(android.R.id.text2) public TextView subtitle;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
            v.setTag(this);
        }
    }
}
