package pl.welrilin.p24lib.transfer.register;

import pl.welrilin.p24lib.transfer.direct.TransactionParams;
import pl.welrilin.p24lib.util.APISecure;

/**
 * This class is used to send parameters to P24 server for register transaction.
 * There are 2 fields in this class: p24.ui.TransactionParams and boolean isSandbox.
 * p24.ui.TransactionParams fields are described in p24.ui.TransactionParams class description {@link TransactionParams}
 */

@APISecure
public class TrnRegisterParams {

    /**
     * Defaults to false, so a request goes to the production server unless setSandbox(true) is
     * called.
     */
    private boolean isSandbox;

    private TransactionParams transactionParams;

    public TrnRegisterParams(final TransactionParams transactionParams) {
        this.transactionParams = transactionParams;
    }

    /**
     * Same as the constructor; the params object is stored as given and not checked for null.
     */
    public static TrnRegisterParams create(final TransactionParams transactionParams) {
        return new TrnRegisterParams(transactionParams);
    }

    public TransactionParams getTransactionParams() {
        return transactionParams;
    }

    public boolean isSandbox() {
        return isSandbox;
    }

    /**
     * Returns this so the call can be chained after create().
     */
    public TrnRegisterParams setSandbox(boolean sandbox) {
        isSandbox = sandbox;
        return this;
    }
}
