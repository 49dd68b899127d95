/*
 * Binds a StatusViewModel to a row with a left icon, a title, a value, a subtitle and a right
 * icon. Six observables from the model are registered as local fields 0 to 5; when one fires,
 * onFieldChange sets that field's bit in dirtyFlags and the library schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the observables
 * whose masks match, and pushes the new values into the views. Bit 0x80 is the full-refresh bit
 * set by the constructor and invalidateAll, and every mask includes it.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welrira.view.NaviTextView;

import app.header.StatusViewModel;
public final class ImageTextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    // views
    public final ImageView leftIcon;
    public final NaviTextView titleView;
    public final ImageView rightIcon;
    public final NaviTextView subtitleView;
    public final NaviTextView valueView;
    /**
     * Read once at the start of executeBindings; assigning this field sets no dirty bit, so the
     * views only pick up a new model after invalidateAll or another pending rebind.
     */
    public StatusViewModel viewModel;
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 title, 0x2 value, 0x4 icon, 0x8
     * badge visibility, 0x10 loading, 0x20 badge drawable, 0x80 refresh everything. It starts with
     * all bits set until the constructor replaces it.
     */
    public long dirtyFlags = -1;
    public ImageTextBinding(View[] roots) {
            // Six local fields match the six updateRegistration ids 0 to 5 used in
            // executeBindings; registering another observable means raising this count.
            super(null, roots[0], 6);
        // Five slots; the indexes read below must stay within 0 to 4.
        // collect the views of every root into the bindings array
        final Object[] bindings = mapBindings(null, roots, 5, null, null);
        this.leftIcon = (ImageView) bindings[0];
        // mapBindings finds bound views through their tags, so each tag is cleared once its view
        // has been taken from the array.
        this.leftIcon.setTag(null);
        this.titleView = (NaviTextView) bindings[2];
        this.titleView.setTag(null);
        this.rightIcon = (ImageView) bindings[4];
        this.rightIcon.setTag(null);
        this.subtitleView = (NaviTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.valueView = (NaviTextView) bindings[1];
        this.valueView.setTag(null);

        for (View r : roots) {
            // Stores this binding on every root under one fixed key, so the binding can be fetched
            // back from any of the roots.
            r.setTag(2131362228, this);
        }
        synchronized(this) {
                // Marks everything dirty so the first executeBindings fills every view.
                this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, whether from a field change, invalidateAll or the
        // constructor.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case n must handle the same
        // observable type that was registered under n, or the cast fails. Returning true asks the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle(((androidx.databinding.ObservableField) object), fieldId);
            }
            case 1: {
                return onChangeViewModelValue(((androidx.databinding.ObservableField) object), fieldId);
            }
            case 2: {
                return onChangeViewModelIcon(((androidx.databinding.ObservableField) object), fieldId);
            }
            case 3: {
                return onChangeViewModelActionIconVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            }
            case 4: {
                return onChangeViewModelSubtitleVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            }
            case 5: {
                return onChangeViewModelActionIcon(((androidx.databinding.ObservableField) object), fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ModelTextString, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is the title bit 0x1
        // set, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField ModelValueSpannableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField ModelIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionIconVisible(androidx.databinding.ObservableBoolean ModelShowActionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisible(androidx.databinding.ObservableBoolean ModelShowSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionIcon(androidx.databinding.ObservableField ModelActionIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitle = null;
        int rightIconVisibility = 0;
        Drawable viewModelActionIcon = null;
        Drawable viewModelIcon = null;
        int titleVisibility = 0;
        int subtitleVisibility = 0;
        boolean ShowActionIconGet = false;
        boolean ShowSubtitleGet = false;
        SpannableString viewModelValue = null;
        StatusViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelTitleObservableField = null;
        androidx.databinding.ObservableField viewModelValueObservableField = null;
        androidx.databinding.ObservableField viewModelIconObservableField = null;
        androidx.databinding.ObservableBoolean ShowActionIcon = null;
        androidx.databinding.ObservableBoolean ShowSubtitle = null;
        androidx.databinding.ObservableField viewModelActionIconObservableField = null;

        // 0xff covers every input bit; when none is set the locals keep their defaults and no view
        // is touched, since each write below is guarded by one of these masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0, so 0xc1, for example, re-reads the title on a
            // title change (0x1) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelTitleObservableField = viewModel.getTitle();
                }
                // Re-points slot 0 at the current title observable and drops the old subscription;
                // with a null model it passes null, which leaves the slot unregistered and the
                // title null.
                updateRegistration(0, viewModelTitleObservableField);

                if (viewModelTitleObservableField != null) {
                    viewModelTitle = (String) viewModelTitleObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelValueObservableField = viewModel.getDescription();
                }
                updateRegistration(1, viewModelValueObservableField);

                if (viewModelValueObservableField != null) {
                    viewModelValue = (SpannableString) viewModelValueObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelIconObservableField = viewModel.getIcon();
                }
                updateRegistration(2, viewModelIconObservableField);

                if (viewModelIconObservableField != null) {
                    viewModelIcon = (Drawable) viewModelIconObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    ShowActionIcon = viewModel.getBadgeVisible();
                }
                updateRegistration(3, ShowActionIcon);

                if (ShowActionIcon != null) {
                    ShowActionIconGet = ShowActionIcon.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                        if(ShowActionIconGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                        else {
                                    dirtyFlags |= 0x1000L;
                            }
                    }
                // INVISIBLE rather than GONE, so the right icon keeps its space when hidden; with
                // a null model or observable the flag stays false and the icon is hidden.
                rightIconVisibility = ShowActionIconGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    ShowSubtitle = viewModel.getLoading();
                }
                updateRegistration(4, ShowSubtitle);

                if (ShowSubtitle != null) {
                    ShowSubtitleGet = ShowSubtitle.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                        if(ShowSubtitleGet) {
                                    dirtyFlags |= 0x200L;
                            }
                        else {
                                    dirtyFlags |= 0x100L;
                            }
                    }
                // Loading true gives a VISIBLE subtitle with title and value INVISIBLE; loading
                // false gives a GONE subtitle with title and value VISIBLE.
                subtitleVisibility = ShowSubtitleGet ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xd0L) != 0) {
                        if(ShowSubtitleGet) {
                                    dirtyFlags |= 0x400L;
                            }
                        else {
                                    dirtyFlags |= 0x800L;
                            }
                    }
                // title and value make room for the subtitle
                titleVisibility = ShowSubtitleGet ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelActionIconObservableField = viewModel.getBadge();
                }
                updateRegistration(5, viewModelActionIconObservableField);

                if (viewModelActionIconObservableField != null) {
                    viewModelActionIcon = (Drawable) viewModelActionIconObservableField.get();
                }
            }
        }
        // View writes run outside the lock, grouped by mask; each view is set only when its own
        // input or a full refresh is in the snapshot.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.leftIcon.setImageDrawable(viewModelIcon);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The same titleVisibility drives both titleView and valueView, so the two always show
            // and hide together.
            this.titleView.setVisibility(titleVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.valueView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.rightIcon.setImageDrawable(viewModelActionIcon);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask, so the full refresh covers any
            // per-field bits that were pending.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
