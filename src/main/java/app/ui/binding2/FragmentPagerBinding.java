/*
 * Drives the visibility of two fragment containers from two observable booleans on the bound view
 * model. onFieldChange, setViewModel and invalidateAll only set bits in mDirtyFlags. requestRebind
 * later leads to executeBindings, which takes and clears those bits under the lock. It then
 * re-reads only the booleans whose masks are hit, and sets each container to VISIBLE (0) when its
 * boolean is true and GONE (8) otherwise. Bit 0x1 belongs to the first boolean, 0x2 to the second
 * and 0x8 to a full pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import belvador.ui.BelvaDorViewModel;

public final class FragmentPagerBinding extends PagerLayoutBinding {

    /**
     * Maps two view ids to slot indices 3 and 4 of the layout's view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings is false until onFieldChange, setViewModel or
     * invalidateAll sets a bit. Every access in this class happens inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362766, 3);
        sViewsWithIds.put(2131363743, 4);
    }

    public FragmentPagerBinding(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, ComposeView composeView, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, ViewPager2 viewPager2) {
        super(bindingComponent, view, relativeLayout, composeView, fragmentContainerView, fragmentContainerView2, viewPager2);
        this.rootLayout = relativeLayout;
        this.firstFragmentContainer = fragmentContainerView;
        this.secondFragmentContainer = fragmentContainerView2;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the first container's boolean and id 1 the second's, matching the ids
        // given to updateRegistration in executeBindings. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final ObservableBoolean viewModelShowFragmentContainer2 = (ObservableBoolean) object;
            // Only property id 0 marks the field dirty; a change reported under another id returns
            // false and schedules nothing.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                    return true;
                }
            }
        }
        else {
            final ObservableBoolean viewModelShowFragmentContainer = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them. 0x8 falls inside both container masks (0xD and
     * 0xE), so one full pass rereads both booleans and the dropped field bits are not needed.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that lands while the
        // views are being written sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BelvaDorViewModel mViewModel = ((PagerLayoutBinding) this).mViewModel;
        int visibility = 0;
        int secondContainerVisibility;
        // 0xF is the union of every bit this class sets; with none of them, no boolean is read and
        // neither container is touched.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // 0xD = 0x1 | 0x4 | 0x8: the first boolean changed, a new view model arrived, or a
            // full pass was asked for.
            final long firstDirtyFlags = dirtyFlags & 0xDL;
            ObservableBoolean viewModelShowFragmentContainer2 = null;
            int firstContainerVisibility;
            if (firstDirtyFlags != 0x0L) {
                ObservableBoolean viewModelShowFragmentContainer;
                if (mViewModel != null) {
                    viewModelShowFragmentContainer = mViewModel.getShowFragmentContainer();
                }
                else {
                    viewModelShowFragmentContainer = null;
                }
                // Registers local id 0 on the current observable so its later changes reach
                // onFieldChange; without a view model the observable passed is null.
                updateRegistration(0, viewModelShowFragmentContainer);
                boolean showFirst;
                if (viewModelShowFragmentContainer != null) {
                    showFirst = viewModelShowFragmentContainer.get();
                }
                else {
                    // A missing view model or observable counts as false, so the container is
                    // hidden.
                    showFirst = false;
                }
                if (firstDirtyFlags != 0x0L) {
                    dirtyFlags |= showFirst ? 128L : 64L;
                }
                if (!showFirst) {
                    firstContainerVisibility = 8;
                }
                else {
                    firstContainerVisibility = 0;
                }
            }
            else {
                firstContainerVisibility = 0;
            }
            // 0xE = 0x2 | 0x4 | 0x8. Example: after only the second boolean fires, flags are 0x2,
            // so 0xD misses and the first container is left as it is, while 0xE hits and the
            // second is re-read.
            final long secondDirtyFlags = dirtyFlags & 0xEL;
            if (secondDirtyFlags != 0x0L) {
                if (mViewModel != null) {
                    viewModelShowFragmentContainer2 = mViewModel.getShowFragmentContainer2();
                }
                updateRegistration(1, viewModelShowFragmentContainer2);
                boolean showSecond;
                if (viewModelShowFragmentContainer2 != null) {
                    showSecond = viewModelShowFragmentContainer2.get();
                }
                else {
                    showSecond = false;
                }
                if (secondDirtyFlags != 0x0L) {
                    dirtyFlags |= showSecond ? 32L : 16L;
                }
                if (!showSecond) {
                    visibility = 8;
                }
            }
            // Up to here visibility held the second container's value; the swap moves it out and
            // puts the first container's value in visibility for the writes below.
            secondContainerVisibility = visibility;
            visibility = firstContainerVisibility;
        }
        else {
            secondContainerVisibility = 0;
        }
        // Each write uses the same mask as its read, so a container is never set from the 0
        // default of a skipped read.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            ((PagerLayoutBinding) this).fragmentContainerView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            ((PagerLayoutBinding) this).fragmentContainerView2.setVisibility(secondContainerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(BelvaDorViewModel viewModel) {
        ((PagerLayoutBinding) this).mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is the view model bit, part of both container masks.
            this.mDirtyFlags |= 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray viewIdIndex = sViewsWithIds;

    /** The root RelativeLayout (same view as rootView). */
    public final RelativeLayout rootLayout;
    /** The first fragment container (same view as fragmentContainerView). */
    public final FragmentContainerView firstFragmentContainer;
    /** The second fragment container (same view as fragmentContainerView2). */
    public final FragmentContainerView secondFragmentContainer;
}
