/*
 * Binds a HudViewModel to a route option row: seven observable fields of the model feed three text
 * views and three image views and choose the text color of two labels, and taps on leftIcon and
 * contentLayout call back into the model. Each observable change reaches onFieldChange, which sets
 * that field's bit in mDirtyFlags; setViewModel sets 0x80, and construction or invalidateAll sets
 * 0x100. executeBindings takes and clears the bits under the object lock, re-reads and
 * re-registers only the observables whose group mask the bits hit, then writes just the affected
 * views.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.map.HudViewModel;

import com.welrira.R;
import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;
import com.welrira.view.FlippedImageView;
import com.welrira.view.NaviTextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class RouteOptionAltBindingImpl extends EdgeToEdgeItemBinding implements IndexCallback {

    /**
     * Views listed here are found by id when mapBindings walks the layout; child_container goes to
     * slot 10 of the 11-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.child_container, 10);
    }

    /**
     * Pending-work bits, changed under synchronized(this): 0x1 nameText, 0x2 speedText, 0x4
     * streetText, 0x8 hintText, 0x10 timeText, 0x20 etaText, 0x40 nightMode, 0x80 a new viewModel,
     * 0x100 a full rebind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final IndexClickListener mCallback2;
    @Nullable
    public final IndexClickListener mCallback1;

    public RouteOptionAltBindingImpl(@NonNull View root) {
        // mapBindings collects the layout's views into an array of 11 slots, which the private
        // constructor casts and passes up in a fixed order.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private RouteOptionAltBindingImpl(View root, Object[] bindings) {
        super(null, root, 
                (NaviTextView) bindings[9],
                (EdgeToEdgeSafeLayout) bindings[0]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (NaviTextView) bindings[7]
                , (FlippedImageView) bindings[5]
                , (NaviTextView) bindings[6]
                , (NaviTextView) bindings[4]
                , (ImageView) bindings[2]
                );
        // Clears the tags mapBindings used to locate each view, now that the views are held as
        // fields.
        this.badgeImage.setTag(null);
        this.captionView.setTag(null);
        this.contentLayout.setTag(null);
        this.directionIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryLabel.setTag(null);
        this.rightIcon.setTag(null);
        this.secondaryLabel.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        synchronized(this) {
            // 0x100 is part of every group mask, so the first executeBindings reads all seven
            // observables, sets every view and attaches both click listeners; this also replaces
            // the -1 start value.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HudViewModel ViewModel) {
        // The model is stored before it is marked dirty, so the rebind requested below reads the
        // new one.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask, from 0x181 to 0x1c0, so all seven observables are
            // re-read and re-registered; listeners are not reattached. A null model leaves texts
            // null, images empty and the Day colors.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onSelected(int sourceId) {
        // sourceId is a listener index: 1 calls toggleStraightMode and 2 calls cycleOrientation.
        // The model is read at tap time; with no model, or with any other id, the tap does
        // nothing.
        switch (sourceId) {
            case 1: {
                HudViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleStraightMode();
                }
                break;
            }
            case 2: {
                HudViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.cycleOrientation();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was given in updateRegistration: 0 nameText, 1
        // speedText, 2 streetText, 3 hintText, 4 timeText, 5 etaText, 6 nightMode. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeedText((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelStreetText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeText((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelEtaText((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelNightMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameText(ObservableField<String> ViewModelNameText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true
        // lets the library schedule a rebind, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedText(ObservableField<Drawable> ViewModelSpeedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetText(ObservableField<String> ViewModelStreetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(ObservableField<String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(ObservableField<Drawable> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtaText(ObservableField<Drawable> ViewModelEtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightMode(ObservableBoolean ViewModelNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set marks a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameTextGet = null;
        Drawable viewModelSpeedTextGet = null;
        String viewModelStreetTextGet = null;
        String viewModelHintTextGet = null;
        Drawable viewModelTimeTextGet = null;
        int primaryLabelTextColor = 0;
        int secondaryLabelTextColor = 0;
        Drawable viewModelEtaTextGet = null;
        HudViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelNameText = null;
        ObservableField<Drawable> viewModelSpeedText = null;
        ObservableField<String> viewModelStreetText = null;
        ObservableField<String> viewModelHintText = null;
        ObservableField<Drawable> viewModelTimeText = null;
        boolean viewModelNightModeGet = false;
        ObservableField<Drawable> viewModelEtaText = null;
        ObservableBoolean viewModelNightMode = null;

        // 0x1ff is the union of bits 0x1 through 0x100; the read phase is skipped when none of
        // them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1: the name group runs after a full rebind, a new model or
            // a nameText change, while a speedText-only change (0x2) skips it.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.nameText;
                    }
                    // Points slot 0 at the current field so its changes reach onFieldChange;
                    // passing null, when there is no model, drops the earlier registration.
                    updateRegistration(0, viewModelNameText);


                    if (viewModelNameText != null) {
                        // read viewModel.nameText.get()
                        viewModelNameTextGet = viewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedText
                        viewModelSpeedText = viewModel.speedText;
                    }
                    updateRegistration(1, viewModelSpeedText);


                    if (viewModelSpeedText != null) {
                        // read viewModel.speedText.get()
                        viewModelSpeedTextGet = viewModelSpeedText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.streetText
                        viewModelStreetText = viewModel.streetText;
                    }
                    updateRegistration(2, viewModelStreetText);


                    if (viewModelStreetText != null) {
                        // read viewModel.streetText.get()
                        viewModelStreetTextGet = viewModelStreetText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(3, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    updateRegistration(4, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etaText
                        viewModelEtaText = viewModel.etaText;
                    }
                    updateRegistration(5, viewModelEtaText);


                    if (viewModelEtaText != null) {
                        // read viewModel.etaText.get()
                        viewModelEtaTextGet = viewModelEtaText.get();
                    }
            }
            // 0x1c0 adds nightMode (0x40), which only picks the two label colors.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nightMode
                        viewModelNightMode = viewModel.nightMode;
                    }
                    updateRegistration(6, viewModelNightMode);


                    if (viewModelNightMode != null) {
                        // read viewModel.nightMode.get()
                        viewModelNightModeGet = viewModelNightMode.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelNightModeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.nightMode ? @color/viewComCustomOsSelectorthemeComCustomColorsDayNightPrimaryAndroid : @color/viewComCustomOsSelectorthemeComCustomColorsDayPrimaryAndroid
                    primaryLabelTextColor = ((viewModelNightModeGet) ? (getColorFromResource(primaryLabel, R.color.viewComCustomOsSelectorthemeComCustomColorsDayNightPrimaryAndroid)) : (getColorFromResource(primaryLabel, R.color.viewComCustomOsSelectorthemeComCustomColorsDayPrimaryAndroid)));
                    // nightMode true picks the DayNight color and false the Day color for both
                    // labels, each resolved through that label's own context; with no model the
                    // flag stays false, so the Day color is used.
                    secondaryLabelTextColor = ((viewModelNightModeGet) ? (getColorFromResource(secondaryLabel, R.color.viewComCustomOsSelectorthemeComCustomColorsDayNightPrimaryAndroid)) : (getColorFromResource(secondaryLabel, R.color.viewComCustomOsSelectorthemeComCustomColorsDayPrimaryAndroid)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Write phase: a view is set only when its group mask was hit, so a hintText-only
            // change (0x8) rewrites just secondaryLabel's text. captionView shows streetText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, viewModelStreetTextGet);
        }
        // Listeners go on only in a 0x100 pass; a new model needs no new listeners because
        // onSelected reads viewModel at tap time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.leftIcon.setOnClickListener(mCallback2);
            this.contentLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.directionIcon.setImageDrawable(viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Both labels take the same pair of color resources.
            this.primaryLabel.setTextColor(primaryLabelTextColor);
            this.secondaryLabel.setTextColor(secondaryLabelTextColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.rightIcon.setImageDrawable(viewModelEtaTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // secondaryLabel's text comes from hintText while its color follows nightMode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryLabel, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.badgeImage.setImageDrawable(viewModelSpeedTextGet);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x100 alone hits every mask, so any other pending bits
            // would add nothing.
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable (see notifyPropertyChanged(5)).
        if (5 == variableId) {
            // A non-null value that is not a HudViewModel throws ClassCastException here; any
            // other id returns false, so the caller knows this binding has no such variable.
            setViewModel((HudViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
