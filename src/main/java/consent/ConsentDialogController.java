/*
 * Coordinates consent selection with a dialog that needs an attached activity. A chosen consent is
 * submitted to the JobExecutor as a ConsentsRequest, then a dialog task runs at once or, with no
 * activity registered, is parked in pendingAction until register supplies one; a close without a
 * choice drops the parked task. register and unregister track the current activity, and the
 * dialog-showing code does nothing while none is attached. onNotify walks the registered
 * listeners, asks each one's controller to show a confirmation dialog and removes the listener.
 */
package consent;

import app.permission.ServiceBoundActivity;
import app.delay.Response;
import app.dialogs.ConsentDialogFragment;
import dialogs.ConsentDialogListener;
import dialogs.DialogResponseListener;
import app.dialogs.ConfirmDialogFragment2;
import app.jobs.JobExecutor;
import app.ui.actions.ValueTransformLambda;
import app.model.ConsentPrompt;
import account.sync.ConsentsRequest;
import app.dialog2.Callback;
import sharing.ConsentDialogTask;
import app.activity.jobs.SharingPointJobHandler;
import app.support.ItemListener;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class ConsentDialogController implements ConsentDialogListener, DialogResponseListener, ItemListener {
    public final JobExecutor scheduler;
    public final ConsentMode mode;
    /**
     * The currently attached activity, or null between unregister and the next register; every
     * dialog path checks it first.
     */
    public ServiceBoundActivity fragment;
    public ValueTransformLambda dialog;
    /**
     * Holds at most one parked dialog task; a later selection while detached replaces the earlier
     * one.
     */
    public Function0 pendingAction;
    public final LinkedHashSet listeners;
    /** Same executor as {@link #scheduler}; the consent queries are submitted to it. */
    public final JobExecutor client;

    public ConsentDialogController(JobExecutor scheduler) {
        this.scheduler = scheduler;
        this.client = scheduler;
        this.mode = ConsentMode.DIALOG;
        this.listeners = new LinkedHashSet();
    }

    @Override // dialogs.ConsentDialogListener
    public final void onItemSelected(Response item) {
        final int i = 2;
        // The request carries a single prompt built from the selected item, and the job is
        // submitted before any dialog decision, so it runs whether or not an activity is attached.
        this.scheduler.submitJob(new Callback(this, i), new ConsentsRequest(new ConsentPrompt[]{item.toRoute()}), null);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ConsentListener) it.next()).getClass();
        }
        final ConsentDialogTask dialogTask = new ConsentDialogTask(this, 17);
        // Without an attached activity the dialog is shown once one attaches.
        if (this.fragment == null) {
            this.pendingAction = dialogTask;
        } else {
            dialogTask.invoke();
        }
    }

    /**
     * The consent accepted in the dialog is handled as a chosen consent.
     */
    @Override // dialogs.DialogResponseListener
    public final void onDialogEvent(Response response) {
        onItemSelected(response);
    }

    /**
     * A dialog closed without a choice leaves no consent dialog waiting for the next activity.
     */
    @Override // dialogs.DialogResponseListener
    public final void onDialogClosed() {
        this.pendingAction = null;
    }

    @Override // app.support.ItemListener
    public final void unregister(ServiceBoundActivity fragment) {
        // The argument is ignored: any unregister detaches, even if a different activity has
        // registered since.
        this.fragment = null;
    }

    @Override // app.support.ItemListener
    public final void register(ServiceBoundActivity fragment) {
        // The activity is stored before the parked task runs, so that task finds it attached;
        // clearing afterwards keeps it from running again on the next register.
        this.fragment = fragment;
        Function0 function0 = this.pendingAction;
        if (function0 != null) {
            function0.invoke();
        }
        this.pendingAction = null;
    }

    public final void showConsentDialog(Response item) {
        FragmentActivity activity;
        if (this.fragment != null && (activity = this.fragment) != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                ConsentDialogFragment fragment = new ConsentDialogFragment();
                Bundle bundle = new Bundle();
                // The consent travels as a parcelable argument under key.user.consent; onNotify's
                // confirmation dialog is shown with the same fragment tag.
                bundle.putParcelable("key.user.consent", item);
                fragment.setArguments(bundle);
                fragment.show(supportFragmentManager, "dialog.user.consent");
            }
        }
    }

    public final void onNotify() {
        String string;
        FragmentActivity activity;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            // Each listener is cast to SharingPointJobHandler; any other ConsentListener type fails
            // here.
            SharingPointJobHandler sharingPointJobHandler = (SharingPointJobHandler) ((ConsentListener) it.next());
            ConsentDialogController consentDialogController = sharingPointJobHandler.session;
            // The message comes from a string resource of the handler's own controller, not
            // necessarily this one; positive and negative labels are passed as null.
            if (consentDialogController.fragment != null && (string = consentDialogController.fragment.getString(2131952359)) != null) {
                if (consentDialogController.fragment != null && (activity = consentDialogController.fragment) != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        ConfirmDialogFragment2 fragment = new ConfirmDialogFragment2();
                        Bundle bundle = new Bundle();
                        bundle.putString("message", string);
                        bundle.putString("positive", null);
                        bundle.putString("negative", null);
                        fragment.setArguments(bundle);
                        fragment.show(supportFragmentManager, "dialog.user.consent");
                    }
                }
            }
            consentDialogController.listeners.remove(sharingPointJobHandler);
        }
    }
}
