package pl.welrilin.p24lib.google_pay;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import pl.welrilin.p24lib.codec.Codec;
import pl.welrilin.p24lib.util.Constants;

/**
 * Helper class for managing Google pay operations.
 */
class GooglePayHelper {

  /**
   * Request code that marks the result AutoResolveHelper sends back to the activity;
   * isPaymentRequestCode compares against it, so the two must stay in step.
   */
  private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 777;

  private static final String gatewayName = Constants.GP_GATEWAY.toString();

  private static final List<Integer> allowedPaymentMethods =
      Arrays.asList(WalletConstants.PAYMENT_METHOD_CARD);

  private static final List<Integer> allowedCardNetworks =
      Arrays.asList(WalletConstants.CARD_NETWORK_AMEX, WalletConstants.CARD_NETWORK_DISCOVER,
          WalletConstants.CARD_NETWORK_VISA, WalletConstants.CARD_NETWORK_MASTERCARD);


  private final int environment;
  private final int merchantId;
  private final int amount;
  private final String currencyCode;
  private final boolean shippingAddressRequired;

  /**
   * Creates instance of {@link GooglePayHelper}.
   *
   * @param environment           Define if runtime environment is sandbox or production
   * @param merchantId            Merchant's identifier
   * @param amount                Order amount (value provided in minimal amount unit, i.e. cents)
   * @param currencyCode          Currency code
   * @param shippingAddressNeeded Define if shipping address will be required
   */
  private GooglePayHelper(int environment, int merchantId, int amount, String currencyCode,
      boolean shippingAddressNeeded) {
    this.environment = environment;
    this.merchantId = merchantId;
    this.amount = amount;
    this.currencyCode = currencyCode;
    this.shippingAddressRequired = shippingAddressNeeded;
  }

  /**
   * Creates instance of {@link GooglePayHelper}.
   *
   * @param googlePayParams Configuration parameters for {@link GooglePayHelper}
   * @return Configured instance of {@link GooglePayHelper} as {@link GooglePayHelper}
   */
  public static GooglePayHelper create(GooglePayParams googlePayParams) {
    // The sandbox flag picks the Google Pay TEST environment; anything else runs against
    // PRODUCTION.
    final int gpEnvironment =
        googlePayParams.isSandbox() ? WalletConstants.ENVIRONMENT_TEST
            : WalletConstants.ENVIRONMENT_PRODUCTION;
    return new GooglePayHelper(gpEnvironment, googlePayParams.getMerchantId(),
        googlePayParams.getAmount(), googlePayParams.getCurrency(),
        googlePayParams.isShippingAddressRequired());
  }

  /**
   * Process activity's result of operation started by {@link GooglePayHelper} instance and gathers
   * the result for the user.
   * <p>
   * Needs to be called from activity's callback method which called {@link #requestPayment(Activity)}
   *
   * @param requestCode Result code of operation started
   * @param data        Data returned by operation started
   * @param listener    Callback for awaiting the result
   */
  public void handleActivityResult(int requestCode, Intent data, GooglePayCallback listener) {
    // The value is matched against activity result codes, so callers pass the result code here.
    // Any other value matches no case and no callback is called.
    switch (requestCode) {

      case Activity.RESULT_OK:
        PaymentData paymentData = PaymentData.getFromIntent(data);
        // With gateway tokenization the token is the gateway payload, and it is passed on through
        // Codec rather than used as is.
        String token = paymentData.getPaymentMethodToken().getToken();
        // getBytes and new String both use the platform default charset, so the encoded token goes
        // through the same charset both ways.
        byte[] tokenBytes = Codec.encode(token.getBytes());
        String encodedToken = new String(tokenBytes);
        GooglePayPaymentToken result = GooglePayPaymentToken.of(encodedToken);
        listener.onPaymentDataRequestSuccess(result);
        break;

      case Activity.RESULT_CANCELED:
        listener.onPaymentDataRequestCanceled();
        break;

      case AutoResolveHelper.RESULT_ERROR:
        Status status = AutoResolveHelper.getStatusFromIntent(data);
        listener.onPaymentDataRequestError(status.getStatusCode());
        break;
    }
  }

  /**
   * Starts operation of requesting payment with a GooglePayHelper.
   *
   * @param activity Activity context in which operation will be started
   */
  public void requestPayment(Activity activity) {
    // The payment outcome does not come back from this method. It arrives in the activity's
    // onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE and has to be passed to
    // handleActivityResult.
    final PaymentsClient paymentsClient = createPaymentsClient(activity);
    final TransactionInfo transactionInfo = createTransactionInfo();
    final PaymentDataRequest request = createPaymentDataRequest(transactionInfo);
    Task<PaymentData> task = paymentsClient.loadPaymentData(request);
    AutoResolveHelper.resolveTask(task, activity, LOAD_PAYMENT_DATA_REQUEST_CODE);
  }

