/*
 * Account settings menu whose entries depend on registration mode, login state, build flags,
 * operator and features. When the context service binds, the activity registers itself and a
 * Facebook session tracker as session listeners, and it may start an msisdn lookup. Requests sent
 * through the session get callbacks from createCallback. Their results update msisdnInfo or the
 * variant and then rebuild the list through updateList. msisdnInfo and the tracker state survive
 * recreation through the saved-state bundle, and onPause removes the listener registrations.
 */
package com.welrira.ui.activity.menus.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.registration.AccountEnterEmailActivity;
import com.welrira.ui.activity.search.PointsListFragmentActivity;
import com.welrira.utils.Strings;

import app.core.BuildFlags;
import app.core.Operator;
import app.core.RegistrationMode;
import app.core.config.VariantLogoResolver;
import app.core.errors.RequestError;
import app.core.protocol.model.Response;
import app.core.protocol.model.responses.MsisdnResponse;
import app.core.protocol.model.responses.VariantResponse;
import app.core.registry.Feature;
import app.core.requests.MsisdnRequest;
import app.core.requests.Request;
import app.core.requests.VariantRequest;
import app.core.resources.Id;
import app.core.resources.Layout;
import app.core.services.analytics.EventAction;
import app.core.services.analytics.EventCategory;
import app.core.services.analytics.EventLabel;
import app.core.services.analytics.EventTracker;
import app.core.services.analytics.MenuEventTracker;
import app.core.services.context.FeatureConfig;
import app.core.services.errors.ErrorReporter;
import app.core.ui.activity.base.ListMenuActivity;
import app.core.ui.activity.base.callbacks.ActivityRequestCallback;
import app.core.ui.activity.menus.settings.DrivingStyleScreen;
import app.core.ui.activity.menus.settings.ExceptionThread;
import app.core.ui.activity.menus.settings.FacebookSessionTracker;
import app.core.ui.activity.menus.settings.LocationSharingScreen;
import app.core.ui.activity.menus.settings.MyCtScreen;
import app.core.ui.activity.menus.settings.ProfileScreen;
import app.core.ui.activity.search.points.list.Folder;
import entries.ListEntry;
import app.core.ui.common.session.RequestCallback;
import app.core.ui.common.session.RequestListener;
import app.core.ui.common.session.Session;
import app.core.widgets.AppDialogBuilder;
import app.core.widgets.ListEntryAdapter;

