/*
 * ArrayAdapter with two uses fixed by the constructor. One lists TripDetailsModel rows, each drawn
 * with its own layout and bound by the model's view binder together with the current app config
 * and a click dispatcher. The other shows dialog choice rows and marks the preset checked rows in
 * the ListView. The fields owner and source hold different types in each mode and are cast back in
 * getView.
 */
package belvador.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import android.widget.ListView;

import app.lannetra.ClickDispatcher;

import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 binds trip entries, mode 1 backs a multi-choice dialog list.
public final class TripListAdapter extends ArrayAdapter {
    public final int mode;
    public final Object owner;
    public final Object source;

    public TripListAdapter(boolean[] checkedItems, ContextThemeWrapper contextThemeWrapper, int resource, CharSequence[] items, ListView listView) {
        super(contextThemeWrapper, resource, android.R.id.text1, items);
        this.mode = 1;
        this.source = checkedItems;
        this.owner = listView;
    }

    public TripListAdapter(Context context, ArrayList arrayList, ConfigProvider configProvider, ClickDispatcher clickDispatcher) {
        super(context, 2131558686, arrayList);
        this.mode = 0;
        this.owner = configProvider;
        this.source = clickDispatcher;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                Object item = getItem(i);
                if (item == null) {
                    View view2 = super.getView(i, view, viewGroup);
                    Intrinsics.checkNotNullExpressionValue(view2, "getView(...)");
                    return view2;
                } else {
                    TripDetailsModel tripDetailsModel = (TripDetailsModel) item;
                    TripViewData tripViewData = tripDetailsModel.tripViewData;
                    // A recycled view is reused only when its tag equals the row's layout id;
                    // otherwise a new one is inflated. Example: a view tagged with layout 7,
                    // offered for a row needing layout 9, is replaced.
                    if (view == null || !Intrinsics.areEqual(view.getTag(), tripViewData.layoutId)) {
                        view = View.inflate(getContext(), tripViewData.layoutId, null);
                    }
                    view.setTag(Integer.valueOf(tripViewData.layoutId));
                    // The config is read for every row, so binders see the current value.
                    AppConfigDTO appConfig = ((ConfigProvider) this.owner).getAppConfig();
                    tripViewData.viewBinder.invoke(view, tripDetailsModel, appConfig, (ClickDispatcher) this.source);
                    return view;
                }
            default:
                View view3 = super.getView(i, view, viewGroup);
                boolean[] checkedItems = (boolean[]) this.source;
                // Only raises checks: rows marked false are never unchecked here, and a null array
                // leaves the list untouched.
                if (checkedItems != null && checkedItems[i]) {
                    ((ListView) this.owner).setItemChecked(i, true);
                }
                return view3;
        }
    }
}
