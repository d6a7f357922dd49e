/*
 * Shows the current value of a purchase cart's filter and lets the user pick another number from a
 * dialog. setCart chooses a label provider by filter type, resets state through setFilter, then
 * displays the cart's value through selectValue. Picking from the dialog only reports the value to
 * the listener. The shown labels change only when setCart is called again.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.model.purchase.Filter;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.purchase.Cart;
import com.soltevio.vikingapp.ui.purchase.MsisdnAdapter;
import com.soltevio.vikingapp.ui.purchase.filter.FilterLabelProvider;
import com.soltevio.vikingapp.ui.purchase.filter.MsisdnFilterLabelProvider;
import com.soltevio.vikingapp.ui.purchase.filter.SimpleFilterLabelProvider;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterView extends LinearLayout {

    @Inject
    MsisdnManager mMsisdnManager;

    @InjectView(R.id.root)
    View mRoot;

    @InjectView(R.id.title)
    TextView mTitle;

    @InjectView(R.id.subtitle)
    TextView mSubtitle;

    @InjectView(R.id.change)
    View mChange;

    /**
     * Current filter, displayed value and label source; all three are replaced together on each
     * setCart call.
     */
    private Filter mFilter;
    private String mSelectedValue;
    private OnValueSelectedListener mOnValueSelectedListener;
    private FilterLabelProvider mLabelProvider;

    /**
     * Injection runs first so mMsisdnManager exists, and ButterKnife binds only after inflation.
     * The divider is inflated last, so vertical orientation stacks it under the filter content.
     */
    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);
        inflate(getContext(), R.layout.view_purchase_filter, this);
        ButterKnife.inject(this);

        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.item_divider, this);
    }

    @OnClick({R.id.root, R.id.change}) public void onFilterClicked() {
        showSimDialog();
    }

    private void showSimDialog() {
        // The dialog lists every cached MSISDN, not mFilter.values; the copy keeps the indexes
        // used by the click handler stable.
        final List<Msisdn> msisdns = new ArrayList<>(mMsisdnManager.getMsisdnsFromCache());

        // Preselect the current value, or the first entry if it isn't in the list
        int index = 0;
        int i = 0;
        while (i < msisdns.size()) {
            Msisdn msisdn = msisdns.get(i);
            if (msisdn.msisdn.equals(mSelectedValue)) {
                index = i;
                break;
            }
            i++;
        }

        MsisdnAdapter adapter = new MsisdnAdapter(getContext(), msisdns);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setSingleChoiceItems(adapter, index, new DialogInterface.OnClickListener() {
            @DebugLog
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // which is the row index in the copied list, so it maps straight back to its
                // MSISDN.
                String value = msisdns.get(which).msisdn;

                if (null != mOnValueSelectedListener) {
                    mOnValueSelectedListener.onValueSelected(mFilter, value);
                }

                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Used only to clear the filter; the label provider is irrelevant once mFilter is null.
     */
    private void setFilter(Filter filter) {
        setFilter(filter, new SimpleFilterLabelProvider());
    }

    public void setOnValueSelectedListener(OnValueSelectedListener onValueSelectedListener) {
        mOnValueSelectedListener = onValueSelectedListener;
    }

    public String getSelectedValue() {
        return mSelectedValue;
    }

    public void setCart(Cart cart) {
        Filter filter = cart.getFilter();
        if (filter != null) {
            FilterLabelProvider labelProvider = filter.isMsisdn() ?
                    new MsisdnFilterLabelProvider(mMsisdnManager) : new SimpleFilterLabelProvider();

            setFilter(filter, labelProvider);

            setVisibility(VISIBLE);

            // setFilter has just reset mSelectedValue to null, so selectValue always sees a change
            // here and refreshes both labels.
            selectValue(cart.getFilterValue());
        } else {
            setFilter(null);

            setVisibility(GONE);
        }
    }

    /**
     * Also hides the change button and disables the root when exactly one value exists; a null
     * filter leaves both enabled.
     */
    private void setFilter(Filter filter, @NonNull FilterLabelProvider labelProvider) {
        mFilter = filter;
        mLabelProvider = labelProvider;
        mSelectedValue = null;

        // If there is only one possible value, prevent the user from changing it
        if (mFilter != null && mFilter.values.size() == 1) {
            mChange.setVisibility(GONE);
            mRoot.setEnabled(false);
        } else {
            mChange.setVisibility(VISIBLE);
            mRoot.setEnabled(true);
        }
    }

    /**
     * Does nothing without a filter, for a null value, or when the value equals the one already
     * shown.
     */
    private void selectValue(String value) {
        if (mFilter != null && value != null) {
            if (!value.equals(mSelectedValue)) {
                mSelectedValue = value;

                String title = mLabelProvider.getTitle(value);
                // An empty or null label hides its TextView instead of leaving a blank line.
                if (!TextUtils.isEmpty(title)) {
                    mTitle.setText(title);
                    mTitle.setVisibility(VISIBLE);
                } else {
                    mTitle.setVisibility(GONE);
                }

                String subtitle = mLabelProvider.getSubtitle(value);
                if (!TextUtils.isEmpty(subtitle)) {
                    mSubtitle.setText(subtitle);
                    mSubtitle.setVisibility(VISIBLE);
                } else {
                    mSubtitle.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Package-private, so only classes in this package can listen for picks.
     */
    interface OnValueSelectedListener {

        void onValueSelected(Filter filter, String value);
    }
}
