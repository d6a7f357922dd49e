/*
 * Fills an expandable card with bundle usage. Each UsageType becomes one summary chip, built from
 * its first usage part's icon and label plus the type's total amount. The expanded area shows one
 * reused BundlesContentView. When the list is empty, it shows a single placeholder chip and a
 * DoATopupView instead. The card starts expanded, because init calls expandContent right after
 * creating the content view.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.util.AttributeSet;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.SummaryItem;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsageType;

import java.util.ArrayList;
import java.util.List;

public class BundlesExpandableItemView extends ExpandableItemView {

    /**
     * Created once in init and reused on every setItemValues call. It stays null in the layout
     * editor, so setItemValues must not run there.
     */
    private BundlesContentView mBundlesContentView;

    public BundlesExpandableItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            mBundlesContentView = new BundlesContentView(getContext());
            expandContent();
        }
    }

    public BundlesExpandableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BundlesExpandableItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clears the content area first so repeated calls don't stack views. Precondition: every
     * UsageType needs at least one usage part, since get(0) supplies the icon and label.
     */
    public void setItemValues(final String itemName, final List<UsageType> usageTypes) {
        mContentViewLayout.removeAllViews();

        final List<SummaryItem> summaryItems = new ArrayList<>();

        for (int i = 0; i < usageTypes.size(); i++)
            summaryItems.add(new SummaryItem(usageTypes.get(i).usageParts.get(0).drawable, usageTypes.get(i).getTotalAmount(), usageTypes.get(i).usageParts.get(0).usageType, false));

        cardName.setText(itemName);

        if (usageTypes.size() > 0) {
            mBundlesContentView.setUsageTypes(usageTypes);
            mContentViewLayout.addView(mBundlesContentView);
        } else {
            // Empty case: one placeholder chip with drawable 0, amount 0.00 and the last flag
            // true, where real chips pass false.
            summaryItems.add(new SummaryItem(0,0.00, getResources().getString(R.string.balance_label_no_bundles), true));
            mContentViewLayout.addView(new DoATopupView(getContext()));
        }

        super.setItemValues(summaryItems);
    }
}
