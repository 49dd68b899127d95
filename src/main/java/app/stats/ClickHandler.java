/*
 * Runs one click action out of many unrelated ones: the constructor stores a target object and an
 * integer kind, and onClick switches on that kind, casts the target to the type its branch expects
 * and acts on it. The pairing of kind and target type is fixed only by the switch. A handler built
 * with a mismatched target therefore fails with ClassCastException when clicked, not when built.
 * Most branches read or change state held by the target. The clicked view itself is used only by
 * kinds 0, 5, 7, 19 and 26 to 28.
 */
package app.stats;

import J2.Q_2;

import analytics.EventTracker;
import app.analytics2.FirebaseEvent;
import app.audio.AudioSettings;
import app.dialog3.NotificationPermissionRequester;
import app.dispatch.TaskDispatcher;
import app.lannetra.BelvaDorBanner;
import app.events.ActionParser;
import app.navigation3.SpeedTracker;
import app.nearby.NearbyButton;
import app.permission.KeyboardVisibilityListener;
import app.settings.prefs.PackagePreferenceStore;
import app.ui.ExpandableAnimationUpdater;
import app.ui.ItemClickDispatcher2;
import app.ui.RoadInfoView;
import app.ui.SuggestionEditView;
import app.ui.TryOrBuyPromptView;
import consent.ConsentChannelAdapter;
import dialog.TimePickerDialogFragment;
import registration.ui.NavigationViewModel;
import registration.ui.RegistrationErrorFragment;
import registration.ui.RegistrationErrorViewModel;
import registration.ui.RegistrationFormViewModel;
import registration.ui.RegistrationNavigationFragment;
import registration.ui.RegistrationPresenter;
import registration.ui.SearchModel;
import S2.D_2;
import r.s0_2;
import O6.c_2;
import O6.s_2;
import S3.q_2;
import S3.g_2;
import S3.k_2;
import S3.v_2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.welrira.R;
import com.welrira.permissions.NotificationsPermissionActivity;
import com.welrira.view.AlternativesDescription;
import com.welrira.view.AlternativesSettings;
import com.welrira.view.DropDownTextView;
import com.welrira.view.ExpandableLayout;
import com.welrira.view.NaviRadioGroup;
import com.welrira.view.OdometerFlipper;
import com.welrira.view.RegistrationLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ClickHandler implements View.OnClickListener {

	/**
	 * The object each action works on; its runtime type must match what the branch for kind casts
	 * it to.
	 */
	public final Object target;
	/**
	 * Selects the branch in onClick; values 0 through 28 have their own branches and any other
	 * value goes to default.
	 */
	public final int kind;

	public ClickHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			// Checks the radio child whose id equals the clicked view's id.
			case 0:
				((NaviRadioGroup)target).checkChild(v.getId());
				return;
			// Sends code 1 with no payload to the description's overlay.
			case 1:
				((AlternativesDescription)target).overlay.dispatch(1, null);
				return;
			case 2:
				// The alternatives settings view needs no click handling.
				return;
			// The target is any no-argument Kotlin function; its return value is dropped.
			case 3:
				((kotlin.jvm.functions.Function0)target).invoke();
				return;
			case 4:
				((DropDownTextView)target).resizeOnShow.set(true);
				if (((DropDownTextView)target).dropdown.isShowing()) {
					((DropDownTextView)target).updateDropDownHeight();
					((DropDownTextView)target).dropdown.show();
				} else {
					((DropDownTextView)target).dropDownEnabled = true;
					((DropDownTextView)target).performFiltering(((DropDownTextView)target).getText(), 0);
				}
				
				return;
			case 5:
				SuggestionEditView suggestionEditView = ((SuggestionEditView)target);
				// The popup opens only when the clicked view is not focusable and the dropdown is
				// enabled; any other click falls through with no effect.
				if (!v.isFocusable() && suggestionEditView.dropDownEnabled) {
					// The popup is configured step by step on s0_2 and then b is called. Item
					// clicks go through an ItemClickDispatcher2 of kind 0, which holds both the
					// edit view and this popup.
					s0_2 builder = new s0_2(suggestionEditView.getContext());
					builder.J = suggestionEditView.findViewById(R.id.dd_bottomPanel);
					builder.p(suggestionEditView.adapter);
					builder.U.setAnimationStyle(-1);
					builder.s();
					builder.j(suggestionEditView.getContext().getDrawable(R.drawable.modal_back_tile));
					builder.K = new ItemClickDispatcher2(0, suggestionEditView, builder);
					builder.b();
				}

				return;

			case 6:
				ExpandableLayout layout = ((ExpandableLayout)target);
				ValueAnimator animator;
				// Only states 1 and 3 start an animation. State 1 animates the height from
				// collapsedHeight up to totalHeight, state 3 from totalHeight down to
				// collapsedHeight, each over 500 ms. Any other state leaves the click without
				// effect.
				int state = layout.state;
				if (state == 1) {
					if (state != 3) {
						if (state == 2 && (animator = layout.animator) != null) {
							animator.cancel();
						}

						// The sign icon is looked up on every click and handed to the update
						// listener with direction 1, so it is updated on each animated frame.
						View iconView = layout.rootView.findViewById(R.id.expandable_sign);
						layout.animator = ValueAnimator.ofInt(new int[]{layout.collapsedHeight, layout.totalHeight});
						layout.animator.setInterpolator(new AccelerateDecelerateInterpolator());
						layout.animator.addUpdateListener(new ExpandableAnimationUpdater(layout, iconView, 1));
						// Expanding finishes through endListener, while collapsing uses
						// updateListener instead.
						layout.animator.addListener(layout.endListener);
						layout.animator.setDuration(500L);
						layout.animator.start();
					}
				} else if (state == 3 && state != 1) {
					if (state == 2) {
						animator = layout.animator;
						if (animator != null) {
							animator.cancel();
						}
					}

					View iconView = layout.rootView.findViewById(R.id.expandable_sign);
					layout.animator = ValueAnimator.ofInt(new int[]{layout.totalHeight, layout.collapsedHeight});
					layout.animator.addUpdateListener(new ExpandableAnimationUpdater(layout, iconView, 0));
					layout.animator.setInterpolator(new AccelerateDecelerateInterpolator());
					layout.animator.addListener(layout.updateListener);
					layout.animator.setDuration(500L);
					layout.animator.start();
				}

				return;

			case 7:
				// Runs the dispatcher immediately on this thread, passing kind 22, the clicked
				// view and the target list.
				new TaskDispatcher(22, v, (ArrayList)target).run();
				return;

			case 8:
				OdometerFlipper flipper = ((OdometerFlipper)target);
				SpeedTracker model = flipper.model;
				int count;
				// Flipping needs a model holding more than one segment id. A null model, a null id
				// array, or an array with 0 or 1 entries leaves the flipper as it is; for example,
				// three ids pass and one id does not.
				if (model != null) {
					AtomicReference segmentIds = model.segmentIds;
					if (segmentIds.get() != null) {
						count = ((int[])segmentIds.get()).length;
					} else {
						count = 0;
					}

					if (count > 1) {

						// Auto-flipping is stopped around the manual step and restarted only if it
						// was running before, so a click never switches auto-flipping on.
						boolean flipping = flipper.isFlipping();
						flipper.stopFlipping();
						flipper.showNext();
						if (flipping) {
							flipper.startFlipping();
						}

						// The index of the shown child is written back, so model.counter follows
						// the visible child.
						flipper.model.counter = flipper.getDisplayedChild();
						
					}
				}

				return;
				
			case 9:
				Context ctx;
				// The layout's context may wrap the activity. One level of ContextWrapper is
				// unwrapped, and back is pressed only if the result is an Activity.
				if (((RegistrationLayout) target).getContext() instanceof Activity) {
					ctx = ((RegistrationLayout) target).getContext();
				} else {
					ctx = ((ContextWrapper) ((RegistrationLayout) target).getContext()).getBaseContext();
				}

				if (ctx instanceof Activity) {
					((Activity)ctx).onBackPressed();
				}

				return;

			// Closes the trial prompt: the flag is set, the root view is hidden and the closure
			// event goes out through navigator. Then each banner in tracker is marked dismissed,
			// has its request counter reset to 0 and is told to refresh.
			case 10:
				((TryOrBuyPromptView)target).promptVisible = true;
				((TryOrBuyPromptView)target).rootView.setVisibility(View.GONE);

				((TryOrBuyPromptView)target).navigator.invoke(new FirebaseEvent("menu_trial_banner_closed", null, null, 28));
				Iterator iterator = ((TryOrBuyPromptView)target).tracker.iterator();

				while(iterator.hasNext()) {
					Object element = iterator.next();
					BelvaDorBanner it = (BelvaDorBanner)element;
					it.isDismissed.set(true);
					it.requestCounter.set(0L);
					it.launchRefresh();
				}

				return;

			case 11:
				// Delegates to the static reload helper, passing the view.
				RoadInfoView.reload((RoadInfoView)target);
				return;

			case 12:
				c_2 dialogFragment = ((c_2)target);
				// Acts only when field i exists: it clears the text if the Editable is non-null
				// and then calls q. With no field, nothing happens, q included.
				if (dialogFragment.i != null) {
					Editable text = dialogFragment.i.getText();
					if (text != null) {
						text.clear();
					}

					((c_2)target).q();
				}

				return;

			case 13:
				((O6.i_2)target).u();
				return;
				
			case 14:
				s_2 dialogFragment2 = ((s_2)target);
				if (dialogFragment2.f != null) {
					// The selection end is read before the transformation is swapped and set back
					// afterwards, so toggling keeps the caret in place; a negative value is not
					// restored.
					int selectionEnd = dialogFragment2.f.getSelectionEnd();
					// A field showing PasswordTransformationMethod is unmasked by clearing it, and
					// any other state, including none, gets masking, so each click toggles.
					if (dialogFragment2.f != null && dialogFragment2.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
						((s_2) target).f.setTransformationMethod(null);
					} else {
						((s_2) target).f.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}

					if (selectionEnd >= 0) {
						((s_2) target).f.setSelection(selectionEnd);
					}

					((s_2)target).q();
				}

				return;

			case 15:
				q_2 sheet = (q_2) target;
				// Calls k with the inverse of G0, which flips whatever G0 currently holds.
				sheet.k(!sheet.G0);
				return;

			case 16:
				q_2 dialog = ((g_2)target).B;
				// Nothing happens unless E0 is set and r1(29) returns true on it.
				Q_2 player = dialog.E0;
				if (player != null && ((Cg.b_2) player).r1(29)) {
					// A builder copied from the current X1 parameters gets a(1) and d(1) and is
					// built into a new parameters object, which is passed to j2. Element 1 of A.z
					// then receives the playback_artists string, and F is dismissed.
					d3.i_2 parameters = ((D_2) dialog.E0).X1();
					Q_2 targetPlayer = dialog.E0;
					parameters.getClass();
					d3.h_2 builder = new d3.h_2(parameters);
					builder.a(1);
					builder.d(1);
					parameters = new d3.i_2(builder);
					((D_2) targetPlayer).j2(parameters);
					String artist = dialog.getResources().getString(R.string.playback_artists);
					dialog.A.z[1] = artist;
					dialog.F.dismiss();
				}

				return;

			case 17:
				k_2 holder = (k_2)target;
				// position stays -1 unless s is the very adapter now attached to r and r.N reports
				// a real position, so a detached or swapped adapter counts as -1.
				int position = -1;
				if (holder.s != null) {
					RecyclerView recyclerView = holder.r;
					if (recyclerView != null) {
						app.parcel.B_2 adapter = holder.r.getAdapter();
						if (adapter != null) {
							int adapterPosition = holder.r.N(holder);
							if (adapterPosition != -1 && holder.s == adapter) {
								position = adapterPosition;
							}
						}
					}
				}

				View streamLabel = holder.x.U;
				// Position 0 passes B to d and position 1 passes D, each along with the U view;
				// any other value, -1 included, dismisses F.
				if (position == 0) {
					streamLabel.getClass();
					holder.x.d(holder.x.B, streamLabel);
				} else if (position == 1) {
					streamLabel.getClass();
					holder.x.d(holder.x.D, streamLabel);
				} else {
					holder.x.F.dismiss();
				}

				return;

			case 18:
				q_2 sheet2 = ((g_2) target).B;
				
				Q_2 player2 = sheet2.E0;
				if (player2 != null && ((Cg.b_2) player2).r1(29)) {
					// Same guard and flow as kind 16, but the copied builder gets a(3), r = -3, an
					// empty string array through c and q = false before j2. No text is changed; F
					// is only dismissed.
					d3.i_2 parameters = ((D_2) sheet2.E0).X1();
					Q_2 targetPlayer = sheet2.E0;
					parameters.getClass();
					d3.h_2 builder = new d3.h_2(parameters);
					builder.a(3);
					builder.r = -3;
					builder.c(new String[0]);
					builder.q = false;
					parameters = new d3.i_2(builder);
					((D_2) targetPlayer).j2(parameters);
					sheet2.F.dismiss();
				}

				return;

			case 19:
				v_2 sheet3 = ((v_2)target);
				// g runs on every click. Then q starts for the stream view, r starts for the radio
				// view, and any other id does nothing more.
				sheet3.g();
				if (v.getId() == R.id.stream) {
					sheet3.q.start();
				} else if (v.getId() == R.id.radio) {
					sheet3.r.start();
				}

				return;

			case 20:
				ConsentChannelAdapter adapter2 = ((ConsentChannelAdapter)target);
				// The event tracker and the preference store are both Kotlin Lazy values, resolved
				// by getValue on first use. The click is logged before the permission request
				// starts.
				ActionParser.logEvent("consents_exclamation_clicked", null, null, 28, (EventTracker)((kotlin.Lazy)adapter2.eventTracker).getValue());
				NotificationsPermissionActivity.settingsHelper.getClass();
				NotificationPermissionRequester.requestPermission((PackagePreferenceStore)((kotlin.Lazy)adapter2.preferences).getValue(), adapter2.ownerActivity, null);
				return;

			case 21:
				// The dialog is dismissed before its host activity is finished; requireActivity
				// throws IllegalStateException if no activity is attached at that point.
				TimePickerDialogFragment fragment = (TimePickerDialogFragment) target;
				fragment.dismiss();
				Activity activity = fragment.requireActivity();
				activity.finish();
				return;

			case 22:
				SearchModel searchModel = (SearchModel) target;
				// keyboardHelper is a late-initialized property: if it is still null, the click
				// throws UninitializedPropertyAccessException naming it, before any other step
				// runs.
				KeyboardVisibilityListener listener = searchModel.keyboardHelper;
				if (listener == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("keyboardHelper");
					throw null;
				}

				listener.hideKeyboard();
				RegistrationFormViewModel formViewModel = searchModel.getViewModel();
				// The email is read once for validation and again for sending. The code is sent
				// only when validateEmail returns true, and checkNotNull makes a null second read
				// throw rather than send null.
				String email = ((String) formViewModel.email.get());
				Context context = formViewModel.context;
				if (AudioSettings.validateEmail(context, formViewModel.onValidationError, email)) {
					RegistrationPresenter presenter = (RegistrationPresenter) formViewModel.presenter;
					Object registrationData = formViewModel.email.get();
					kotlin.jvm.internal.Intrinsics.checkNotNull(registrationData);
					String email2 = (String)registrationData;
					presenter.sendEmailCode(email2);
				}

				return;

			// Reaches the presenter through the navigator of the lazily created view model and
			// disposes it.
			case 23:
				((RegistrationPresenter)((NavigationViewModel)((kotlin.Lazy)((RegistrationNavigationFragment)target).viewModel).getValue()).navigator).dispose();
				return;

			case 24:
				RegistrationErrorFragment errorFragment = (RegistrationErrorFragment)target;
				// Same steps as kind 22 but on the error screen, with the email taken from field w
				// of the error view model's email holder.
				KeyboardVisibilityListener listener2 = errorFragment.keyboardHelper;
				if (listener2 == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("keyboardHelper");
					throw null;
				}

				listener2.hideKeyboard();
				RegistrationErrorViewModel errorViewModel = (RegistrationErrorViewModel)((kotlin.Lazy)errorFragment.viewModel).getValue();
				String enteredEmail = (String) errorViewModel.email.w;
				Context context2 = errorViewModel.context;
				if (AudioSettings.validateEmail(context2, errorViewModel.onValidationError, enteredEmail)) {
					RegistrationPresenter presenter2 = (RegistrationPresenter) errorViewModel.presenter;
					Object emailData = errorViewModel.email.w;
					kotlin.jvm.internal.Intrinsics.checkNotNull(emailData);
					presenter2.sendEmailCode((String)emailData);
				}
				return;

			// Cases 25 through 28 hand off to static helpers on the target's class; 25 passes only
			// the target, the others also pass the clicked view.
			case 25:
				NearbyButton.onButtonClick((NearbyButton)target);
				return;

			case 26:
				WebDialog.c((WebDialog)target, v);
				return;

			case 27:
				DeviceAuthDialog.u((DeviceAuthDialog)target, v);
				return;

			case 28:
				ToolTipPopup.b((ToolTipPopup)target, v);
				return;

			// Any other kind casts the target to n_2 and calls s; if s returns, throw null raises
			// NullPointerException.
			default:
				((com.google.android.material.datepicker.n_2)target).s();
				throw null;
		}
	}
}
