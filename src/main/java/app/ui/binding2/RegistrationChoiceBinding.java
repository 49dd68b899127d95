/*
 * Binds a two-button choice layout: the constructor maps the buttons, executeBindings attaches one
 * click listener to each, and onSelected turns a click into a presenter action. The first button's
 * listener, built with index 2, leads to the sign-in branch, and the second's, with index 1, to
 * the registration branch. Both branches record an analytics event and open the same next
 * registration screen. No observable fields are watched, so dirtyFlags has a single bit, which
 * only construction and invalidateAll set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.analytics2.FirebaseEvent;
import app.analytics2.EventContextData;
import app.analytics2.EventCategory;

import com.welrira.registration.RegistrationActivity;
import com.welrira.view.PrivacyPolicyView;
import com.welrira.view.RegistrationRoundedButton;
import com.welrira.view.RegulatoryTextView;

import app.permission.ServiceBoundActivity;
import registration.ui.NavigationViewModel;
import registration.ui.RegistrationPresenter;
import registration.ui.RegistrationStep;
import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;

public final class RegistrationChoiceBinding extends RegistrationButtonsBinding2 implements IndexCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IndexClickListener firstClickListener;
    public final IndexClickListener secondClickListener;

    public long dirtyFlags = -1L;

    static {
        // Puts one untagged view id in slot 4 of the mapped array.
        sViewsWithIds.put(2131363365, 4);
    }

    public RegistrationChoiceBinding(View view) {
        // Five slots: 0 is the root, 1 and 2 the buttons, 3 an optional regulatory text view and 4
        // the view from sViewsWithIds.
        this(mapBindings(null, view, 5, null, sViewsWithIds), view);
    }

    private RegistrationChoiceBinding(Object[] objArr, View view) {
        // Slot 2 becomes firstButton and slot 1 secondButton, the reverse of slot order.
        super(null, view, (RegistrationRoundedButton) objArr[2], (RegistrationRoundedButton) objArr[1]);
        // views that take part in no binding are only type-checked
        PrivacyPolicyView privacyPolicyView = (PrivacyPolicyView) objArr[4];
        this.firstButton.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        // Slot 3 may be empty, so it is only cast when present.
        Object regulatoryView = objArr[3];
        if (regulatoryView != null) {
            RegulatoryTextView regulatoryTextView = (RegulatoryTextView) (View) regulatoryView;
        }
        this.secondButton.setTag(null);
        setRootTag(view);
        this.firstClickListener = new IndexClickListener(this, 2);
        this.secondClickListener = new IndexClickListener(this, 1);
        synchronized (this) {
            // Bit 2 is the only flag this binding uses; setting it makes the first pass attach the
            // click listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: with no observable slots there is nothing to mark dirty.
        return false;
    }

    @Override
    public final void onSelected(int i) {
        // Index 1 belongs to the second button's listener and index 2 to the first's; any other
        // index does nothing, as does a click before setPresenter.
        if (i != 1) {
            if (i == 2) {

                NavigationViewModel navigationViewModel = this.presenter;
                if (navigationViewModel != null) {
                    RegistrationPresenter registrationPresenter = (RegistrationPresenter) navigationViewModel.navigator;
                    // getClass() dereferences the navigator, so a null navigator throws
                    // NullPointerException before any state changes.
                    registrationPresenter.getClass();
                    ReleaseLog log = ReleaseLogHolder.releaseLog;
                    DebugLog.log("RC oUCTL");
                    // Sign-in sets loginStarted to true; the registration branch below sets it to
                    // false, and both then show the same screen.
                    registrationPresenter.loginStarted = true;
                    FirebaseEvent firebaseEvent = new FirebaseEvent("sign_in", new EventContextData("log", "reg.first.step"), null, 24);
                    ServiceBoundActivity serviceBoundActivity = registrationPresenter.activity;
                    if (serviceBoundActivity != null) {
                        // The event is tracked before the screen change; a missing activity or
                        // view presenter throws through Intrinsics instead of skipping either
                        // step.
                        serviceBoundActivity.trackGoogleEvent(firebaseEvent, true, EventCategory.REGISTRATION);
                        RegistrationActivity registrationActivity = registrationPresenter.viewPresenter;
                        if (registrationActivity != null) {
                            registrationActivity.showScreen(RegistrationStep.REGISTRATION_OR_LOGIN_TYPE_SELECTION);
                            return;
                        } else {
                            Intrinsics.throwUninitializedProperty("registrationViewPresenter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("activity");
                        throw null;
                    }
                }
            }
        } else {
            NavigationViewModel navigationViewModel2 = this.presenter;
            if (navigationViewModel2 != null) {
                RegistrationPresenter registrationPresenter2 = (RegistrationPresenter) navigationViewModel2.navigator;
                registrationPresenter2.getClass();
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.log("RC oUCTR");
                registrationPresenter2.loginStarted = false;
                // Same steps as the sign-in branch, differing only in the flag value and the
                // event's name and context.
                FirebaseEvent firebaseEvent2 = new FirebaseEvent("registration", new EventContextData("rej", "reg.first.step"), null, 24);
                ServiceBoundActivity serviceBoundActivity2 = registrationPresenter2.activity;
                if (serviceBoundActivity2 != null) {
                    serviceBoundActivity2.trackGoogleEvent(firebaseEvent2, true, EventCategory.REGISTRATION);
                    RegistrationActivity registrationActivity2 = registrationPresenter2.viewPresenter;
                    if (registrationActivity2 != null) {
                        registrationActivity2.showScreen(RegistrationStep.REGISTRATION_OR_LOGIN_TYPE_SELECTION);
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("registrationViewPresenter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("activity");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; clicks then read presenter at the time
        // they happen.
        if ((j & 2) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Same single bit as the constructor, so the next pass reattaches both listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPresenter(NavigationViewModel presenter) {
        // Only the click callbacks read the presenter, so nothing needs rebinding.
        this.presenter = presenter;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
