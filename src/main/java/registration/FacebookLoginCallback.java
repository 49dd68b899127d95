/*
 * Receives the Facebook SDK's login outcome for FacebookLoginHandler and reports it to the
 * handler's pending callback; when that callback is null, the report is skipped. A cancel clears
 * the socialLoginInProgress flag of the RegistrationPresenter that the callback targets. An error
 * is logged, and its localized message is passed to notifyFailure. A success does not finish the
 * login here: it starts an asynchronous Graph "me" request asking only for the email field, and
 * the reply goes to a MultiplexCallback built on the handler.
 */
package registration;

import android.os.Bundle;

import app.stats.MultiplexCallback;
import listeners.FocusNotifier;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import registration.ui.RegistrationPresenter;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback
		implements com.facebook.FacebookCallback {

	public final FacebookLoginHandler owner;

	public FacebookLoginCallback(FacebookLoginHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onCancel() {
		FacebookLoginHandler.LOG.info("FB login onCancel");
		FocusNotifier notifier = owner.pendingCallback;
		if (notifier != null) {
			Object obj = notifier.target;

			((RegistrationPresenter)obj).socialLoginInProgress.set(false);
		}
	}

	@Override
	public final void onError(FacebookException error) {
		Intrinsics.checkNotNullParameter(error, "error");

		Logger log = FacebookLoginHandler.LOG;

		String message = error.getLocalizedMessage();

		log.error("FB login onError " + message, error);

		FocusNotifier notifier = owner.pendingCallback;
		if (notifier != null) {
			notifier.notifyFailure(error.getLocalizedMessage());
		}
	}

	@Override
	public final void onSuccess(Object value) {
		LoginResult result = (LoginResult)value;
		Intrinsics.checkNotNullParameter(result, "result");

		GraphRequest request =
				GraphRequest.Companion.newMeRequest(result.getAccessToken(), new MultiplexCallback(owner, 20));

		Bundle parameters = new Bundle();

		parameters.putString("fields", "email");
		request.setParameters(parameters);
		request.executeAsync();
		FacebookLoginHandler.LOG.info("FB login onSuccess");
	}
}
