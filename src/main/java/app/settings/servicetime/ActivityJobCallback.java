/*
 * Routes the outcome of a background job back to one of four screens, chosen by the integer
 * variant fixed at construction together with the owner object it is cast to. onError and onValue
 * switch on the same variant: 0 expects an AgreementsActivity, 1 a MapController, 2 a
 * MainMenuActivity, and any other value a ServiceCodeActivity. Variants 0, 2 and the default hand
 * the error or response to the owner's presenter or handler, while variant 1 shows the message as
 * a long toast. The owner's runtime type must match the variant, or the cast throws
 * ClassCastException when the job finishes.
 */
package app.settings.servicetime;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.gps.PromptSource;
import app.hints.MapController;
import app.jobs.JobListenerAdapter;
import app.support.StringUtils;
import app.ui.UiUtils;
import app.views.ViewUtils;

import account.sync.ActivationCodeJob;
import account.sync.CancellableTask;
import account.sync.HighPriorityJob;

import com.welrira.R;
import com.welrira.net.protocol.response.Response131084;
import com.welrira.net.protocol.response.Response131085;
import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.settings.ServiceCodeActivity;
import com.welrira.ui.activity.misc.AgreementsActivity;

import messages.ResourceException;

public final class ActivityJobCallback extends JobListenerAdapter {
    /**
     * Selects the branch in both callbacks; any value other than 0, 1 and 2 falls to the
     * ServiceCodeActivity branch.
     */
    public final int variant;
    /**
     * Held as Object and cast per branch, so the caller must pair it with the matching variant.
     */
    public final Object owner;

    public ActivityJobCallback(Object obj, int arg) {
        super();
        this.variant = arg;
        this.owner = obj;
    }

    @Override
    public final void onError(CancellableTask job, ResourceException error) {
        Object obj = this.owner;
        switch (this.variant) {
            case 0:
                job = (ActivationCodeJob) job;
                int i = AgreementsActivity.initialResult;
                AgreementsActivity activity = (AgreementsActivity) obj;
                // 0 is the value of Activity.RESULT_CANCELED; it is stored before setResult so the
                // saved field and the reported result stay equal.
                activity.savedResult = 0;
                activity.setResult(activity.savedResult);
                // This branch passes true where variants 2 and the default pass false; the third
                // argument is null except in the default branch, which passes the job's code.
                activity.presenter.handleError(error, true, null);
                return;
            case 1:
                job = (HighPriorityJob) job;
                Context appContext = ((MapController) obj).appContext;
                // The application context both resolves the message and inflates the custom toast
                // layout.
                String str = error.resolveMessage(appContext);
                View view = LayoutInflater.from(appContext).inflate(R.layout.toast, null);
                TextView textView = (TextView) view.findViewById(R.id.message);
                ViewUtils.applyTextStyle(textView);
                textView.setText(str);
                Toast toast;
                // From API 30 the styled view is left unused and a plain text toast is made; older
                // releases get the inflated view through UiUtils.makeToast.
                if (Build.VERSION.SDK_INT >= 30) {
                    toast = Toast.makeText(appContext, str, Toast.LENGTH_LONG);
                } else {
                    toast = UiUtils.makeToast(appContext, Toast.LENGTH_LONG, view);
                }
                toast.show();
                return;
            case 2:
                job = (ActivationCodeJob) job;
                ((MainMenuActivity) obj).navigationHandler.handleError(error, false, null);
                return;
            default:
                job = (ActivationCodeJob) job;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(job, "job");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "ex");
                // The job's code goes to the presenter along with the error; a null code makes the
                // following check throw.
                String code = ((ActivationCodeJob) job).code;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(code, "getProvidedServiceCode(...)");
                ((ServiceCodeActivity) obj).getPresenter().handleError(error, false, code);
                return;
        }
    }

    @Override
    public final void onValue(CancellableTask job, Object obj) {
        Object v = this.owner;
        switch (this.variant) {
            case 0:
                Response131084 response131084 = (Response131084) obj;
                int initialResult = AgreementsActivity.initialResult;
                AgreementsActivity activity = (AgreementsActivity) v;
                // -1 is the value of Activity.RESULT_OK, saved and reported before the presenter
                // sees the response.
                activity.savedResult = -1;
                activity.setResult(activity.savedResult);
                activity.presenter.handleResult(response131084);
                return;
            case 1:
                // Reads the "message" entry of the response root chunk; an entry that is not a
                // String fails the cast.
                String str = (String) ((Response131085) obj).getRootChunk().entries.get("message");
                // A missing or textless message shows no toast at all.
                if (StringUtils.hasText(str)) {
                    Context appContext = ((MapController) v).appContext;
                    View view = LayoutInflater.from(appContext).inflate(R.layout.toast, null);
                    TextView textView = (TextView) view.findViewById(R.id.message);
                    ViewUtils.applyTextStyle(textView);
                    textView.setText(str);
                    // Same API 30 split as in onError: plain text toast from API 30, custom view
                    // before it.
                    Toast makeText = Build.VERSION.SDK_INT >= 30 ? Toast.makeText(appContext, str, Toast.LENGTH_LONG) : UiUtils.makeToast(appContext, Toast.LENGTH_LONG, view);
                    makeText.show();
                    return;
                }
                return;
            case 2:
                ((MainMenuActivity) v).navigationHandler.handleResult((Response131084) obj);
                return;
            default:
                Response131084 response1310842 = (Response131084) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ActivationCodeJob) job, "job");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response1310842, "result");
                ServiceCodeActivity serviceCodeActivity = (ServiceCodeActivity) v;
                serviceCodeActivity.getPresenter().handleResult(response1310842);
                // After the presenter handles the result the activity's prompt source is
                // invalidated; a null prompt source throws at the check below.
                PromptSource value = serviceCodeActivity.promptSource();
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                value.invalidate();
                return;
        }
    }
}
