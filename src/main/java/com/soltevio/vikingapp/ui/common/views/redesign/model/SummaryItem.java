/*
 * Holds one summary entry: an image resource, a numeric value with its preformatted text, the
 * usage type and an expired flag.
 */
package com.soltevio.vikingapp.ui.common.views.redesign.model;

public class SummaryItem {
    public int imageID;
    public double value;
    public String stringValue;
    public String usageType;
    public boolean expired = false;

    public SummaryItem(int image, double value, String usageType, boolean isExpired){
        this.imageID = image;
        this.value = value;
        this.stringValue = fmt(value);
        this.usageType = usageType;
        expired = isExpired;
    }

    public static String fmt(double d)
    {
        // Whole numbers print without a decimal part, so 3.0 becomes 3 while 2.5 stays 2.5.
        if(d == (long) d)
            return String.format("%d", (long)d);
        else
            return String.format("%s", d);
    }
}
