package pl.welrilin.p24lib.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.welrilin.p24lib.transfer.request.TrnRequestParams;

/**
 * Stand-in for the Przelewy24 library's bank-transfer screen (the P24 payment service cannot be
 * reached from this build). It accepts the transfer request like the real screen but answers every
 * request as cancelled, so no payment is ever reported as made.
 */
public class TransferActivity extends Activity {
    /** Extra holding the transfer's token. */
    public static final String EXTRA_TOKEN = "extraTrnToken";
    /** Extra saying whether the P24 sandbox is used. */
    public static final String EXTRA_SANDBOX = "extraTrnSandbox";

    /** The intent that opens the transfer screen for {@code params}. */
    public static Intent r1(Context context, TrnRequestParams params) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra(EXTRA_TOKEN, params.getToken());
        intent.putExtra(EXTRA_SANDBOX, params.isSandbox());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unpaid: the transfer never happens
        setResult(RESULT_CANCELED);
        finish();
    }
}
