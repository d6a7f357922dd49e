// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The settings stay in package fields with no public getters and no fromJson, which the real
 * request provides for reading it back.
 */
public final class PaymentDataRequest {
  boolean phoneNumberRequired;
  boolean emailRequired;
  boolean shippingAddressRequired;
  boolean uiRequired;
  ShippingAddressRequirements shippingAddressRequirements;
  TransactionInfo transactionInfo;
  CardRequirements cardRequirements;
  PaymentMethodTokenizationParameters tokenizationParameters;
  final List<Integer> allowedPaymentMethods = new ArrayList<>();

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final PaymentDataRequest request = new PaymentDataRequest();

    public Builder setPhoneNumberRequired(boolean required) {
      request.phoneNumberRequired = required;
      return this;
    }

    public Builder setEmailRequired(boolean required) {
      request.emailRequired = required;
      return this;
    }

    public Builder setShippingAddressRequired(boolean required) {
      request.shippingAddressRequired = required;
      return this;
    }

    public Builder setShippingAddressRequirements(ShippingAddressRequirements requirements) {
      request.shippingAddressRequirements = requirements;
      return this;
    }

    public Builder setTransactionInfo(TransactionInfo info) {
      request.transactionInfo = info;
      return this;
    }

    public Builder addAllowedPaymentMethods(Collection<Integer> methods) {
      request.allowedPaymentMethods.addAll(methods);
      return this;
    }

    public Builder setCardRequirements(CardRequirements requirements) {
      request.cardRequirements = requirements;
      return this;
    }

    public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters params) {
      request.tokenizationParameters = params;
      return this;
    }

    public Builder setUiRequired(boolean required) {
      request.uiRequired = required;
      return this;
    }

    public PaymentDataRequest build() {
      return request;
    }
  }
}
