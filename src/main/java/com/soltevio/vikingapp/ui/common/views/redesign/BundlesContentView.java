/*
 * Shows a list of usage types above the parts of the selected type and keeps the two containers in
 * step. Choosing a type loads its parts, and choosing a part highlights the same index in both
 * containers. setUsageTypes copies the types, colors every part and passes the list to the type
 * container.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsageType;

import java.util.ArrayList;
import java.util.List;

public class BundlesContentView extends LinearLayout {
    @InjectView(R.id.usage_type_container)
    UsageTypeContainerView mUsageTypeContainerView;
    @InjectView(R.id.usage_parts_type_container)
    UsagePartsTypeContainerView mUsagePartsTypeContainerView;

    private UsageType mPreviousSelectedUsageType;

    private List<UsageType> mUsageTypes = new ArrayList<>();

    public BundlesContentView(Context context) {
        super(context);
        init();
    }

    public BundlesContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BundlesContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        setOrientation(VERTICAL);
        setWillNotDraw(false);

        inflate(getContext(), R.layout.view_bundles_content, this);
        // Must come after inflate, which adds the views it looks up, and before the listeners
        // below, which use the bound fields.
        ButterKnife.inject(this);

        mUsageTypeContainerView.setItemSelectionListener(new UsageTypeContainerView.ItemSelectionListener() {
            @Override
            public void onItemSelected(UsageType usageType) {
                // Compared by reference, so reselecting the same object does nothing. A new type
                // clears the type highlight and replaces the parts, passing whether there is more
                // than one part and the expired flag.
                if (mPreviousSelectedUsageType != usageType) {
                    mPreviousSelectedUsageType = usageType;
                    mUsageTypeContainerView.disableSelection();
                    mUsagePartsTypeContainerView.setUsagePartsype(usageType.usageParts, usageType.usageParts.size() > 1, usageType.isExpired);
                }
            }
        });
        mUsagePartsTypeContainerView.setItemSelectionListener(new UsagePartsTypeContainerView.ItemSelectionListener() {
            @Override
            public void onItemSelected(int index) {
                mUsagePartsTypeContainerView.setSelectedPart(index);
                mUsageTypeContainerView.setSelectedPart(index);
            }
        });
    }


    public void setUsageTypes(List<UsageType> types) {
        // The caller's list is copied, but the UsageType objects are shared, and their parts
        // receive the colors.
        mUsageTypes.clear();
        mUsageTypes.addAll(types);

        // Generate color for each bundle
        for (int i = 0; i < mUsageTypes.size(); ++i) {
            for (int j = 0; j < mUsageTypes.get(i).usageParts.size(); j++) {
                // Brightness is shifted 0.2 per step from the middle part: with 3 parts the middle
                // is 1, so the factors -0.2, 0 and +0.2 scale the HSV value by 0.8, 1 and 1.2.
                // With 4 parts, int division also gives 1.
                int baseBundleIndex = (int) Math.floor((mUsageTypes.get(i).usageParts.size() - 1) / 2);
                mUsageTypes.get(i).usageParts.get(j).color = generateColor(mUsageTypes.get(i).usageParts, baseBundleIndex, j);
            }
        }

        mUsageTypeContainerView.setItems(mUsageTypes);
    }

    private int generateColor(List<UsagePartType> parts, int baseBundleIndex, int i) {
        final float increment = 0.2f;
        float multiplicationFactor = (i - baseBundleIndex) * increment;
        float[] hsv = new float[3];
        Color.colorToHSV(getResources().getColor(BalanceHelper.getUsageTypeColor(parts.get(i).usageType)), hsv);
        hsv[2] += hsv[2] * multiplicationFactor;

        return Color.HSVToColor(hsv);
    }
}
