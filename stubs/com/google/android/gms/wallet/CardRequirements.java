// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Settings stay in package fields with no public getters, unlike the real class, which exposes its
 * card networks and billing-address settings.
 */
public final class CardRequirements {
  final List<Integer> allowedCardNetworks = new ArrayList<>();
  boolean allowPrepaidCards;
  boolean billingAddressRequired;
  int billingAddressFormat;

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final CardRequirements requirements = new CardRequirements();

    public Builder addAllowedCardNetworks(Collection<Integer> networks) {
      requirements.allowedCardNetworks.addAll(networks);
      return this;
    }

    public Builder setAllowPrepaidCards(boolean allow) {
      requirements.allowPrepaidCards = allow;
      return this;
    }

    public Builder setBillingAddressRequired(boolean required) {
      requirements.billingAddressRequired = required;
      return this;
    }

    public Builder setBillingAddressFormat(int format) {
      requirements.billingAddressFormat = format;
      return this;
    }

    public CardRequirements build() {
      return requirements;
    }
  }
}
