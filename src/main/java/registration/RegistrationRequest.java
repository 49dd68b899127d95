package registration;

import android.app.Application;
import android.content.Intent;

/**
 * Opens the registration screen (com.welrira.registration.RegistrationActivity) from outside an
 * activity: where the service code came from, the result the flow reports and what opened it go
 * along as enum names under the "extra." keys. Built step by step, then sent once.
 */
public final class RegistrationRequest {
    public static final String REGISTRATION_ACTIVITY = "com.welrira.registration.RegistrationActivity";

    public final Application application;
    public ServiceCodeSource serviceCode;
    public ResultCode resultCode;
    public RegistrationTrigger trigger;

    public RegistrationRequest(Application application) {
        this.application = application;
    }

    public RegistrationRequest withServiceCode(ServiceCodeSource serviceCode) {
        this.serviceCode = serviceCode;
        return this;
    }

    public RegistrationRequest withResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public RegistrationRequest withTrigger(RegistrationTrigger trigger) {
        this.trigger = trigger;
        return this;
    }

    /** The intent that opens the registration screen with this request's values. */
    public Intent toIntent() {
        Intent intent = new Intent().setClassName(application, REGISTRATION_ACTIVITY);
        if (serviceCode != null) {
            intent.putExtra("extra.service_code_source", serviceCode.name());
        }
        if (resultCode != null) {
            intent.putExtra("extra.result_code", resultCode.name());
        }
        if (trigger != null) {
            intent.putExtra("extra.trigger", trigger.name());
        }
        // Started from the application context, so it needs a task of its own.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public void send() {
        application.startActivity(toIntent());
    }
}
