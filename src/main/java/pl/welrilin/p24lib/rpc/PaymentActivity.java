/*
 * Runs one payment. onCreate reads the PaymentParams from the intent, shows a non-cancelable
 * progress dialog and starts a PaymentInitTask, whose callbacks come back to this activity. A
 * redirect stores the URL and initializes the web view, and onReady then loads that URL with a
 * JsBridge so the page can end the activity with success or an error code. A failed request hides
 * the progress and offers a retry, which builds a fresh task because each AsyncTask can run only
 * once.
 */
package pl.welrilin.p24lib.rpc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import localization.Messages;
import payment.gateway.Marker;
import pl.welrilin.p24lib.web.WebActivity;
import pl.welrilin.p24lib.utils.Dialogs;
import pl.welrilin.p24lib.webview.ConfigId;
import pl.welrilin.p24lib.webview.PageReadyListener;

/**
 An internal class to handle payment request
 */
@Marker
public class PaymentActivity extends WebActivity implements PageReadyListener, PaymentInitTask.Callback {

    private static final String EXTRA_PAYMENT_PARAMS = "ext_payment_params";

    private static final String EXTRA_MERCHANT_ID = "merchantId";

    private PaymentParams params;

    /**
     * Created with the activity, replaced by restartRequest on retry and cancelled in onDestroy.
     */
    private PaymentInitTask initTask = new PaymentInitTask(this);

    private ProgressDialog progressDialog;
    private String url;

    public static void retry(PaymentActivity activity) {
        activity.restartRequest();
    }

    private ConfigId getMerchantId() {
        return (ConfigId) getIntent().getSerializableExtra(EXTRA_MERCHANT_ID);
    }

    public static Intent createIntent(Context context, PaymentParams params) {
        final Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(EXTRA_PAYMENT_PARAMS, params);
        intent.putExtra(EXTRA_MERCHANT_ID, ConfigId.fromValue(params.getToken()));
        return intent;
    }

    private void restartRequest() {
        initTask = new PaymentInitTask(this);
        startTask();
    }

    /**
     * Starts network communication thread
     */
    private void startTask() {
        // Only a task that has never been executed is started, so a second call for the same task
        // does nothing instead of throwing.
        if (initTask.getStatus() != AsyncTask.Status.PENDING)
            return;

        initTask.start(params);
    }

    @Override
    public final void onFinished() {
        finishWithSuccess();
    }

    @Override
    public final void onError(String errorCode) {
        finishWithError(errorCode);
    }

    @Override
    public final void onReady() {
        // Reads the url stored by onRedirect; the bridge lets the loaded page call paymentError or
        // paymentFinished.
        loadUrl(url, new JsBridge(this));
    }

    @Override
    public final void onRedirect(String url) {
        hideProgress();

        // Stored before initWebView so that onReady, which loads this field, sees the new value.
        this.url = url;
        initWebView(this, getMerchantId());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        params = (PaymentParams) intent.getSerializableExtra(EXTRA_PAYMENT_PARAMS);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(Messages.loadingMessage);
        progressDialog.setCancelable(false);

        showProgress();
        startTask();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // cancel(true) may interrupt the request thread, and a cancelled AsyncTask does not
        // deliver onPostExecute.
        if (!initTask.isCancelled())
            initTask.cancel(true);

        hideProgress();
    }

    public final void finishWithSuccess() {
        finishWithResult(PaymentResult.success());
    }

    public final void finishWithError(String errorCode) {
        finishWithResult(PaymentResult.failure(errorCode));
    }

    @Override
    public final void onFailure() {
        hideProgress();

        // A dialog cannot be shown for an activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed())
            return;

        Dialogs.showConfirmDialog(PaymentActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                PaymentActivity.retry(PaymentActivity.this);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
    }

    /**
     * Hides progress dialog
     */
    public final void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Shows progress dialog
     */
    public final void showProgress() {
        progressDialog.show();
    }

}
