/*
 * Binds a SearchViewModel's observable states to the search screen's views: the search bar, clear
 * and voice buttons, progress bar, retry text, no-results view and results list. Construction maps
 * the layout's views into a 14-slot array, hands six of them to SearchBinding, keeps the rest in
 * fields and then requests a full rebind. Observable fields report changes through onFieldChange,
 * which sets one bit per field in mDirtyFlags, while setViewModel and invalidateAll set their own
 * bits. executeBindings takes and clears those bits under the lock, recomputes only the groups
 * whose masks match, and writes only to the matching views. Taps on the retry text come back
 * through onSelected to the view model.
 */
package app.ui.binding2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chunk.Callback;
import app.flow.Flavor;
import layout.BottomBarLayoutParams;
import app.listener.IndexCallback;
import app.listener.IndexClickListener;
import app.presenter.SearchViewModel;
import app.util4.AppHelpers;

import com.welrira.R;
import com.welrira.ui.activity.search.NoSearchResultsView;
import com.welrira.view.NaviAutoCompleteTextView;

import java.util.ArrayList;

/**
 * Data binding for the search screen with its results list.
 */
public final class SearchResultsBinding2 extends SearchBinding implements IndexCallback {

    /**
     * Maps layout ids to binding-array slots for views that are found by id rather than by tag,
     * here slots 12 and 13 of the 14 that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_results_layout, 12);
        sViewsWithIds.put(R.id.content, 13);
    }

    public final ConstraintLayout mContentLayout;

    /**
     * Created with index 1 and attached to mRetryText during the first full rebind, so a retry tap
     * goes through this binding's onSelected.
     */
    public final IndexClickListener mRetryClickListener;

    public final FrameLayout mSearchBarLayout;

    public final FrameLayout mSearchContainer;

    public final ImageView mPlaceholderImage;

    public final ProgressBar mProgressBar;

    public final TextView mRetryText;

    /**
     * Passed as the last argument of setTextWatcher on mSearchInput, so edits typed into the
     * search field reach it.
     */
    public final Callback mCallback;

