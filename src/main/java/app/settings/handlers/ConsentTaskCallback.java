package app.settings.handlers;

import account.sync.CancellableTask;
import account.sync.ConsentsRequest;
import app.consentlist.ChannelListAdapter;
import app.delay.Response;
import app.model.ConsentPrompt;
import app.model.PopupDialog;
import app.permission.BaseDialog;
import app.permission.HideRunnable;
import com.welrira.net.protocol.response.ConsentsResponse;
import com.welrira.ui.activity.menus.settings.MyConsentsActivity;
import com.welrira.ui.activity.menus.settings.ServiceCodeActivity;
import messages.ResourceException;
import net.torbeto.RequestRetrier;
import app.core3.BottomPanelHolder;

import java.util.ArrayList;

/**
 * One BaseDialog callback class serves two kinds of request, told apart by mode. The three
 * constructors are the only writers of primary and secondary, and each pairs a mode with the types
 * that the casts in onSuccess, onFailure and onCancelled expect. An instance built for one mode
 * must never be handed to the other kind of request.
 */
public final class ConsentTaskCallback extends BaseDialog {

    // 0: consents request of MyConsentsActivity, 1: service code request of ServiceCodeActivity
    public final int mode;

    // mode 0: the consents activity, mode 1: the service code
    public final Object primary;

    // mode 0: the optional panel holder, mode 1: the service code activity
    public final Object secondary;

    @Override
    public void onCancelled(CancellableTask cancellableTask) {
        // In mode 0, a cancelled save rolls the consent toggle back by passing the opposite of
        // enabled to stateCallback. Mode 1 ignores cancellation.
        switch (this.mode) {
            case 0:
                BottomPanelHolder bottomPanelHolder = (BottomPanelHolder) this.secondary;
                // The holder is null for instances made by the one-argument constructor, so a
                // plain load has no toggle to restore.
                if (bottomPanelHolder != null) {
                    ConsentsSaveAction consentsSaveAction = (ConsentsSaveAction) bottomPanelHolder.target;
                    consentsSaveAction.stateCallback.invoke(!consentsSaveAction.enabled);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(CancellableTask job, Object result) {
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (this.mode) {
            case 0:
                ConsentsRequest consentsJob = (ConsentsRequest) job;
                ConsentsResponse consentsResult = (ConsentsResponse) result;
                // The response's consents are turned into a list only when the request's
                // hasConsents flag is false. Each ConsentPrompt is wrapped in a Response, turned
                // into list items by buildConsentItems, and shown. An empty consent array shows an
                // empty list.
                if (!consentsJob.hasConsents) {
                    ConsentPrompt[] consents = consentsResult.getConsents();
                    MyConsentsActivity consentsActivity = (MyConsentsActivity) primaryValue;
                    ArrayList viewList = new ArrayList();
                    for (ConsentPrompt promptData : consents) {
                        viewList.add(new Response(promptData));
                    }
                    consentsActivity.showConsentList(consentsActivity.buildConsentItems(viewList));
                }
                // Runs whether or not the list was rebuilt; it only needs a panel holder to be
                // present.
                BottomPanelHolder bottomPanelHolder = (BottomPanelHolder) secondaryValue;
                if (bottomPanelHolder != null) {
                    ConsentsSaveAction consentsSaveAction = (ConsentsSaveAction) bottomPanelHolder.target;
                    // Success confirms the toggle with enabled itself, while cancel and failure
                    // pass its negation. For example, a save with enabled true reports true here
                    // and false on failure.
                    consentsSaveAction.stateCallback.invoke(consentsSaveAction.enabled);
                    PopupDialog consentModel = consentsSaveAction.consentsModel;
                    MyConsentsActivity activity = consentsSaveAction.activity;
                    // The saved model's variant becomes the app variant. A HideRunnable with mode
                    // 5 is then posted to the adapter's handler to run 50 ms later instead of at
                    // once. Finally the activity's config store, used as a RequestRetrier, is
                    // asked to request again with true.
                    activity.setAppVariant(consentModel.variant);
                    ChannelListAdapter flowGroupItem = activity.adapter;
                    HideRunnable finishState = new HideRunnable(flowGroupItem, 5);
                    flowGroupItem.handler.postDelayed(finishState, 50L);
                    ((RequestRetrier) activity.configStore).request(true);
                    return;
                }
                return;
            default:
                int i = ServiceCodeActivity.DEFAULT_VALUE;
                // In mode 1, success resubmits the stored code through the service code activity's
                // presenter.
                String code = (String) primaryValue;
                ((ServiceCodeActivity) secondaryValue).getPresenter().submitServiceCode(code);
                return;
        }
    }

    @Override
    public void onFailure(CancellableTask cancellableTask, ResourceException resourceException) {
        ResourceException errorDialogMessage = resourceException;
        switch (this.mode) {
            case 0:
                ConsentsRequest job = (ConsentsRequest) cancellableTask;
                // The base class handles the failure first. Then the activity's progress button is
                // reset.
                super.onFailure(job, errorDialogMessage);
                ((MyConsentsActivity) this.primary).progressButton.reset();
                BottomPanelHolder bottomPanelHolder = (BottomPanelHolder) this.secondary;
                if (bottomPanelHolder != null) {
                    ConsentsSaveAction consentsSaveAction = (ConsentsSaveAction) bottomPanelHolder.target;
                    // Same rollback as onCancelled: the toggle gets the negation of enabled.
                    consentsSaveAction.stateCallback.invoke(!consentsSaveAction.enabled);
                    return;
                }
                return;
            default:
                super.onFailure(cancellableTask, errorDialogMessage);
                return;
        }
    }

    public ConsentTaskCallback(MyConsentsActivity activity, BottomPanelHolder viewHolder) {
        super(activity, false);
        this.mode = 0;
        this.primary = activity;
        this.secondary = viewHolder;
    }

    /**
     * accountId is kept as primary and is the code later passed to submitServiceCode.
     */
    public ConsentTaskCallback(ServiceCodeActivity activity, String accountId) {
        super(activity, false);
        this.mode = 1;
        this.secondary = activity;
        this.primary = accountId;
    }

    /**
     * For loads with no toggle: secondary stays null, so all panel-holder steps are skipped.
     */
    public ConsentTaskCallback(MyConsentsActivity activity) {
        super(activity, false);
        this.mode = 0;
        this.primary = activity;
        this.secondary = null;
    }
}