  /**
   * Checks if a provided request code is a GooglePay request code.
   *
   * @param requestCode Request code to check
   * @return {@code true} is provided request code is GooglePay request code
   */
  public boolean isPaymentRequestCode(int requestCode) {
    return requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE;
  }

  /**
   * Creates a configured {@link PaymentsClient} instance for making Google Pay API calls.
   *
   * @param activity Activity context for PaymentsClient.
   * @return Configured {@link PaymentsClient} instance for making Google Pay API calls.
   */
  private PaymentsClient createPaymentsClient(Activity activity) {
    return Wallet.getPaymentsClient(
        activity,
        new Wallet.WalletOptions.Builder()
            .setEnvironment(environment)
            .build());
  }

  /**
   * Builds a payment data request tokenized through the payment gateway, with the merchant
   * identifier passed as a gateway parameter.
   *
   * @return Payment data request configured for making Google Pay API calls
   */
  private PaymentDataRequest createPaymentDataRequest(TransactionInfo transactionInfo) {
    // The gateway name and merchant id go into the tokenization parameters, so the token is issued
    // for this gateway and merchant. The merchant id is sent as its decimal string.
    PaymentMethodTokenizationParameters params =
        PaymentMethodTokenizationParameters.newBuilder()
            .setPaymentMethodTokenizationType(
                WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
            .addParameter("gateway", gatewayName)
            .addParameter(Constants.GP_MERCHANT_ID_KEY.toString(),
                String.valueOf(merchantId))
            .build();

    return buildPaymentDataRequest(transactionInfo, params);
  }

  /**
   * Provides an instance of {@link PaymentDataRequest} to be used in Google Pay API.
   *
   * @param transactionInfo           Transaction information
   * @param tokenizationParametersTask Configured object containing Google Pay token parameters
   * @return Payment data request configured for making Google Pay API calls
   */
  private PaymentDataRequest buildPaymentDataRequest(TransactionInfo transactionInfo,
      PaymentMethodTokenizationParameters tokenizationParametersTask) {
    // An email and a full billing address are always requested, and a phone number never is.
    // Shipping is asked for only when configured, and the only allowed country is "PL".
    return PaymentDataRequest.newBuilder()
        .setPhoneNumberRequired(false)
        .setEmailRequired(true)
        .setShippingAddressRequired(shippingAddressRequired)
        .setShippingAddressRequirements(ShippingAddressRequirements.newBuilder()
            .addAllowedCountryCodes(Arrays.asList("PL"))
            .build())
        .setTransactionInfo(transactionInfo)
        .addAllowedPaymentMethods(allowedPaymentMethods)
        .setCardRequirements(CardRequirements.newBuilder()
            .addAllowedCardNetworks(allowedCardNetworks)
            .setAllowPrepaidCards(true)
            .setBillingAddressRequired(true)
            .setBillingAddressFormat(WalletConstants.BILLING_ADDRESS_FORMAT_FULL)
            .build())
        .setPaymentMethodTokenizationParameters(tokenizationParametersTask)
        .setUiRequired(true)
        .build();
  }

  /**
   * Creates instance of {@link TransactionInfo} to be used as one of the Google Pay operation
   * parameters.
   *
   * @return Instance of {@link TransactionInfo} to be used as one of the Google Pay operation parameters.
   */
  private TransactionInfo createTransactionInfo() {
    // A FINAL price status means the amount shown in the sheet is the amount charged.
    return TransactionInfo.newBuilder()
        .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
        .setTotalPrice(formatAmount(amount))
        .setCurrencyCode(currencyCode)
        .build();
  }

  /**
   * Turns an amount in minor units into a decimal string with exactly two places. For example 1999
   * gives "19.99", 5 gives "0.05", 100 gives "1.00" and -50 gives "-0.50". Dividing by 100 always
   * ends within two decimals, so HALF_EVEN never has to round anything.
   */
  private String formatAmount(int amount) {
    BigDecimal decimal = new BigDecimal(amount);
    return decimal.divide(new BigDecimal(100.0))
        .setScale(2, RoundingMode.HALF_EVEN)
        .toString();
  }

  public interface GooglePayCallback {

    /**
     * Handles error response on payment data request.
     *
     * @param errorCode Error code defined by {@link AutoResolveHelper#getStatusFromIntent(Intent)}
     */
    void onPaymentDataRequestError(int errorCode);

    /**
     * Handles success response on payment data request.
     *
     * @param storedToken Payment token object as {@link GooglePayPaymentToken} used to create transaction
     */
    void onPaymentDataRequestSuccess(GooglePayPaymentToken storedToken);

    /**
     * Handles cancel scenario on payment data request.
     */
    void onPaymentDataRequestCanceled();
  }
}
