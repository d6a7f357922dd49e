// Adapter for Kd.p_2 (io.branch.referral.Defines.PreinstallKey of Branch 5.2.0): the keys and getKey().
package Kd;

import io.branch.referral.Defines;

public final class p_2 {

    public static final p_2 campaign = new p_2(Defines.PreinstallKey.campaign.getKey());
    public static final p_2 partner = new p_2(Defines.PreinstallKey.partner.getKey());

    private final String key;

    private p_2(String key) {
        this.key = key;
    }

    public String f() {
        return key;
    }
}