import pl.welrira.market.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsAccountActivity extends ListMenuActivity implements RequestListener {
	/**
	 * Injected flags; addBelvaDorItem reads these, while buildMenuItems checks THROW_EXCEPTION on
	 * the service's own features.
	 */
	@Inject
	public FeatureConfig features;

	/**
	 * Lets the anonymous tracker built in onCreate return this activity's session.
	 */
	public static Session sessionOf(SettingsAccountActivity caller) {
		return caller.getSession();
	}

	/**
	 * Rebuilds the list from the given service; the msisdn and variant callbacks and updateMsisdn
	 * use it after changing state.
	 */
	public static void refreshWithService(SettingsAccountActivity caller, ContextService csvc) {
		caller.updateList(csvc);
	}

	/**
	 * Stays null unless Facebook is enabled in onCreate.
	 */
	public CallbackManager callbackManager;
	public FacebookSessionTracker sessionTracker;
	/**
	 * Null means the msisdn was never requested, the please_wait text means a request is in
	 * flight, and the no_data text means the last request failed or returned nothing. Any other
	 * value is the msisdn to show.
	 */
	public String msisdnInfo;
	/**
	 * Rebuilt on every buildMenuItems call; onItemClicked looks the clicked entry up here by
	 * position.
	 */
	public List<ListEntry> menuItems;
	/**
	 * Kept so onRefresh can remove the previous variant entry from the adapter before adding a new
	 * one.
	 */
	public ListEntry msisdnItem;
	/**
	 * Set only by addMsisdnItem; until then updateMsisdn does nothing, so lookups happen only in
	 * modes that show the msisdn entry.
	 */
	public boolean msisdnShown;

	@Override
	public void handleActivityResult(int i, int resCode, Intent data) {
		// The Facebook callback manager also gets the result, so a login finishing in another
		// activity reaches the callback registered in onCreate.
		super.handleActivityResult(i, resCode, data);
		if (callbackManager != null) {
			callbackManager.onActivityResult(i, resCode, data);
		}
	}

	@Override
	public void onServiceBound(boolean isDownloadMessage, ContextService csvc) {
		super.onServiceBound(isDownloadMessage, csvc);

		// These two registrations are undone in onPause.
		this.sessionTracker.getSession().register(this.sessionTracker, false);
		csvc.session.register(this, false);

		// Not forced, so a lookup is sent only if none has been made yet.
		this.updateMsisdn(csvc, false);
	}

	@Override
	public void onRefresh() {
		reloadList();

		// Assumes the base class's adapter is a ListEntryAdapter.
		final ListEntryAdapter listAdapter = (ListEntryAdapter) adapter;
		if (msisdnItem != null) {
			listAdapter.remove(msisdnItem);
		}

		// A null resolver means no variant entry, so after the removal above the list simply lacks
		// it.
		final VariantLogoResolver variantInfo = VariantLogoResolver.resolve(getSettings());

		if (variantInfo == null) {
			msisdnItem = null;
		}
		else {
			msisdnItem = new ListEntry(variantInfo.info.title, v -> onMsisdnClick(variantInfo, v));
		}

		if (msisdnItem != null) {
			listAdapter.add(msisdnItem);
		}
	}

	@Override
	public void onItemClicked(ListView l, View v, int position, long id) {
		super.onItemClicked(l, v, position, id);
		View.OnClickListener onItemClickListener = this.menuItems.get(position).onClickListener;
		if (onItemClickListener != null) {
			onItemClickListener.onClick(v);
		}
	}

	@Override
	public List<ListEntry> buildMenuItems(ContextService csvc) {
		menuItems = new ArrayList<>();

		final boolean loggedIn = csvc.account.isLoggedIn();

		// The messages entry is shown only when the location service holds at least one server
		// message.
		final boolean hasAccountMessages = !csvc.locationService.serverMessages.getMessages(null).isEmpty();

		if (RegistrationMode.MSISDN.active) {
			if (loggedIn) {
				this.addMsisdnItem();
				this.addPurchasedServicesItem();
				this.addServiceCodeItem();
				this.addMessagesItem(hasAccountMessages);
				// Only MSISDN mode hides the MY_CT entry for the ORANGE operator; the
				// msisdnWithEmail branch always adds it.
				if (!Operator.ORANGE.active) {
					this.menuItems.add(new ListEntry(R.string.my_ct_title, this::onMyCtClick));
				}
				this.addBelvaDorItem();
				if (BuildFlags.sharingLocation) {
					this.menuItems.add(new ListEntry(R.string.sharing_location_agreement_title, this::onSharingLocationClick));
				}
			}
		}
		else if (RegistrationMode.EMAIL.active) {
			if (loggedIn) {
				this.menuItems.add(new ListEntry(R.string.my_profile, this::onMyProfileClick));
				this.menuItems.add(new ListEntry(R.string.my_consents, this::onMyConsentsClick));
				// Same action as addPurchasedServicesItem, written inline.
				this.menuItems.add(new ListEntry(R.string.purchased_services, v -> SettingsAccountServicesActivity.start(this, EventCategory.MENU, EventAction.MY_ACCOUNT)));
				this.addServiceCodeItem();

				if (csvc.features.isEnabled(Feature.THROW_EXCEPTION)) {
					this.menuItems.add(new ListEntry(R.string.cf_throw_exception, v -> new ExceptionThread(this).start()));
				}
			}

			this.addMessagesItem(hasAccountMessages);

			if (loggedIn) {
				final VariantLogoResolver variantInfo = VariantLogoResolver.resolve(getSettings());

				if (variantInfo == null) {
					msisdnItem = null;
				}
				else {
					// Also stored in msisdnItem, so a later onRefresh replaces this entry in the
					// adapter.
					msisdnItem = new ListEntry(variantInfo.info.title, v -> onMsisdnClick(variantInfo, v));
				}

				if (msisdnItem != null) {
					this.menuItems.add(msisdnItem);
				}
			}
		}
		else if (BuildFlags.msisdnWithEmail) {
			if (loggedIn) {
				// Msisdn
				this.addMsisdnItem();
				this.addPurchasedServicesItem();
				this.addServiceCodeItem();
				this.menuItems.add(new ListEntry(R.string.email_registration_info, v -> launch(AccountEnterEmailActivity.class)));
				this.addMessagesItem(hasAccountMessages);
				this.menuItems.add(new ListEntry(R.string.my_ct_title, this::onMyCtClick));
				this.addBelvaDorItem();
				// Here the sharing-location entry is added without checking
				// BuildFlags.sharingLocation.
				this.menuItems.add(new ListEntry(R.string.sharing_location_agreement_title, this::onSharingLocationClick));
			}
		}
		else {
			if (loggedIn) {
				this.menuItems.add(new ListEntry(R.string.my_profile, this::onMyProfileClick));
				this.menuItems.add(new ListEntry(R.string.my_consents, this::onMyConsentsClick));
				this.addPurchasedServicesItem();
				this.addServiceCodeItem();
				this.addMessagesItem(hasAccountMessages);
			}
		}

		return menuItems;
	}

	public final void addPurchasedServicesItem() {
		menuItems.add(new ListEntry(R.string.purchased_services, v -> SettingsAccountServicesActivity.start(this,
				EventCategory.MENU, EventAction.MY_ACCOUNT)));
	}

	public final void addServiceCodeItem() {
		menuItems.add(new ListEntry(R.string.enter_service_code, v -> {
			this.trackAccountEvent(EventLabel.CODE);

			startActivity(new Intent(this, ServiceCodeActivity.class));
		}));
	}

	public final void addMessagesItem(boolean messagesAvailable) {
		if (messagesAvailable) {
			this.menuItems.add(new ListEntry(R.string.monapi_show_msgs, v -> startActivity(PointsListFragmentActivity.createIntent(this, Folder.RECEIVED, -1))));
		}
	}

	public final void addMsisdnItem() {
		msisdnShown = true;
		// Shows the please_wait text until a value is known. A tap forces an update, which retries
		// only after a failure.
		final String dispMsisdn = Strings.isEmpty(this.msisdnInfo) ? this.getString(R.string.please_wait) : this.msisdnInfo;
		this.menuItems.add(new ListEntry(this.getString(R.string.msisdn_info_title), dispMsisdn, view -> this.updateMsisdn(getContextService(), true), 0));
	}

	public final void addBelvaDorItem() {
		if (features.isEnabled(Feature.TT_DRIVING_STYLE_ENABLED)) {
			this.menuItems.add(new ListEntry(R.string.my_driving_style_title, this::onBelvaDorClick));
		}
	}

	public final void trackAccountEvent(EventLabel eventAction) {
		// Sends an analytics hit with category MENU, action MY_ACCOUNT and the argument as its
		// label.
		final EventTracker tracker = new MenuEventTracker(this.getApplication());
		tracker.builder.set("&ec", EventCategory.MENU.value);
		tracker.builder.set("&ea", EventAction.MY_ACCOUNT.value);
		tracker.builder.set("&el", eventAction.value);
		((MenuEventTracker) tracker).send();
	}

	public final void updateMsisdn(ContextService csvc, boolean forced) {
		// Returns early in modes that never added the msisdn entry.
		if (!msisdnShown) {
			return;
		}
		final String noData = this.getString(R.string.no_data);
		final String pleaseWait = this.getString(R.string.please_wait);
		final boolean hasService = csvc != null;
		final boolean serviceNotCalled = msisdnInfo == null;
		final boolean encounteredServiceError = forced && noData.equals(msisdnInfo);

		// A request is sent when a service exists and either no lookup was made, or the caller
		// forced it after a failure. For example, msisdnInfo == null on first bind sends a
		// request. A forced tap while no_data is shown sends a request. A forced tap while
		// please_wait or a real number is shown does nothing.
		if (hasService && (serviceNotCalled || encounteredServiceError)) {
			// Set and redrawn before sending, so the entry shows the placeholder while the request
			// runs.
			msisdnInfo = pleaseWait;
			refreshWithService(this, csvc);
			final MsisdnRequest chan = new MsisdnRequest();
			csvc.session.send(chan, SettingsAccountActivity.this);
		}
	}

	@Override
	public <V, T extends Request<V>> RequestCallback<V, T> createCallback(T request) {
		if (request instanceof VariantRequest) {
			return (RequestCallback<V, T>) (RequestCallback) new ActivityRequestCallback() {

				@Override
				public void onSuccess(Request request, Object result) {
					final Response response = (VariantResponse) result;
					// Reads the new variant, and below an optional message, from the response's
					// data map.
					final String variant = (String) response.getData().values.get("variant");
					SettingsAccountActivity.this.setVariant(variant);

					SettingsAccountActivity.refreshWithService(SettingsAccountActivity.this, SettingsAccountActivity.this.getContextService());

					final String operationMessage = (String) response.getData().values.get("message");
					// The dialog appears only when the server sent a non-blank message.
					if (Strings.isNotBlank(operationMessage)) {
						new AppDialogBuilder(SettingsAccountActivity.this)
								.setTitle(R.string.information)
								.setMessage(operationMessage)
								.setPositiveButton(R.string.ok, (DialogInterface.OnClickListener) null)
								.show();
					}

					// Posting to the main looper runs reloadList after this callback has returned,
					// once the variant is set and the list has been rebuilt.
					Handler h = new Handler(Looper.getMainLooper());
					h.post(() -> {
						SettingsAccountActivity.this.reloadList();
					});
				}
			};

		}
		else if (request instanceof MsisdnRequest) {
			return (RequestCallback<V, T>) (RequestCallback) new MsisdnCallback();

		}
		else {
			return null;
		}
	}

	public final void showConfirmDialog(final VariantLogoResolver variantInfo) {
		// Does nothing when the activity is not active.
		if (active) {
			final String msisdnInfoText = variantInfo.info.message;

			new AppDialogBuilder(this)
					.setTitle(R.string.confirm)
					.setMessage(msisdnInfoText)
					.setNegativeButton(R.string.no, (DialogInterface.OnClickListener) null)
					.setPositiveButton(R.string.yes, (DialogInterface.OnClickListener) (dialog, which) -> {
						// Without a session the dialog stays open and no request is sent.
						final Session session = getSession();
						if (session != null) {
							this.requestMsisdn(session);
							dialog.dismiss();
						}
					})
					.show();
		}
	}

	@Override
	public <V, T extends Request<V>> void onRequestStarted(String digest, boolean created, T channel) {

	}

	@Override
	public boolean isAccountScreen() {
		return true;
	}

	@Override
	public int getTitleRes() {
		return R.string.registration;
	}

	public void onMyConsentsClick(View v) {
		// The tap is tracked even when the activity is inactive and nothing is launched.
		this.trackAccountEvent(EventLabel.MY_CONSENTS);

		if (active) {
			launch(MyConsentsActivity.class);
		}
	}

	public void onMyCtClick(View v) {
		if (active) {
			MyCtScreen.show(this);
		}
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);

		findViewById(R.id.grinch).setVisibility(View.VISIBLE);

		this.getWindow().getDecorView().findViewById(android.R.id.content);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);

		if (state != null) {
			// Restores the text from the last onSaveInstanceState, so a recreated screen keeps its
			// msisdn state.
			msisdnInfo = state.getString("extra.msisdn_info", null);
		}

		// Created whether or not Facebook is enabled, because onServiceBound, onPause and
		// onSaveInstanceState use it unconditionally.
		sessionTracker = new FacebookSessionTracker(this) {
			@Override
			public Session getSession() {
				return sessionOf(SettingsAccountActivity.this);
			}
		};
		if (state != null) {
			// The keys match those written in onSaveInstanceState.
			sessionTracker.loggedIn = state.getBoolean("FacebookSessionTracker_state.logged_in");
			sessionTracker.lastSentIdentifier = state.getString("FacebookSessionTracker_state.last_sent_identifier");
			sessionTracker.verbose = state.getBoolean("FacebookSessionTracker_state.verbose");
		}

		if (isFacebookEnabled()) {
			// The SDK is initialised before the callback manager is created and the login callback
			// is registered.
			FacebookSdk.sdkInitialize(getApplicationContext());
			callbackManager = CallbackManager.Factory.create();
			LoginManager.getInstance().registerCallback(
					callbackManager,
					new FacebookCallback<LoginResult>() {
						@Override
						public void onCancel() {
							// On cancel the tracker is brought up to date with whatever token is
							// current, which may be null.
							AccessToken token = AccessToken.getCurrentAccessToken();
							sessionTracker.update(token, SettingsAccountActivity.this);
						}

						@Override
						public void onError(FacebookException exception) {

							Context ctx = SettingsAccountActivity.this;
							final String message = ctx.getResources().getString(R.string.facebook_error);
							final View contentView = LayoutInflater.from(ctx).inflate(Layout.navi_toast, null);
							final TextView messageView = (TextView) contentView.findViewById(Id.text);

							a.c.i.a.F.a(messageView);
							messageView.setText(message);

							final Toast toast = new Toast(ctx);
							toast.setDuration(Toast.LENGTH_LONG);
							toast.setView(contentView);
							toast.show();
						}

						@Override
						public void onSuccess(LoginResult loginResult) {
							AccessToken token = loginResult.getAccessToken();
							sessionTracker.update(token, SettingsAccountActivity.this);
						}
					}
			);

			// A token that already exists at startup is applied at once, without waiting for a
			// login.
			final AccessToken token = AccessToken.getCurrentAccessToken();
			if (token != null) {
				this.sessionTracker.update(token, this);
			}
		}
	}

	@Override
	public void onPause() {
		// Each session is null-checked because the activity can pause before any service has
		// bound.
		Session session = getSession();
		if (null != session) {
			session.unregister(this);
		}
		Session facebookSession = sessionTracker.getSession();
		if (null != facebookSession) {
			facebookSession.unregister(sessionTracker);
		}
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the tracker state and msisdnInfo under the keys that onCreate reads back.
		outState.putBoolean("FacebookSessionTracker_state.logged_in", sessionTracker.loggedIn);
		outState.putString("FacebookSessionTracker_state.last_sent_identifier", sessionTracker.lastSentIdentifier);
		outState.putBoolean("FacebookSessionTracker_state.verbose", sessionTracker.verbose);
		outState.putString("extra.msisdn_info", msisdnInfo);
	}

	/**
	 * Both fields are captured when createCallback builds the callback. If no service was bound at
	 * that moment, the result is ignored and msisdnInfo keeps its placeholder.
	 */
	public class MsisdnCallback extends ActivityRequestCallback {

		public final ContextService contextService = SettingsAccountActivity.this.getContextService();
		public final String noData = getString(R.string.no_data);

		@Override
		public void onSuccess(Request request, Object result) {
			final Response response = (MsisdnResponse) result;
			if (this.contextService != null) {
				final String msisdn = (String) response.getData().values.get("msisdn");
				// An empty msisdn becomes the no_data text, which lets a forced tap retry.
				msisdnInfo = Strings.isEmpty(msisdn) ? this.noData : msisdn;
				SettingsAccountActivity.refreshWithService(SettingsAccountActivity.this, this.contextService);
			}
		}

		@Override
		public void onFailure(Request request, RequestError error) {
			ErrorReporter.report(error, this, owner);
			if (this.contextService != null) {
				// On failure the error is reported first, then no_data marks the state as
				// retryable.
				msisdnInfo = this.noData;
				SettingsAccountActivity.refreshWithService(SettingsAccountActivity.this, this.contextService);
			}
		}
	}

	public void onBelvaDorClick(View v) {
		if (active) {
			DrivingStyleScreen.show(this);
		}
	}

	public void onMyProfileClick(View v) {
		this.trackAccountEvent(EventLabel.MY_PROFILE);

		if (active) {
			// Like onMyConsentsClick, the tap is tracked before the active check.
			launch(ProfileScreen.activityClass());
		}
	}

	public void onSharingLocationClick(View v) {
		if (active) {
			LocationSharingScreen.show(this);
		}
	}

	public void onMsisdnClick(VariantLogoResolver variantInfo, View v) {
		// The analytics label comes from the resolved variant, not from a fixed value.
		this.trackAccountEvent(variantInfo.tracking.label);

		this.showConfirmDialog(variantInfo);
	}

	public final void requestMsisdn(Session session) {
		// The VariantRequest's result is handled by the VariantRequest branch of createCallback,
		// which sets the variant and reloads the list.
		final VariantRequest msisdnReq = new VariantRequest(null);
		session.sendWithProgress(msisdnReq, this, this, this.getString(R.string.please_wait));
	}

}
