// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

import android.os.Bundle;

/**
 * Lacks the real class's getters for the tokenization type and the parameter bundle; both stay in
 * package fields.
 */
public final class PaymentMethodTokenizationParameters {
  int tokenizationType;
  final Bundle parameters = new Bundle();

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final PaymentMethodTokenizationParameters params = new PaymentMethodTokenizationParameters();

    public Builder setPaymentMethodTokenizationType(int type) {
      params.tokenizationType = type;
      return this;
    }

    public Builder addParameter(String name, String value) {
      params.parameters.putString(name, value);
      return this;
    }

    public PaymentMethodTokenizationParameters build() {
      return params;
    }
  }
}
