/*
 * Shows a list of Msisdn entries in a RecyclerView and tracks one user selection. setData replaces
 * the list and redraws it. Each bound row shows the alias as the title with the formatted number
 * below, or only the number when there is no alias. Clicking a row stores that entry as the
 * selection, redraws all rows so that only the matching row is activated, and then notifies the
 * listener if one is set.
 */
package com.soltevio.vikingapp.ui.msisdn;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that populates a RecyclerView with a certain layout
 * to display the msisdns for the user to choose amongst
 */
public class MsisdnAdapter2 extends RecyclerView.Adapter<MsisdnAdapter2.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setData; setData stores the given list reference
     * rather than a copy.
     */
    private List<Msisdn> mMsisdns = new ArrayList<>();

    /**
     * Compared by reference when binding, so a row is activated only if it holds the very object
     * that was clicked; after setData with new objects, no row appears selected.
     */
    private Msisdn mSelectedMsisdn;
    private SelectionChangedListener mSelectionChangedListener;

    public MsisdnAdapter2(Context context) {
    }

    public void setData(List<Msisdn> msisdns) {
        mMsisdns = msisdns;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_activated_2, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position) {
        Context context = vh.root.getContext();
        Msisdn msisdn = mMsisdns.get(position);

        // The activated state is what highlights the chosen row in the
        // simple_list_item_activated_2 layout.
        vh.root.setActivated(msisdn == mSelectedMsisdn);

        // PhoneUtils formats the raw number with the "PL" region argument; the result is the title
        // or the subtitle, depending on the alias.
        String number = PhoneUtils.formatNumber(msisdn.msisdn, "PL");

        if (TextUtils.isEmpty(msisdn.alias)) {
            vh.title.setText(number);
            vh.subtitle.setVisibility(View.GONE);
        } else {
            vh.title.setText(msisdn.alias);
            vh.subtitle.setText(number);
            vh.subtitle.setVisibility(View.VISIBLE);
        }

        // The click listener captures the position from this bind, and every row is rebound after
        // each selection.
        vh.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMsisdns.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight and draws the new
     * one; the listener is notified only after the redraw is requested.
     */
    private void select(int position) {
        mSelectedMsisdn = mMsisdns.get(position);
        notifyDataSetChanged();
        if (mSelectionChangedListener != null) {
            mSelectionChangedListener.onSelectionChanged(mSelectedMsisdn);
        }
    }

    public void setSelectionChangedListener(SelectionChangedListener selectionChangedListener) {
        mSelectionChangedListener = selectionChangedListener;
    }

    public Msisdn getSelectedMsisdn() {
        return mSelectedMsisdn;
    }

    /**
     * ViewHolder for a single msisdn row
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(android.R.id.text1)
        public TextView title;
        @InjectView(android.R.id.text2)
        public TextView subtitle;
        public View root;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
            root = v;
        }
    }

    /**
     * Callback to be used to implement selection behavior
     */
    public interface SelectionChangedListener {
        void onSelectionChanged(Msisdn selection);
    }
}
