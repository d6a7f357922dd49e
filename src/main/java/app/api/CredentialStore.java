package app.api;

import kyc.mobywatel.CopyCodeToClipboardRunner;

public interface CredentialStore {

    /**
     * Plain getter for the base URL; the other two calls return Object.
     */
    String getLoyaltyBaseUrl();

    Object redeemLoyaltyPoints(String code,
            CopyCodeToClipboardRunner throwable);

    Object fetchLoyaltyCard(LoyaltyCardRequest screen);
}
