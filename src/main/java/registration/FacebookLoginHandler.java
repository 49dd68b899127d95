/*
 * Connects the Facebook SDK login to the registration flow, and its calls must come in order.
 * onActivityReady comes first: it keeps the activity, creates a CallbackManager and registers a
 * FacebookLoginCallback for it with the shared LoginManager. onEvent then stores the callback that
 * results go to and starts a login asking only for the "email" permission. onStep passes each
 * activity result to the CallbackManager, which forwards it to the registered
 * FacebookLoginCallback. Calling onEvent or onStep before onActivityReady throws
 * UninitializedPropertyAccessException.
 */
package registration;

import app.registration.callbacks.RegistrationListener;
import app.registration.callbacks.ResultListener;
import app.permission.ServiceBoundActivity;
import listeners.FocusNotifier;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import result.ActivityResult;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.welrira.registration.RegistrationActivity;

public final class FacebookLoginHandler
		implements ResultListener, RegistrationListener {
	public static final Logger LOG = LoggerFactory.getLogger(FacebookLoginHandler.class);
	public ServiceBoundActivity activity;

	/**
	 * Replaced on every onEvent, so only the latest login request receives the outcome; it is null
	 * until the first one, which FacebookLoginCallback checks.
	 */
	public FocusNotifier pendingCallback;
	public CallbackManager callbackManager;

	@Override
	public final void onStep(int requestCode, ActivityResult activityResult) {
		Intrinsics.checkNotNullParameter(activityResult, "activityResult");
		CallbackManager callbackManager = this.callbackManager;

		if (callbackManager != null) {
			callbackManager.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
			throw null;
		}
	}

	@Override
	public final void onActivityReady(RegistrationActivity activity) {
		this.activity = activity;
		this.callbackManager = CallbackManager.Factory.create();
		LoginManager loginManager = LoginManager.Companion.getInstance();

		CallbackManager cm = this.callbackManager;
		if (cm != null) {
			loginManager.registerCallback(cm, new FacebookLoginCallback(this));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
			throw null;
		}
	}

	@Override
	public final void onEvent(FocusNotifier callback) {
		this.pendingCallback = callback;

		LoginManager loginManager = LoginManager.Companion.getInstance();
		ServiceBoundActivity activity = this.activity;
		if (activity == null) {
			Intrinsics.throwUninitializedPropertyAccessException("activity");
			throw null;
		}
		loginManager.logInWithReadPermissions(activity, java.util.Collections.singletonList("email"));
	}

	/** The pending social login callback that the email reply reports to. */
	public FocusNotifier getCallback() {
		return pendingCallback;
	}
}
