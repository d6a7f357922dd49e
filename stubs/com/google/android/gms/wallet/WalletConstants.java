// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

/**
 * Holds only the constants the app uses; the real class defines many more, such as error codes.
 */
public final class WalletConstants {
  public static final int ENVIRONMENT_PRODUCTION = 1;
  public static final int ENVIRONMENT_TEST = 3;
  public static final int PAYMENT_METHOD_CARD = 1;
  public static final int CARD_NETWORK_AMEX = 1;
  public static final int CARD_NETWORK_DISCOVER = 2;
  public static final int CARD_NETWORK_MASTERCARD = 3;
  public static final int CARD_NETWORK_VISA = 4;
  public static final int PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY = 1;
  public static final int BILLING_ADDRESS_FORMAT_FULL = 1;
  public static final int TOTAL_PRICE_STATUS_FINAL = 3;

  private WalletConstants() {
  }
}
