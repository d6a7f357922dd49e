/*
 * Builds an expandable card for international bundles. setItemValues merges same-kind usage parts
 * into summary items for the collapsed header, which ExpandableItemView renders, and sets the card
 * name. It then fills one UsagePartsTypeContainerView with the full, unmerged list and places it
 * in the content area. The container is created once in init and reused on every call.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.util.AttributeSet;

import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.SummaryItem;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;

import java.util.ArrayList;
import java.util.List;

public class InternationalBundlesExpandableItemView extends ExpandableItemView {
    private UsagePartsTypeContainerView mInternationalBundlesContainerView;

    public InternationalBundlesExpandableItemView(Context context) {
        super(context);
        init();
    }

    private void init(){
        if (!isInEditMode()) {
            // In the layout editor this field stays null, and setItemValues dereferences it.
            mInternationalBundlesContainerView = new UsagePartsTypeContainerView(getContext());
        }
    }

    public InternationalBundlesExpandableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InternationalBundlesExpandableItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public void setItemValues(String name, List<UsagePartType> list){
        // Detaching the reused container first lets it be added again below; addView rejects a
        // child that still has a parent.
        mContentViewLayout.removeAllViews();

        List<UsagePartType> aggregatedList = BalanceHelper.aggregateUsagePartsIfSameKind(list);
        List<SummaryItem > mSummaryItem = new ArrayList<>();
        //Set values of the collapsed view (reuse the super class for this)
        for (int i = 0; i<aggregatedList.size();i++){
            mSummaryItem.add(new SummaryItem(aggregatedList.get(i).drawable,aggregatedList.get(i).currentValue,aggregatedList.get(i).usageType,false));

        }
        super.setItemValues(mSummaryItem);
        cardName.setText(name);
        // Add the internationalBundles container expandable view
        mInternationalBundlesContainerView.setUsagePartsype(list,false, false);
        mContentViewLayout.addView(mInternationalBundlesContainerView);
    }
}
