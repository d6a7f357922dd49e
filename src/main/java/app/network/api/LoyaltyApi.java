/*
 * Loyalty calls: a card fetch that resolves to a String, a redemption by code that resolves to
 * Unit, and a base URL getter.
 */
package app.network.api;


public interface LoyaltyApi {
    /**
     * Suspends for the card's text.
     */
    Object fetchLoyaltyCard(kotlin.coroutines.Continuation<? super String> continuation);

    String getLoyaltyBaseUrl();

    Object redeemLoyaltyPoints(String code, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
