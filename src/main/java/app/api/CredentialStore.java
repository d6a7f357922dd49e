/*
 * Gives the loyalty base URL directly, and suspends to redeem a code or to fetch the card as a
 * String.
 */
package app.api;


public interface CredentialStore {

    String getLoyaltyBaseUrl();

    Object redeemLoyaltyPoints(String code,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object fetchLoyaltyCard(kotlin.coroutines.Continuation<? super String> continuation);
}
