/*
 * Binds the three buttons and the overlay layout of ButtonsBinding to five ObservableBoolean
 * fields of a SocialLoginViewModel, and routes clicks back to the model's RegistrationPresenter. A
 * change in an observable reaches onFieldChange, which sets one dirty bit. A later rebind runs
 * executeBindings, which snapshots and clears the bits and updates only the views whose mask
 * overlaps them. Clicks arrive as onSelected(id); the model's progress flags are set first, so the
 * next rebind shows spinners, and then the presenter is called. Every read and write of dirtyFlags
 * happens under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.analytics2.EventContextData;
import app.analytics2.EventCategory;
import app.analytics2.FirebaseEvent;
import app.permission.PermissionHelper;
import app.permission.ServiceBoundActivity;
import checks.PropertyChecks;
import collections.ListUtils;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import debug.DebugLog;
import registration.ui.RegistrationPresenter;
import registration.ui.RegistrationStep;
import registration.ui.SocialLoginViewModel;

import com.welrira.registration.RegistrationActivity;
import com.welrira.view.RegistrationRoundedButton;

public final class ButtonsFormBinding extends ButtonsBinding implements IndexCallback {
    public final IndexClickListener callbackOne;
    public final IndexClickListener callbackThree;
    public final IndexClickListener callbackTwo;
    /**
     * Bits 1, 2, 4, 8 and 16 stand for slots 0 to 4 (primaryVisible, progressVisible,
     * alternateLabel, secondaryProgress, primaryProgress), 32 for a new model and 64 for a full
     * rebind; masks 97, 98, 100, 104 and 112 each join one slot bit with 32 and 64.
     */
    public long dirtyFlags;
    /**
     * Maps two view ids to slots 5 and 6 of the array mapBindings returns; those views are located
     * but not kept as fields.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131361821, 5);
        sparseIntArray.put(2131363193, 6);
    }

    public ButtonsFormBinding(View view) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 and 6 are
        // the views found by id.
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    private ButtonsFormBinding(View view, Object[] objArr) {
        // Slot 1 is the secondary button, 2 the primary, 3 the tertiary and 4 the FrameLayout; if
        // the layout's view types differ, these casts throw ClassCastException.
        super(null, view, (RegistrationRoundedButton) objArr[2], (FrameLayout) objArr[4], (RegistrationRoundedButton) objArr[1], (RegistrationRoundedButton) objArr[3]);
        // -1 keeps every bit dirty while the views are being set up; it is replaced by 64 before
        // the first rebind is requested.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.progressLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Each listener carries the id that onSelected switches on; executeBindings gives id 2 to
        // the primary button, id 1 to the secondary and id 3 to the tertiary.
        this.callbackTwo = new IndexClickListener(this, 2);
        this.callbackThree = new IndexClickListener(this, 3);
        this.callbackOne = new IndexClickListener(this, 1);
        synchronized (this) {
            // 64 alone overlaps every mask in executeBindings, so the first pass binds all views
            // and installs the click listeners.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * i2 is the observable slot and i10 the changed field id; only whole-object notices (id 0),
     * which ObservableBoolean sends on set, mark bit 1 << i2, and true asks for a rebind. Example:
     * primaryProgress in slot 4 sets bit 16.
     */
    @Override
    public final boolean onFieldChange(int i2, Object obj, int i10) {
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 4 && i10 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else if (i10 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (i10 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (i10 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        // Any other slot, or any field id but 0, changes nothing and reports false.
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next one. Example: primaryVisible set to false gives flags 1; 1 & 97 is nonzero, so
     * the primary button gets visibility 8, while 1 & 98, 1 & 100, 1 & 104 and 1 & 112 are zero,
     * so no other view is touched.
     */
    @Override
    public final void executeBindings() {
        long j2;
        int i2;
        int i10;
        boolean z10;
        boolean z11;
        String str;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null model every observable is null, so each slot's registration is dropped and
        // each value reads false: the primary button and overlay are hidden, no spinners show, and
        // the tertiary text is the false choice.
        SocialLoginViewModel socialLoginViewModel = this.presenter;
        if ((127 & j2) != 0) {
            if ((j2 & 97) != 0) {
                ObservableBoolean primaryVisible = socialLoginViewModel != null ? socialLoginViewModel.primaryVisible : null;
                // Attaches this binding's slot-0 listener to the current observable, replacing any
                // earlier one, so later set() calls come back through onFieldChange.
                updateRegistration(0, primaryVisible);
                boolean a10 = primaryVisible != null ? primaryVisible.get() : false;
                if ((j2 & 97) != 0) {
                    // These branch bits (128 and up) change only the local copy and fall outside
                    // every mask tested below, so they leave the view updates unchanged.
                    j2 |= a10 ? 256L : 128L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden primary button takes no layout
                // space.
                i2 = a10 ? 0 : 8;
            } else {
                i2 = 0;
            }
            if ((j2 & 98) != 0) {
                ObservableBoolean progressVisible = socialLoginViewModel != null ? socialLoginViewModel.progressVisible : null;
                updateRegistration(1, progressVisible);
                boolean a11 = progressVisible != null ? progressVisible.get() : false;
                if ((j2 & 98) != 0) {
                    j2 |= a11 ? 1024L : 512L;
                }
                i10 = a11 ? 0 : 8;
            } else {
                i10 = 0;
            }
            if ((j2 & 100) != 0) {
                ObservableBoolean alternateLabel = socialLoginViewModel != null ? socialLoginViewModel.alternateLabel : null;
                updateRegistration(2, alternateLabel);
                boolean a12 = alternateLabel != null ? alternateLabel.get() : false;
                if ((j2 & 100) != 0) {
                    j2 |= a12 ? 4096L : 2048L;
                }
                // alternateLabel picks one of two string resources, looked up through the tertiary
                // button's Resources; false also covers a null model.
                str = this.tertiaryButton.getResources().getString(a12 ? 2131953242 : 2131953243);
            } else {
                str = null;
            }
            if ((j2 & 104) != 0) {
                ObservableBoolean secondaryProgress = socialLoginViewModel != null ? socialLoginViewModel.secondaryProgress : null;
                updateRegistration(3, secondaryProgress);
                z10 = secondaryProgress != null ? secondaryProgress.get() : false;
            } else {
                z10 = false;
            }
            if ((j2 & 112) != 0) {
                ObservableBoolean primaryProgress = socialLoginViewModel != null ? socialLoginViewModel.primaryProgress : null;
                updateRegistration(4, primaryProgress);
                z11 = primaryProgress != null ? primaryProgress.get() : false;
            } else {
                z11 = false;
            }
        } else {
            i2 = 0;
            i10 = 0;
            z10 = false;
            z11 = false;
            str = null;
        }
        // Listeners are installed only when bit 64 is set (at construction or after
        // invalidateAll), not when only the model changes.
        if ((j2 & 64) != 0) {
            this.primaryButton.setOnClickListener(this.callbackTwo);
            this.secondaryButton.setOnClickListener(this.callbackOne);
            this.tertiaryButton.setOnClickListener(this.callbackThree);
        }
        if ((j2 & 97) != 0) {
            this.primaryButton.setVisibility(i2);
        }
        if ((j2 & 112) != 0) {
            this.primaryButton.setProgress(z11);
        }
        if ((j2 & 98) != 0) {
            this.progressLayout.setVisibility(i10);
        }
        if ((j2 & 104) != 0) {
            this.secondaryButton.setProgress(z10);
        }
        if ((j2 & 100) != 0) {
            this.tertiaryButton.setText(str);
        }
    }

    /**
     * True while any bit, including 32 or 64, is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Ids 1, 2 and 3 come from the secondary, primary and tertiary buttons.
    @Override
    public final void onSelected(int i2) {
        // Any id other than 1, 2 or 3, or a null model, does nothing.
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    SocialLoginViewModel socialLoginViewModel = this.presenter;
                    if (socialLoginViewModel != null) {
                        // The model's presenter must be a RegistrationPresenter; any other type
                        // fails this cast.
                        RegistrationPresenter registrationPresenter = (RegistrationPresenter) socialLoginViewModel.presenter;
                        DebugLog.log("RC oUCTCVE");
                        FirebaseEvent trackedEvent = new FirebaseEvent("mail", new EventContextData("mail", "reg.second.step"), null, 24);
                        ServiceBoundActivity activity = registrationPresenter.activity;
                        // A null activity or view presenter ends in
                        // PropertyChecks.throwUninitialized and then throw null, so the click
                        // fails with an exception rather than being skipped.
                        if (activity == null) {
                            PropertyChecks.throwUninitialized("activity");
                            throw null;
                        }
                        // Tracking comes before any branch, so every tertiary click with a model
                        // is counted, even one that ends in a permission request.
                        activity.trackGoogleEvent(trackedEvent, false, EventCategory.REGISTRATION);
                        // With chooseEmailEnabled the user goes to CHOOSE_EMAIL, which requires
                        // GET_ACCOUNTS; otherwise the flow goes straight to SUBMIT_CREDENTIALS.
                        if (registrationPresenter.chooseEmailEnabled) {
                            if (registrationPresenter.permissionChecker.isGranted("android.permission.GET_ACCOUNTS")) {
                                RegistrationActivity registrationActivity = registrationPresenter.viewPresenter;
                                if (registrationActivity == null) {
                                    PropertyChecks.throwUninitialized("registrationViewPresenter");
                                    throw null;
                                }
                                registrationActivity.showStep(RegistrationStep.CHOOSE_EMAIL);
                                return;
                            }
                            // The account picker needs this permission first.
                            ServiceBoundActivity activity2 = registrationPresenter.activity;
                            if (activity2 == null) {
                                PropertyChecks.throwUninitialized("activity");
                                throw null;
                            }
                            PermissionHelper permissionHelper = activity2.permissionHandler;
                            // This click only requests the permission and returns without changing
                            // step; CHOOSE_EMAIL is shown on a later click once isGranted returns
                            // true.
                            permissionHelper.requestPermissions(ListUtils.listOf("android.permission.GET_ACCOUNTS"), false, true, true);
                            return;
                        }
                        RegistrationActivity registrationActivity2 = registrationPresenter.viewPresenter;
                        if (registrationActivity2 == null) {
                            PropertyChecks.throwUninitialized("registrationViewPresenter");
                            throw null;
                        }
                        registrationActivity2.showStep(RegistrationStep.SUBMIT_CREDENTIALS);
                        return;
                    }
                }
            } else {
                SocialLoginViewModel socialLoginViewModel2 = this.presenter;
                if (socialLoginViewModel2 != null) {
                    // Both flags are set before the presenter runs; their notices mark bits 16 and
                    // 2, so the next rebind shows the primary spinner and the overlay.
                    socialLoginViewModel2.primaryProgress.set(true);
                    socialLoginViewModel2.progressVisible.set(true);
                    RegistrationPresenter registrationPresenter2 = (RegistrationPresenter) socialLoginViewModel2.presenter;
                    DebugLog.log("RC oUCTLIVF");
                    registrationPresenter2.onPrimaryButtonClick();
                    return;
                }
            }
        } else {
            SocialLoginViewModel socialLoginViewModel3 = this.presenter;
            if (socialLoginViewModel3 != null) {
                // Same order for the secondary button: bits 8 and 2 are marked, then
                // onSecondaryButtonClick is called.
                socialLoginViewModel3.secondaryProgress.set(true);
                socialLoginViewModel3.progressVisible.set(true);
                RegistrationPresenter registrationPresenter3 = (RegistrationPresenter) socialLoginViewModel3.presenter;
                DebugLog.log("RC oUCTCWG");
                registrationPresenter3.onSecondaryButtonClick();
            }
        }
    }

    /**
     * Assigns 64 rather than ORing it in, which drops earlier bits; nothing is lost, because 64
     * overlaps every mask and rebinds all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SocialLoginViewModel viewModel) {
        // The model is stored before requestRebind, so the pass scheduled below reads the new one.
        this.presenter = viewModel;
        synchronized (this) {
            // 32 is the model's own bit, tested together with each flag it owns.
            this.dirtyFlags |= 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
