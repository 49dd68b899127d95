package app.gps;

import account.sync.CancellableTask;

import app.dialog2.Callback;
import app.jobs.JobListener;
import app.model.SmsServicePackage;
import app.permission.PaymentSupportedActivity;

/**
 * The app's market (in-app purchase) manager ({@link BillingManager}): starts a purchase, syncs
 * the purchases with the server and gives the cached inventory.
 */
public interface HazeCalculator {
    /** Starts buying the package's store product; false when the package has none. */
    boolean launchPurchaseFlow(PaymentSupportedActivity activity, SmsServicePackage servicePackage);

    /** A job sending the local purchases to the server. */
    CancellableTask createSyncTask();

    /** The inventory as market JSON, waiting a while for it; null when none came. */
    String getInventoryJson();

    /** A job listener that passes the sync result on to {@code callback}. */
    JobListener createListener(Callback callback);
}
