package app.core.support.errors;

import android.app.Activity;

import app.core.errors.RequestError;

import base.core.widget.AlertDialogBuilder;

/** Shows a request failure in a dialog; with {@code finish} the screen closes when it is confirmed. */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    public static void show(RequestError error, Activity activity, boolean finish) {
        if (error == null || activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialogBuilder(activity)
            .setTitle(pl.welrira.market.R.string.error)
            .setMessage(error.getMessage(activity))
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (finish) {
                    activity.finish();
                }
            })
            .show();
    }
}
