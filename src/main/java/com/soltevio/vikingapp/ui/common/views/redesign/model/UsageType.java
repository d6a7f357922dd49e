/*
 * Groups the parts of one usage type and totals them for display. description and color are public
 * fields that the constructor never sets, so they stay 0 until a caller assigns them.
 */
package com.soltevio.vikingapp.ui.common.views.redesign.model;

import com.soltevio.utils.CoreUtils;

import java.util.List;

/**
 * Class holding a list of UsagePartTypes
 */
public class UsageType {

    public List<UsagePartType> usageParts;
    public int description;
    public int color;
    public String usageType;
    public boolean isExpired = false;

    public UsageType(List<UsagePartType> usageParts, String type, boolean isExpired) {
        this.usageParts = usageParts;
        usageType = type;
        this.isExpired = isExpired;
    }

    /**
     * Adds every part's currentValue, accumulating in float.
     */
    public float getTotalAmount(){
        float sumValues = 0;
        for (UsagePartType usagePartType : usageParts) {
            sumValues += usagePartType.currentValue;
        }
        return sumValues;
    }

    /**
     * Sums the max values as a long and converts the total to float on return.
     */
    public float getTotalMaxValue(){
        long sumMaxValues = 0;
        for (UsagePartType usagePartType : usageParts) {
            sumMaxValues += usagePartType.maxValue;
        }
        return sumMaxValues;
    }

    /**
     * Find the earliest expire date from the usage parts
     * */
    public long getEarliestExpireDate(){
        // Each part's subtitle is parsed as its expiry date and the smallest is kept; with no
        // parts, the current time is returned instead.
        long earliestExpDate = Long.MAX_VALUE;
        for (UsagePartType usagePartType : usageParts) {
            long expDateInMillis = CoreUtils.stringToDate(usagePartType.subtitle);
            if(expDateInMillis < earliestExpDate){
                earliestExpDate = expDateInMillis;
            }
        }

        if (earliestExpDate == Long.MAX_VALUE){
            earliestExpDate = System.currentTimeMillis();
        }

        return earliestExpDate;
    }

    @Override
    public String toString() {
        return "UsageType{" +
                ", usageParts=" + usageParts +
                ", description=" + description +
                ", color=" + color +
                '}';
    }
}
