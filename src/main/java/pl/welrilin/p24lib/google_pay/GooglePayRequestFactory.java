/*
 * Turns GooglePayParams into a Google Pay PaymentDataRequest and reads the wallet's answer.
 * requestPayment builds the transaction info, the tokenization parameters and the card and
 * shipping requirements, then launches the sheet through AutoResolveHelper with request code 777.
 * The hosting activity sends results carrying that code back to handleActivityResult.
 * handleActivityResult reports a Base64 token, a cancellation or a status code to a
 * PaymentResultListener. All instance fields are final copies of the params, so one instance built
 * in onCreate serves both the request and its result.
 */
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import payment.gateway.SdkConstants;

class GooglePayRequestFactory {
    private final int environment;
    private final int merchantId;
    private final int amount;
    private final String currencyCode;
    private final boolean shippingRequired;
    private final static List<Integer> allowedPaymentMethods = Arrays.asList(1);
    private final static List<Integer> allowedCardNetworks = Arrays.asList(1, 2, 5, 4);

    private GooglePayRequestFactory(int environment, int merchantId, int amount, String currencyCode, boolean shippingRequired) {
        this.environment = environment;
        this.merchantId = merchantId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.shippingRequired = shippingRequired;
    }

    private PaymentDataRequest buildRequest(TransactionInfo transactionInfo) {
        // The tokenization parameters carry the gateway name from SdkConstants and the merchant id
        // as text, so 12345 is sent as "12345".
        PaymentMethodTokenizationParameters parameters = PaymentMethodTokenizationParameters.newBuilder().
                setPaymentMethodTokenizationType(1).
                addParameter("gateway", gateway).
                addParameter(SdkConstants.GP_MERCHANT_ID_KEY.toString(), String.valueOf(merchantId)).build();
        return this.buildPaymentDataRequest(transactionInfo, parameters);
    }

    private PaymentDataRequest buildPaymentDataRequest(TransactionInfo transactionInfo, PaymentMethodTokenizationParameters parameters) {
        // Shipping addresses are limited to PL, and this limit applies only when shippingRequired
        // is true.
        ShippingAddressRequirements shippingAddressRequirements = ShippingAddressRequirements.newBuilder().
                addAllowedCountryCodes(Arrays.asList("PL")).
                build();

        // Email and a billing address are always requested and a phone number never is; the sheet
        // is always shown to the user.
        return PaymentDataRequest.newBuilder().
                        setPhoneNumberRequired(false).
                setEmailRequired(true).
                        setShippingAddressRequired(shippingRequired).
                        setShippingAddressRequirements(shippingAddressRequirements).
                        setTransactionInfo(transactionInfo).
                        addAllowedPaymentMethods(allowedPaymentMethods).
                        setCardRequirements(CardRequirements.newBuilder().
                        addAllowedCardNetworks(allowedCardNetworks).
                        setAllowPrepaidCards(true).
                        setBillingAddressRequired(true).
                        setBillingAddressFormat(1).build()).
                        setPaymentMethodTokenizationParameters(parameters).
                        setUiRequired(true).build();
    }

    private TransactionInfo buildTransactionInfo() {
        return TransactionInfo.newBuilder().
                setTotalPriceStatus(3).
                setTotalPrice(this.formatAmount(this.amount)).
                setCurrencyCode(this.currencyCode).build();
    }

    public static GooglePayRequestFactory fromParams(GooglePayParams params) {
        // wallet environment: 3 for test, 1 for production
        int environment = params.getSandbox()? 3 : 1;
        return new GooglePayRequestFactory(environment, params.getMerchantId(), params.getAmount(), params.getCurrencyCode(), params.getShippingRequired());
    }

    private PaymentsClient createPaymentsClient(Activity activity) {
        return Wallet.getPaymentsClient(activity, new Wallet.WalletOptions.Builder().
                setEnvironment(environment).
                build());
    }

    private String formatAmount(int amount) {
        BigDecimal cents = new BigDecimal(amount);
        BigDecimal multiplier = new BigDecimal(100);
        BigDecimal price = cents.divide(multiplier);
        // Minor units are divided by 100 and then fixed at two decimals: 1999 gives "19.99", and
        // 100 gives "1.00" because the division yields 1 and setScale pads it. Division by 100
        // always terminates, so divide() cannot throw here and HALF_EVEN never has extra digits to
        // round.
        return price.setScale(2, RoundingMode.HALF_EVEN).toString();
    }

    public final void handleActivityResult(int resultCode, Intent data, PaymentResultListener listener) {
        // A result code other than these three triggers no callback.
        switch (resultCode) {
            case Activity.RESULT_OK:
                String token = PaymentData.getFromIntent(data).getPaymentMethodToken().getToken();
                // The wallet's raw token is Base64-encoded, using the platform default charset for
                // its bytes, before it reaches any listener.
                String encoded = new String(java.util.Base64.getEncoder().encode(token.getBytes()));
                listener.onPaymentToken(PaymentData2.of(encoded));
                break;
            case Activity.RESULT_CANCELED:
                listener.onCanceled();
                break;
            case AutoResolveHelper.RESULT_ERROR:
                Status status = AutoResolveHelper.getStatusFromIntent(data);
                listener.onStatusError(status.getStatusCode());
                break;
        }
    }

    public final void requestPayment(Activity activity) {
        final PaymentsClient paymentsClient = createPaymentsClient(activity);
        TransactionInfo transactionInfo = this.buildTransactionInfo();
        final PaymentDataRequest request = this.buildRequest(transactionInfo);

        Task<PaymentData> task = paymentsClient.loadPaymentData(request);

        // 777 must match isPaymentRequest, since the wallet's answer reaches the activity's
        // onActivityResult with this code.
        AutoResolveHelper.resolveTask(task, activity, 777);
    }

    public final boolean isPaymentRequest(int requestCode) {
        return requestCode==777;
    }

    /**
     * Although it is declared last, this field is set during class initialisation, before
     * buildRequest can run on any instance.
     */
    private static final String gateway = SdkConstants.GP_GATEWAY.toString();

    /**
     * GooglePayActivity implements this; each handled result code leads to exactly one of these
     * calls.
     */
    public interface PaymentResultListener {
        void onPaymentToken(PaymentData2 paymentData);

        void onCanceled();

        void onStatusError(int errorCode);
    }
}
