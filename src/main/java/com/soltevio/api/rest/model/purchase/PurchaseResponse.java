package com.soltevio.api.rest.model.purchase;

/**
 * The API's answer to a purchase; the app reads nothing from it.
 */
public class PurchaseResponse {
}
