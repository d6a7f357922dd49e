// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
package com.google.android.gms.wallet;

/**
 * The price fields stay package-private, without the real class's public getters.
 */
public final class TransactionInfo {
  int totalPriceStatus;
  String totalPrice;
  String currencyCode;

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final TransactionInfo info = new TransactionInfo();

    public Builder setTotalPriceStatus(int status) {
      info.totalPriceStatus = status;
      return this;
    }

    public Builder setTotalPrice(String price) {
      info.totalPrice = price;
      return this;
    }

    public Builder setCurrencyCode(String code) {
      info.currencyCode = code;
      return this;
    }

    public TransactionInfo build() {
      return info;
    }
  }
}
