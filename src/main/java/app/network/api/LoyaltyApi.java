package app.network.api;

import kyc.mobywatel.CopyCodeToClipboardRunner;

public interface LoyaltyApi {
    /**
     * LoyaltyCardQuery has no import, so it lives in this package.
     */
    Object fetchLoyaltyCard(LoyaltyCardQuery loyaltyCardQuery);

    String getLoyaltyBaseUrl();

    Object redeemLoyaltyPoints(String code, CopyCodeToClipboardRunner copyCodeToClipboardRunner);
}
