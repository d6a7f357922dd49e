/*
 * Data holder for one bundle's share of a balance, built by BalanceHelper, where subtitle carries
 * the bundle's valid_until date string and callRate its rate.
 */
package com.soltevio.vikingapp.ui.common.views.redesign.model;

public class UsagePartType {
    public String title;
    public String subtitle;
    public String serverTime;
    public String validFrom;
    public long currentValue;
    public long maxValue;
    public String usageType;
    public int drawable;
    public String callRate;
    public int color;


    public UsagePartType(String title, String subtitle, String vfrom, String timeServer, String usageType, long currentValue, long maxValue, String rate) {
        this.title = title;
        this.subtitle = subtitle;
        this.serverTime = timeServer;
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        this.usageType = usageType;
        // This must run after usageType is assigned, since getIconResource reads it from this
        // object. color is not set here and stays 0 until a caller assigns it.
        this.drawable = BalanceHelper.getIconResource(this);
        this.callRate = rate;
        this.validFrom = vfrom;
    }

    @Override
    public String toString() {
        return "UsagePartType{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", usageType='" + usageType + '\'' +
                ", currentValue=" + currentValue +
                ", maxValue=" + maxValue +
                ", drawable=" + drawable +
                '}';
    }

}
