/*
 * Drives a Google Pay checkout on one screen, from the wallet sheet to the server's final answer.
 * onCreate shows a spinner, builds the wallet request from the Intent's GooglePayParams and
 * launches the sheet. The wallet's answer returns through onActivityResult to
 * GooglePayRequestFactory, whose token callback passes the encoded token to the caller's
 * registrar. The registrar answers with an access token that RpcTask posts to the server. The
 * server's chosen action either ends the activity with a GooglePayResult or opens a web page whose
 * JavascriptBridge reports the outcome, and cancellation finishes without a result.
 */
package pl.welrilin.p24lib.google_pay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import payment.gateway.Marker;
import pl.welrilin.p24lib.utils.Dialogs;
import pl.welrilin.p24lib.web.WebActivity;
import localization.Messages;

@Marker
public class GooglePayActivity extends WebActivity implements GooglePayTransactionRegistrar.GooglePayTransactionListener, JavascriptBridge.BridgeListener, RpcTask.RpcListener, GooglePayRequestFactory.PaymentResultListener {
    private static final String PARAMS_EXTRA = "google_pay_params";

    /**
     * The Intent carries only the int key GooglePayRegistry returns for the registrar, not the
     * registrar itself; -1 in getRegistrar is the default when that extra is absent.
     */
    private static final String REGISTRAR_EXTRA = "registrar_id";
    private GooglePayRequestFactory paymentHelper;
    private RpcTask rpcTask;

    private GooglePayParams getPaymentParams() {
        return (GooglePayParams)getIntent().getSerializableExtra(PARAMS_EXTRA);
    }

    private GooglePayTransactionRegistrar getRegistrar() {
        // Returns null when the key has no entry in the registry, which onPaymentToken and
        // onDestroy both check for.
        return GooglePayRegistry.get(getIntent().getIntExtra(REGISTRAR_EXTRA, -1));
    }

    public static Intent createIntent(Context context, GooglePayParams params, GooglePayTransactionRegistrar registrar) {
        Intent intent = new Intent(context, GooglePayActivity.class);
        intent.putExtra(PARAMS_EXTRA, params);
        intent.putExtra(REGISTRAR_EXTRA, GooglePayRegistry.register(registrar));
        return intent;
    }

    private void showProgress() {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER);
        // This centred spinner is the content while the wallet sheet and the server call run;
        // onCreate hides the action bar alongside it.
        layout.addView(new ProgressBar(this, null, android.R.attr.progressBarStyle));
        this.setContentView(layout);
    }

    @Override
    public final void onServerError(String errorCode) {
        finishWithResult(GooglePayResult.failure(errorCode));
    }

    @Override
    public final void onSuccess() {
        finishWithResult(GooglePayResult.success());
    }

    @Override
    public final void onFailure() {
        // RpcTask reports failure for no reply, a non-200 status, unparsable JSON or an unknown
        // action; the dialog finishes the screen only once it is dismissed.
        showErrorDialog();
    }

    @Override
    public final void onCanceled() {
        finish();
    }

    private void showErrorDialog() {
        Dialogs.showInfoDialog(this, Messages.ERROR_TITLE, Messages.ERROR_MESSAGE, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                GooglePayActivity.this.finish();
            }
        });
    }

    @Override
    public final void onFormPost(String url, byte[] postData) {
        // The action bar hidden in onCreate comes back once the flow moves to a web page.
        getSupportActionBar().show();
        // Each page gets a new bridge so its paymentError and paymentFinished calls reach onError
        // and onFinished.
        postData(url, postData, new JavascriptBridge(this));
    }

    @Override
    public final void onOpenUrl(String url) {
        getSupportActionBar().show();
        loadUrl(url, new JavascriptBridge(this));
    }

    @Override
    public final void onTokenReceived(String tokenValue) {
        // An AsyncTask instance runs only once, so the rpcTask created in onCreate serves a single
        // token per activity.
        rpcTask.execute(new TransactionToken[]{TransactionToken.of(tokenValue)});
    }

    @Override
    public final void onError(String errorCode) {
        finishWithResult(GooglePayResult.failure(errorCode));
    }

    @Override
    public final void onFinished() {
        finishWithResult(GooglePayResult.success());
    }

    @Override
    public final void onCancelled2() {
        finish();
    }

    @Override
    public final void onStatusError(int errorCode) {
        // The wallet's numeric status becomes the string error code, so 8 is reported as "8".
        finishWithResult(GooglePayResult.failure(String.valueOf(errorCode)));
    }

    @Override
    public final void onPaymentToken(PaymentData2 paymentData) {
        GooglePayTransactionRegistrar registrar = getRegistrar();

        if(registrar!=null) {
            // paymentData.toString() is the Base64 token built in handleActivityResult; this
            // activity is the listener the registrar calls back through onTokenReceived or
            // onCancelled2.
            registrar.handleToken(paymentData.toString(), this);
        } else {
            // With no registrar the token cannot be exchanged, so the screen closes without a
            // result.
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are left to the superclass call above.
        if(paymentHelper.isPaymentRequest(requestCode)) {
            paymentHelper.handleActivityResult(resultCode, data, this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress();
        getSupportActionBar().hide();
        GooglePayParams params = getPaymentParams();
        // paymentHelper and rpcTask must both be set before requestPayment, because the wallet's
        // answer comes back through onActivityResult and then onTokenReceived, which use them.
        paymentHelper = GooglePayRequestFactory.fromParams(params);
        rpcTask = RpcTask.create(this, params.getSandbox());
        paymentHelper.requestPayment(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GooglePayTransactionRegistrar registrar = getRegistrar();

        if(registrar!=null) {
            // Removes the entry so the static map stops holding the caller's registrar after this
            // screen is gone.
            GooglePayRegistry.unregister(registrar);
        }
    }

}