    /**
     * Each bit marks pending work. Bits 0 to 10 stand for the observed fields by their local id,
     * 0x800 for the view model and 0x1000 for a full rebind. Every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public SearchResultsBinding2(View root) {
        this(root, mapBindings(root));
    }

    private SearchResultsBinding2(View root, Object[] bindings) {
        // Slot order matters: 7, 2, 4, 11, 6 and 10 become the container, clear button, search
        // input, no-results view, voice button and results list that SearchBinding exposes.
        super(null, root,
                (FrameLayout) bindings[7],
                (ImageButton) bindings[2],
                (NaviAutoCompleteTextView) bindings[4],
                (NoSearchResultsView) bindings[11],
                (ImageButton) bindings[6],
                (RecyclerView) bindings[10]);
        mCallback = new Callback(this, 19);
        this.mDirtyFlags = -1L;
        RelativeLayout searchResultsLayout = (RelativeLayout) bindings[12];
        GridView content = (GridView) bindings[13];

        // Clearing the tags that located these views in mapBindings leaves each view's tag free
        // for other uses.
        mContainer.setTag(null);
        mClearButton.setTag(null);
        mSearchInput.setTag(null);

        mSearchBarLayout = (FrameLayout) bindings[0];
        mSearchBarLayout.setTag(null);

        mSearchContainer = (FrameLayout) bindings[1];
        mSearchContainer.setTag(null);

        mPlaceholderImage = (ImageView) bindings[3];
        mPlaceholderImage.setTag(null);

        mProgressBar = (ProgressBar) bindings[5];
        mProgressBar.setTag(null);

        mRetryText = (TextView) bindings[8];
        mRetryText.setTag(null);

        mContentLayout = (ConstraintLayout) bindings[9];
        mContentLayout.setTag(null);

        mNoResultsView.setTag(null);

        mVoiceButton.setTag(null);

        mResultsList.setTag(null);

        // Tags the root so the binding can later be found from the root view.
        setRootTag(root);

        mRetryClickListener = new IndexClickListener(this, 1);

        // Replaces the -1 set above with only the full-rebind bit 0x1000. Every mask in
        // executeBindings includes that bit, so the first pass computes every value and attaches
        // the listeners.
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    private static Object[] mapBindings(final View root) {
        // Fourteen slots cover indexes 0 to 13, which match the casts in the constructor and the
        // two ids in sViewsWithIds.
        return mapBindings(null, root, 14, null, sViewsWithIds);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final void onSelected(int position) {
        // The position is ignored: any callback index leads to the view model's onRetryClick.
        // Nothing happens while no view model is set.
        SearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRetryClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final SearchViewModel viewModel = mViewModel;
        String noResultsMessage;
        Drawable clearButtonDrawable;
        String searchText;
        Drawable voiceButtonDrawable;
        int retryTextVisibility;
        int noResultsParentAnchor;
        boolean notEmpty;
        int placeholderImageVisibility;
        int contentLayoutVisibility;
        int searchBarColor;
        boolean colorStateValue;
        int resultsListAnchorId;
        int progressBarVisibility;
        boolean addressStateValue;
        int containerVisibility;

        // 0x1fff covers bits 0 to 12. When none of them is set, the else branch gives every value
        // its default and no view-model getter runs.
        if ((dirtyFlags & 0x1fffL) != 0L) {

            // Each group mask combines 0x1000, 0x800 and the group's own field bit. For example,
            // 0x1801 is full rebind, view model and placeholder state. A null view model or null
            // field reads as false.
            if ((dirtyFlags & 0x1801L) != 0L) {
                androidx.databinding.ObservableBoolean placeholderState = viewModel != null ? viewModel.getPlaceholderState() : null;
                updateRegistration(0, placeholderState);
                boolean placeholderShown = placeholderState != null ? placeholderState.get() : false;
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= placeholderShown ? 4194304L : 2097152L;
                }
                if (!placeholderShown) {
                    placeholderImageVisibility = 8;
                } else {
                    placeholderImageVisibility = 0;
                }
            } else {
                placeholderImageVisibility = 0;
            }

            // When the name state is true, the content layout is shown and the search bar gets the
            // first of the two color resources; when it is false, the layout is gone and the bar
            // gets the second.
            if ((dirtyFlags & 0x1804L) != 0L) {
                androidx.databinding.ObservableBoolean nameState = viewModel != null ? viewModel.getNameState() : null;
                updateRegistration(2, nameState);
                boolean nameStateGet = nameState != null ? nameState.get() : false;
                if ((dirtyFlags & 0x1804L) != 0L) {
                    dirtyFlags |= nameStateGet ? 4415226380288L : 2207613190144L;
                }
                if (nameStateGet) {
                    contentLayoutVisibility = 0;
                } else {
                    contentLayoutVisibility = 8;
                }
                searchBarColor = getColorFromResource(mSearchBarLayout, nameStateGet ? 2131100556 : 2131100759);
            } else {
                contentLayoutVisibility = 0;
                searchBarColor = 0;
            }

            // Mask 0x1818 also includes bit 3 because the search container's visibility depends on
            // both this color state and the container-hidden state. The clear icon depends on the
            // color state alone, under mask 0x1810.
            if ((dirtyFlags & 0x1818L) != 0L) {
                androidx.databinding.ObservableBoolean colorState = viewModel != null ? viewModel.getColorState() : null;
                updateRegistration(4, colorState);
                colorStateValue = colorState != null ? colorState.get() : false;

                if ((dirtyFlags & 0x1810L) != 0L) {
                    dirtyFlags |= colorStateValue ? 262144L : 131072L;
                }

                if ((dirtyFlags & 0x1818L) != 0L) {
                    if (colorStateValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        // Bit 0x800000 records that the color state is false. It is the only case
                        // in which the container-hidden state is read further down.
                        dirtyFlags |= 0x800000L;
                    }
                }

                if ((dirtyFlags & 0x1810L) != 0L) {
                    clearButtonDrawable = AppHelpers.loadDrawable(mClearButton.getContext(),
                            colorStateValue ? R.drawable.ic_delete_g : R.drawable.ic_delete_gray);
                } else {
                    clearButtonDrawable = null;
                }
            } else {
                clearButtonDrawable = null;
                colorStateValue = false;
            }

            if ((dirtyFlags & 0x1820L) != 0L) {
                androidx.databinding.ObservableField bindingHolder = viewModel != null ? viewModel.getBindingHolder() : null;
                updateRegistration(5, bindingHolder);
                // The holder's value is cast to String, and a null holder leaves the search text
                // null.
                searchText = bindingHolder != null ? (String) bindingHolder.get() : null;
            } else {
                searchText = null;
            }

            if ((dirtyFlags & 0x1840L) != 0L) {
                androidx.databinding.ObservableBoolean addressState = viewModel != null ? viewModel.getAddressState() : null;
                updateRegistration(6, addressState);
                addressStateValue = addressState != null ? addressState.get() : false;
                if ((dirtyFlags & 0x1840L) != 0L) {
                    dirtyFlags |= addressStateValue ? 268435456L : 134217728L;
                }
                // The progress bar is visible only while the address state is true. The same value
                // later decides the no-results view.
                if (addressStateValue) {
                    progressBarVisibility = 0;
                } else {
                    progressBarVisibility = 8;
                }
            } else {
                progressBarVisibility = 0;
                addressStateValue = false;
            }

            if ((dirtyFlags & 0x1880L) != 0L) {
                androidx.databinding.ObservableBoolean iconState = viewModel != null ? viewModel.getIconState() : null;
                updateRegistration(7, iconState);
                boolean iconStateValue = iconState != null ? iconState.get() : false;
                if ((dirtyFlags & 0x1880L) != 0L) {
                    dirtyFlags |= iconStateValue ? 4294967296L : 2147483648L;
                }
                if (!iconStateValue) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }

            if ((dirtyFlags & 0x1900L) != 0L) {
                androidx.databinding.ObservableBoolean switchState = viewModel != null ? viewModel.getSwitchState() : null;
                updateRegistration(8, switchState);
                boolean switchStateValue = switchState != null ? switchState.get() : false;
                if ((dirtyFlags & 0x1900L) != 0L) {
                    dirtyFlags |= switchStateValue ? 1048576L : 524288L;
                }
                voiceButtonDrawable = AppHelpers.loadDrawable(mVoiceButton.getContext(),
                        switchStateValue ? R.drawable.ic_voice_g : R.drawable.ic_voice_gray);
            } else {
                voiceButtonDrawable = null;
            }

            // The retry text is shown only while the route state is true and is gone otherwise.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                androidx.databinding.ObservableBoolean routeState = viewModel != null ? viewModel.getRouteState() : null;
                updateRegistration(9, routeState);
                boolean routeStateValue = routeState != null ? routeState.get() : false;
                if ((dirtyFlags & 0x1a00L) != 0L) {
                    dirtyFlags |= routeStateValue ? 1099511627776L : 549755813888L;
                }
                if (!routeStateValue) {
                    retryTextVisibility = 8;
                } else {
                    retryTextVisibility = 0;
                }
            } else {
                retryTextVisibility = 0;
            }

            if ((dirtyFlags & 0x1c02L) != 0L) {
                ArrayList results = viewModel != null ? viewModel.getBindingState() : null;

                // observe the results list so that changes to it trigger a rebind
                updateRegistration(10, (androidx.databinding.ObservableList) results);

                // A null list counts as not empty. With no view model, the help message is shown,
                // the list is anchored below cancel_direction_drive_view and the hint stays
                // visible.
                boolean empty = results != null ? results.isEmpty() : false;

                if ((dirtyFlags & 0x1c00L) != 0L) {
                    dirtyFlags |= empty ? 17867131060224L : 8933565530112L;
                }

                if ((dirtyFlags & 0x1c00L) != 0L) {
                    noResultsMessage = mNoResultsView.getResources().getString(
                            empty ? R.string.no_results_found : R.string.search_suggestions_help);
                    // For an empty list, topToBottom becomes 0 and bottomToBottom becomes -1. For
                    // a non-empty list, they become the cancel_direction_drive_view id and 0. Both
                    // values are applied to layout params further down.
                    resultsListAnchorId = empty ? 0 : R.id.cancel_direction_drive_view;
                    if (empty) {
                        noResultsParentAnchor = -1;
                    } else {
                        noResultsParentAnchor = 0;
                    }
                } else {
                    noResultsMessage = null;
                    resultsListAnchorId = 0;
                    noResultsParentAnchor = 0;
                }
                notEmpty = !empty;

                if ((dirtyFlags & 0x1c02L) != 0L) {
                    if (!empty) {
                        // Bit 0x1000000000 marks a non-empty list, and the horizontal state is
                        // read only under that bit.
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                noResultsParentAnchor = 0;
                notEmpty = false;
                noResultsMessage = null;
                resultsListAnchorId = 0;
            }
        } else {
            noResultsMessage = null;
            clearButtonDrawable = null;
            searchText = null;
            voiceButtonDrawable = null;
            retryTextVisibility = 0;
            noResultsParentAnchor = 0;
            notEmpty = false;
            placeholderImageVisibility = 0;
            contentLayoutVisibility = 0;
            searchBarColor = 0;
            colorStateValue = false;
            resultsListAnchorId = 0;
            progressBarVisibility = 0;
            addressStateValue = false;
            containerVisibility = 0;
        }

        // The build flavor adds bit 0x10000 or 0x8000, so the no-results visibility below can test
        // the flavor through the flags.
        if ((dirtyFlags & 0x1840L) != 0L) {
            if (Flavor.GOOGLE.isGoogle) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }

        boolean horizontalStateValue;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            androidx.databinding.ObservableBoolean horizontalState = viewModel != null ? viewModel.getHorizontalState() : null;
            updateRegistration(1, horizontalState);
            horizontalStateValue = horizontalState != null ? horizontalState.get() : false;
        } else {
            horizontalStateValue = false;
        }

        boolean searchContainerVisible = true;
        boolean containerShown;
        // containerShown is the negated container-hidden state and is computed only when the color
        // state was false. Otherwise it stays false and is not used.
        if ((dirtyFlags & 0x800000L) != 0L) {
            androidx.databinding.ObservableBoolean containerHiddenState = viewModel != null ? viewModel.getContainerHiddenState() : null;
            updateRegistration(3, containerHiddenState);
            containerShown = !(containerHiddenState != null ? containerHiddenState.get() : false);
        } else {
            containerShown = false;
        }

        boolean noResultsVisible;
        if ((dirtyFlags & 0x10000L) != 0L) {
            noResultsVisible = !addressStateValue;
        } else {
            noResultsVisible = false;
        }

        int noResultsVisibility;
        // The no-results view can show only when the flavor flag is on and the address state is
        // false. For example, address true gives a visible progress bar and a gone no-results
        // view, while address false gives the reverse. With the flavor flag off, the no-results
        // view is gone either way.
        if ((dirtyFlags & 0x1840L) != 0L) {
            if (!Flavor.GOOGLE.isGoogle) {
                noResultsVisible = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                dirtyFlags |= noResultsVisible ? 16384L : 8192L;
            }
            if (!noResultsVisible) {
                noResultsVisibility = 8;
            } else {
                noResultsVisibility = 0;
            }
        } else {
            noResultsVisibility = 0;
        }

        int searchContainerVisibility;
        // The search container stays visible whenever the color state is true. Otherwise it
        // follows containerShown: a hidden state of true gives 8 (gone), and a hidden state of
        // false gives 0 (visible).
        if ((dirtyFlags & 0x1818L) != 0L) {
            if (!colorStateValue) {
                searchContainerVisible = containerShown;
            }
            if ((dirtyFlags & 0x1818L) != 0L) {
                dirtyFlags |= searchContainerVisible ? 1073741824L : 536870912L;
            }
            if (!searchContainerVisible) {
                searchContainerVisibility = 8;
            } else {
                searchContainerVisibility = 0;
            }
        } else {
            searchContainerVisibility = 0;
        }

        boolean resultsChanged = (dirtyFlags & 0x1c02L) != 0L;
        boolean horizontal;
        if (resultsChanged) {
            // Horizontal mode needs both a non-empty list and a true horizontal state. An empty
            // list forces it off.
            horizontal = notEmpty ? horizontalStateValue : false;
        } else {
            horizontal = false;
        }

        if ((dirtyFlags & 0x1880L) != 0L) {
            this.mContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.mClearButton.setImageDrawable(clearButtonDrawable);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSearchInput, searchText);
        }
        // Only a full rebind sets 0x1000 alone, so the text watcher and retry listener are
        // attached at construction and after invalidateAll, not on each field change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSearchInput, null, null, null, mCallback);
            this.mRetryText.setOnClickListener(mRetryClickListener);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // A new ColorDrawable is built from the resolved color on each name-state change.
            this.mSearchBarLayout.setBackground(new ColorDrawable(searchBarColor));
            this.mContentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x1818L) != 0L) {
            this.mSearchContainer.setVisibility(searchContainerVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.mPlaceholderImage.setVisibility(placeholderImageVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            this.mProgressBar.setVisibility(progressBarVisibility);
            this.mNoResultsView.setVisibility(noResultsVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.mRetryText.setVisibility(retryTextVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            NoSearchResultsView noResultsView = this.mNoResultsView;
            // The hint view is visible only for a non-empty (or null) list, the opposite of the
            // no-results message case.
            noResultsView.hintView.setVisibility(notEmpty ? 0 : 8);
            this.mNoResultsView.setMessage(noResultsMessage);

            View noResultsLayoutView = this.mNoResultsView;
            ViewGroup.LayoutParams noResultsParams = noResultsLayoutView.getLayoutParams();
            BottomBarLayoutParams noResultsLp;
            // Params that are already BottomBarLayoutParams are reused. Any other kind is wrapped
            // in a new BottomBarLayoutParams before the anchor is written, and setLayoutParams
            // then applies the change.
            if (noResultsParams instanceof BottomBarLayoutParams) {
                noResultsLp = (BottomBarLayoutParams) noResultsParams;
            } else {
                noResultsLp = new BottomBarLayoutParams(noResultsLayoutView.getLayoutParams());
            }
            noResultsLp.bottomToBottom = noResultsParentAnchor;
            noResultsLayoutView.setLayoutParams(noResultsLp);

            View resultsListView = this.mResultsList;
            ViewGroup.LayoutParams resultsParams = resultsListView.getLayoutParams();
            BottomBarLayoutParams resultsLp;
            if (resultsParams instanceof BottomBarLayoutParams) {
                resultsLp = (BottomBarLayoutParams) resultsParams;
            } else {
                resultsLp = new BottomBarLayoutParams(resultsListView.getLayoutParams());
            }
            resultsLp.topToBottom = resultsListAnchorId;
            resultsListView.setLayoutParams(resultsLp);
        }
        // Uses mask 0x1c02, so a change to the horizontal state alone (bit 1) also updates the
        // no-results view's orientation.
        if (resultsChanged) {
            this.mNoResultsView.setHorizontal(horizontal);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.mVoiceButton.setImageDrawable(voiceButtonDrawable);
        }
    }

    /** 0x800 is the viewModel bit: every mask reading the view model includes it. */
    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        // The new model is read only during the next executeBindings, where each group's getter
        // re-registers that group's observed field.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x1000 left by the constructor or
        // invalidateAll until the next pass.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting any pending bits with 0x1000 loses nothing, because 0x1000 appears in
            // every mask and so forces every group to be recomputed.
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
