// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Holds only a token, carried as a string extra; the real class also gives card info, email,
 * addresses and JSON.
 */
public final class PaymentData {
  private static final String EXTRA_TOKEN = "com.google.android.gms.wallet.PaymentData.token";
  private final PaymentMethodToken paymentMethodToken;

  PaymentData(PaymentMethodToken paymentMethodToken) {
    this.paymentMethodToken = paymentMethodToken;
  }

  public static PaymentData getFromIntent(Intent data) {
    String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
    return token == null ? null : new PaymentData(new PaymentMethodToken(token));
  }

  void putInto(Intent data) {
    data.putExtra(EXTRA_TOKEN, paymentMethodToken.getToken());
  }

  public PaymentMethodToken getPaymentMethodToken() {
    return paymentMethodToken;
  }
}
