/*
 * Binds a banner controller to a layout of a root constraint layout, four image views and an
 * overlay view. Five observable slots (a float, three Integer fields and a boolean) feed the zoom
 * buttons' alphas, the root's clickability and two image updates; each change sets one bit in
 * mDirtyFlags, and executeBindings takes and clears the bits and refreshes only the views whose
 * masks match. Five click listeners with ids 1 to 5 route into onSelected, which calls
 * onBannerClicked or toggleBanner on the model. Bit 0x40, set at construction and by
 * invalidateAll, matches every mask and is the only bit that attaches the listeners.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import belvador.ui.TripBannerController;

public final class ToggleImagesBinding extends androidx.databinding.ViewDataBinding implements IndexCallback {
    public TripBannerController mModel;
    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;
    public final View overlay;
    public final ImageView topLayout;
    public final ImageView bottomLayout;
    /**
     * Bits 0x1 to 0x10 stand for observable slots 0 to 4 and 0x40 for a full refresh; read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Root view, index 0 of the bindings array; its clickable flag follows the model's
     * bannerVisible.
     */
    public final ConstraintLayout mboundView0;
    public final IndexClickListener mCallback19;
    public final IndexClickListener mCallback21;
    public final IndexClickListener mCallback22;
    public final IndexClickListener mCallback20;
    public final IndexClickListener mCallback23;

    public ToggleImagesBinding(final View root) {
        // mapBindings gathers the six views of the layout, indices 0 to 5.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private ToggleImagesBinding(final View root, final Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange.
        super(null, root, 5);
        zoomInButton = (ImageView) bindings[4];
        zoomOutButton = (ImageView) bindings[5];
        overlay = (View) bindings[3];
        topLayout = (ImageView) bindings[2];
        bottomLayout = (ImageView) bindings[1];
        mDirtyFlags = -1;
        zoomInButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        zoomOutButton.setTag(null);
        this.overlay.setTag(null);
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        setRootTag(root);
        // Listener ids and the views they go on in executeBindings: 1 bottomLayout, 2 topLayout, 3
        // overlay, 4 zoomInButton, 5 zoomOutButton.
        mCallback19 = new IndexClickListener(this, 1);
        mCallback21 = new IndexClickListener(this, 3);
        mCallback22 = new IndexClickListener(this, 4);
        mCallback20 = new IndexClickListener(this, 2);
        mCallback23 = new IndexClickListener(this, 5);
        // Only bit 0x40 is set, so the first rebind reads every slot and attaches the listeners.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; slot 0
        // holds an ObservableFloat and slot 3 an ObservableBoolean, so each cast here matches its
        // slot.
        switch (localFieldId) {
            case 0:
                return onChangeRegistrationFlags((androidx.databinding.ObservableFloat) object, fieldId);
            case 1:
                return onChangeModelScoreText((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeModelScoreColor((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeModelBannerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModelTripData((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegistrationFlags(final androidx.databinding.ObservableFloat registrationFlags, final int fieldId) {
        // a field id of 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelScoreText(final androidx.databinding.ObservableField modelScoreText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelScoreColor(final androidx.databinding.ObservableField modelScoreColor, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBannerVisible(final androidx.databinding.ObservableBoolean modelBannerVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTripData(final androidx.databinding.ObservableField modelTripData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSelected(final int index) {
        // localize variables for thread safety
        final TripBannerController model = mModel;
        boolean modelJavaLangObjectNull = false;

        // View.OnClickListener 3
        if (index == 3) {
            // Ids 1, 2 and 3 (bottomLayout, topLayout, overlay) all call onBannerClicked, while 4
            // and 5 (the two zoom buttons) call toggleBanner; with no model set a click does
            // nothing.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.onBannerClicked();
            }
        }
        // View.OnClickListener 4
        else if (index == 4) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.toggleBanner();
            }
        }
        // View.OnClickListener 2
        else if (index == 2) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.onBannerClicked();
            }
        }
        // View.OnClickListener 5
        else if (index == 5) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.toggleBanner();
            }
        }
        // View.OnClickListener 1
        else if (index == 1) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.onBannerClicked();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flags value, used as the alpha of the zoom-out button
        float regFlagsGet = 0;
        // 1 - flags value, used as the alpha of the zoom-in button
        float regFlagsGetLt1F = 0;
        Integer modelScoreTextGet = null;
        Integer modelScoreColorGet = null;
        final TripBannerController model = mModel;
        androidx.databinding.ObservableBoolean modelBannerVisible = null;
        boolean modelBannerVisibleGet1 = false;
        Integer modelTripDataGet = null;
        androidx.databinding.ObservableFloat registrationFlags = null;
        androidx.databinding.ObservableField modelScoreText = null;
        androidx.databinding.ObservableField modelTripData = null;
        androidx.databinding.ObservableField modelScoreColor = null;

        // 0x7f covers every bit. Example: a change of the float sets 0x1; of the masks only 0x61
        // matches, so the float is read again and both alphas are reset, and no other view
        // changes.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    registrationFlags = model.flags;
                }
                // Registering on each refresh keeps slot 0 attached to the current model's flags
                // field; with no model, null is registered and the slot is released.
                updateRegistration(0, registrationFlags);


                if (registrationFlags != null) {
                    regFlagsGet = registrationFlags.get();
                }


                // The two buttons fade against each other. Example: a value of 0.25 gives
                // zoomInButton alpha 0.75 and zoomOutButton 0.25; a null model or field leaves the
                // value at 0, so zoom-in is fully opaque and zoom-out fully transparent.
                regFlagsGetLt1F = (1f - regFlagsGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    modelScoreText = model.scoreText;
                }
                updateRegistration(1, modelScoreText);


                if (modelScoreText != null) {
                    modelScoreTextGet = (Integer) modelScoreText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    modelScoreColor = model.scoreColor;
                }
                updateRegistration(2, modelScoreColor);


                if (modelScoreColor != null) {
                    modelScoreColorGet = (Integer) modelScoreColor.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    modelBannerVisible = model.bannerVisible;
                }
                updateRegistration(3, modelBannerVisible);


                if (modelBannerVisible != null) {
                    modelBannerVisibleGet1 = modelBannerVisible.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    modelTripData = model.tripData;
                }
                updateRegistration(4, modelTripData);


                if (modelTripData != null) {
                    modelTripDataGet = (Integer) modelTripData.get();
                }
            }
        }
        // View.setAlpha exists from API level 11, hence the check on the build SDK level.
        if ((dirtyFlags & 0x61L) != 0 && getBuildSdkInt() >= 11) {
            this.zoomInButton.setAlpha(regFlagsGetLt1F);
            this.zoomOutButton.setAlpha(regFlagsGet);
        }
        // The listeners are attached only under the full-refresh bit, so field changes never
        // re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.zoomInButton.setOnClickListener(mCallback22);
            this.zoomOutButton.setOnClickListener(mCallback23);
            this.overlay.setOnClickListener(mCallback21);
            this.topLayout.setOnClickListener(mCallback20);
            this.bottomLayout.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // With no model or no bannerVisible field the value stays false, so the root is not
            // clickable.
            this.mboundView0.setClickable(modelBannerVisibleGet1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // topLayout gets two updates under separate bits, the scoreText value through c0 and
            // the tripData value through e0; either value is null when the model or its field is
            // null.
            android.support.v4.media.session.b_2.c0(this.topLayout, modelScoreTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.support.v4.media.session.b_2.e0(this.topLayout, modelTripDataGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // bottomLayout gets the scoreColor value through the same c0 call that topLayout uses
            // for scoreText.
            android.support.v4.media.session.b_2.c0(this.bottomLayout, modelScoreColorGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 alone is enough to refresh everything, since 0x40 is in every mask.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and nothing is stored; the model goes in through
        // setState.
        boolean variableSet = true;
        return variableSet;
    }

    /** The banner model the layout binds to (the layout's state variable); setting it rebinds. */
    public final void setState(TripBannerController model) {
        this.mModel = model;
        requestRebind();
    }

    public final TripBannerController getState() {
        return this.mModel;
    }
}
