/*
 * Serves as one item-click listener for several targets. The kind code set at construction decides
 * how the target is cast and what a click does. Kind 0 forwards to DropDownTextView.onItemClicked,
 * and kind 1 forwards to a wrapped listener if there is one. Kinds 2 and 3 update a popup's
 * selection and dismiss it. Every other kind forwards to ListFragment.onListItemClick.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrira.view.DropDownTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (kind) {
            case 0:
                // The adapter view and clicked view must be non-null for this kind, or the check
                // throws.
                Intrinsics.checkNotNullParameter(adapterView, "v");
                Intrinsics.checkNotNullParameter(view, "view");
                DropDownTextView.onItemClicked((DropDownTextView)this.target, adapterView, i, j);
                return;
            case 1: {
                AdapterView.OnItemClickListener listener = (AdapterView.OnItemClickListener)this.target;
                if (listener != null) {
                    listener.onItemClick(adapterView, view, i, j);
                }
                return;
            }
            case 2: {
                View emptyView = null;
                O6.r_2 dropDownPopup = (O6.r_2)this.target;
                Object item;
                // A negative position means there is no concrete row. The item then comes from the
                // list's current selection while it is showing, or is null otherwise.
                if (i < 0) {
                    r.s0_2 selectionPopup = dropDownPopup.z;
                    item = !selectionPopup.U.isShowing() ? null : selectionPopup.x.getSelectedItem();
                } else {
                    item = dropDownPopup.getAdapter().getItem(i);
                }
                O6.r_2.a(dropDownPopup, item);
                AdapterView.OnItemClickListener onItemClickListener = dropDownPopup.getOnItemClickListener();
                r.s0_2 listPopup = dropDownPopup.z;
                if (onItemClickListener != null) {
                    // Without a usable clicked row, report the popup's current selection instead
                    if (view == null || i < 0) {
                        // If the list isn't showing, the view becomes null, the position -1 and
                        // the id Long.MIN_VALUE.
                        view = listPopup.U.isShowing() ? listPopup.x.getSelectedView() : emptyView;
                        i = !listPopup.U.isShowing() ? -1 : listPopup.x.getSelectedItemPosition();
                        j = !listPopup.U.isShowing() ? Long.MIN_VALUE : listPopup.x.getSelectedItemId();
                    }
                    // The listener receives the popup's own list, not the adapter view passed into
                    // this method.
                    onItemClickListener.onItemClick(listPopup.x, view, i, j);
                }
                // The popup is dismissed whether or not a listener was notified.
                listPopup.dismiss();
                return;
            }
            case 3: {
                r.H_2 spinnerPopup = (r.H_2)this.target;
                // The selection is applied first, so it is already in place when any click
                // listener runs.
                spinnerPopup.Z.setSelection(i);
                AdapterView spinner = spinnerPopup.Z;
                // performItemClick runs only when the target adapter view has a listener, and uses
                // the id the adapter reports for this position.
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, i, spinnerPopup.W.getItemId(i));
                }
                spinnerPopup.dismiss();
                return;
            }
            default:
                ((androidx.fragment.app.ListFragment)this.target).onListItemClick((ListView)adapterView, view, i, j);
                return;
        }
    }
}
