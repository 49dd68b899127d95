/*
 * Hosts a form whose behaviour comes from a FormController chosen by a form type name in the
 * starting intent. onCreate resolves that name, builds the controller, inflates its layout and
 * wires the submit button. The button sends the controller's request through the activity's
 * request queue and locks the form; the controller reports back through onSuccess and onError,
 * which unlock it. The controller is also bound to the context service once it connects, and it
 * receives activity results, pause and saved-state calls. createIntent builds the intent this
 * activity requires.
 */
package com.welrira.ui.activity.forms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.welrira.services.context.ContextService;
import com.welrira.view.ProgressButton;
import com.welrira.view.ScreenTitle;

import app.core.errors.RequestError;
import app.core.requests.Request;
import app.core.support.errors.ErrorDialogs;
import com.welrira.ui.activity.core.BaseActivity;
import app.core.ui.activity.form.FormController;
import app.core.ui.activity.form.ReportFormController;
import app.core.ui.activity.model.FormData;
import app.core.ui.network.queue.RequestQueue;

import pl.welrira.market.R;

public class FormActivity extends BaseActivity implements FormController.Listener {
    /**
     * Holds the FormController.FormType name; onCreate throws if it is absent.
     */
    private static final String EXTRA_FORM_TYPE_NAME = "extra.form.type.name";
    /**
     * Holds a string resource id for the screen title; onCreate falls back to 0 when absent.
     */
    private static final String EXTRA_FORM_TITLE = "extra.form.title";

    /**
     * Null when the resolved type has no controller, in which case onCreate finishes the activity
     * before any view is set up.
     */
    public FormController formController;
    public FormData formData;
    public ProgressButton submitButton;


    @Override
    public void onServiceConnected(boolean connected, ContextService service) {
        super.onServiceConnected(connected, service);
        formController.bind(service);
    }


    @Override
    public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
        // The controller gets the first chance at every result, and only results it does not
        // handle reach the base class.
        if (!this.formController.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResultReceived(requestCode, resultCode, data);
        }
    }
    /**
     * Toggles the form root and the submit button together, so the fields and the button are never
     * left in different states. While the form is disabled, the button shows its progress
     * indicator.
     */
    public final void setFormEnabled(boolean enabled){
        if (enabled){
            this.enableViews( findViewById(R.id.poi_mistake_report_root));
            this.enableViews(submitButton);
            submitButton.hideProgress();
        }
        else{
            this.disableViews(findViewById(R.id.poi_mistake_report_root));
            this.disableViews(submitButton);
            submitButton.showProgress();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fails fast because without the type name no controller or layout can be chosen.
        if (!this.getIntent().hasExtra(EXTRA_FORM_TYPE_NAME)) {
            throw new IllegalStateException("FormActivity needs specific form class name extra added to its starting intent");
        }

        String formName = this.getIntent().getStringExtra(EXTRA_FORM_TYPE_NAME);

        // A name that matches no enum constant leaves the type as NONE.
        FormController.FormType formType = FormController.FormType.NONE;
        for (FormController.FormType type : FormController.FormType.values()) {
            if (type.name().equals(formName)) {
                formType = type;
                break;
            }
        }

        // Only the first form type has a controller
        this.formController = formType.ordinal() != 0 ? null : new ReportFormController(this, formData);

        if (this.formController == null) {
            this.finish();
            return;
        }

        this.setContentView(this.formController.getLayoutId());

        this.formController.listener = this;
        this.formController.init();

        // A missing title extra gives 0, which is then passed to setCaption as is.
        int formTitle = this.getIntent().getIntExtra(EXTRA_FORM_TITLE, 0);

        ((ScreenTitle) this.findViewById(this.formController.getTitleViewId())).setCaption(formTitle);
        this.submitButton = (ProgressButton) findViewById(formController.getSubmitButtonId());

        submitButton.setOnClickListener(v -> {
            final FormController controller = formController;
            final RequestQueue queue = getRequestQueue();
            final Request request = controller.buildRequest();
            final boolean submitted;
            // When either the request or the queue is null, nothing is sent and the form stays
            // enabled, so the user can tap again.
            if (request != null && queue != null) {
                queue.send(request, controller);
                submitted = true;
            } else {
                submitted = false;
            }
            if (submitted) {
                setFormEnabled(false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.formController != null) {
            this.formController.pause();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.formController.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // The controller writes its own state into the bundle first, and the same bundle is then
        // handed to the base class.
        super.onSaveInstanceState(formController.saveState(state));
    }

    /**
     * Walks the view tree depth-first, disabling every descendant before the container itself; a
     * plain View is simply disabled.
     */
    public final void disableViews(View view)
    {
        if ((view instanceof ViewGroup)) {
            ViewGroup root = (ViewGroup)view;
            for (int i = 0; i < root.getChildCount(); i++)
            {
                disableViews(root.getChildAt(i));
            }
        }
        view.setEnabled(false);
    }

    /**
     * Mirror of disableViews: re-enables every descendant and then the view itself.
     */
    public final void enableViews(View view)
    {
        if ((view instanceof ViewGroup)) {
            ViewGroup root = (ViewGroup)view;
            for (int i = 0; i < root.getChildCount(); i++)
            {
                enableViews(root.getChildAt(i));
            }
        }
        view.setEnabled(true);
    }


    @Override
    public void onSuccess(Object message) {
        setFormEnabled(true);
        // A null message re-enables the form but keeps the screen open; any non-null message
        // closes it.
        if (message != null) {
            finish();
        }
    }

    @Override
    public void onError(RequestError error) {
        setFormEnabled(true);
        // The form is unlocked before the dialog appears, so the user can correct input and
        // resubmit.
        ErrorDialogs.show(error, this, false);
    }

    public static Intent createIntent(final Context context, final int titleResId, final String formClassName) {
        final Intent intent = new Intent(context, FormActivity.class);

        intent.putExtra(FormActivity.EXTRA_FORM_TYPE_NAME, formClassName);
        intent.putExtra(FormActivity.EXTRA_FORM_TITLE, titleResId);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

}
