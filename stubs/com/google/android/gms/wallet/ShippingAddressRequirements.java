// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lacks the real getAllowedCountryCodes and the single-code addAllowedCountryCode builder method.
 */
public final class ShippingAddressRequirements {
  final List<String> allowedCountryCodes = new ArrayList<>();

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final ShippingAddressRequirements requirements = new ShippingAddressRequirements();

    public Builder addAllowedCountryCodes(Collection<String> codes) {
      requirements.allowedCountryCodes.addAll(codes);
      return this;
    }

    public ShippingAddressRequirements build() {
      return requirements;
    }
  }
}
