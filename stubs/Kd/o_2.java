// Adapter for Kd.o_2 (io.branch.referral.Defines.Jsonkey): the keys the app reads, with getKey().
// Meta_Install_Referrer comes from a newer Branch SDK than the served 5.2.0, which lacks it.
package Kd;

import io.branch.referral.Defines;

public final class o_2 {

    public static final o_2 UTMCampaign = new o_2(Defines.Jsonkey.UTMCampaign.getKey());
    public static final o_2 UTMMedium = new o_2(Defines.Jsonkey.UTMMedium.getKey());
    public static final o_2 Meta_Install_Referrer = new o_2("meta_install_referrer");

    private final String key;

    private o_2(String key) {
        this.key = key;
    }

    public String f() {
        return key;
    }
}
