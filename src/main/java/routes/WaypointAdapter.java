/*
 * Adapts PointListItems for a list with two row types. Grouped items become disabled header rows
 * with an upper-cased label and an optional leading icon. The other items become point rows, bound
 * through an ItemViewHolder cached in the view's tag. After either branch, getView sets the height
 * of the row's separator view, if it has one, from a dimension resource.
 */
package routes;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.icon.IconDescriptor;

import app.pointlist.PointListItem;

import app.ui2.DrawableResolver;

public final class WaypointAdapter extends ArrayAdapter {

    /**
     * The Activity constructor leaves this null; rows then hide their icons, and headers show no
     * drawable.
     */
    public DrawableResolver iconProvider;

    public final int layoutResId;

    public WaypointAdapter(Context context, ArrayList list, DrawableResolver iconProvider) {
        super(context, 2131558603, list);
        this.iconProvider = iconProvider;
        this.layoutResId = 2131558603;
    }

    /**
     * Starts with no items and no icon resolver.
     */
    public WaypointAdapter(Activity activity) {
        super((Context) activity, 2131558603);
        this.layoutResId = 2131558603;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int index) {
        // grouped selects view type 1, the header, and every other item gets 0; the value must
        // stay below getViewTypeCount.
        return ((PointListItem) getItem(index)).grouped ? 1 : 0;
    }

    @Override
    public boolean isEnabled(int i) {
        // Header rows cannot be clicked; because areAllItemsEnabled returns false, the list asks
        // this for each row.
        return this.getItemViewType(i) != 1;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        View view;
        PointListItem item = (PointListItem) this.getItem(index);
        Context context = parent.getContext();
        if (this.getItemViewType(index) == 1) {
            if (convertView == null) view = View.inflate(context, 2131558599, null);
            else view = convertView;

            TextView groupTitle = (TextView) view.findViewById(2131362677);
            groupTitle.setText(item.label.toUpperCase());
            IconDescriptor icon = item.image;
            // Each path sets all four compound drawables, so a recycled header never keeps the
            // icon of the row it showed before.
            if (icon != null) {
                DrawableResolver resolver = this.iconProvider;
                if (resolver != null) {
                    Drawable resolved = resolver.getDrawable(icon);
                    groupTitle.setCompoundDrawablesWithIntrinsicBounds(resolved, (Drawable) null, (Drawable) null, (Drawable) null);
                } else {
                    groupTitle.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                }
            } else {
                groupTitle.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }
        } else {
            // A recycled view is reused only if it holds all five child views the holder needs;
            // otherwise a fresh row is inflated.
            if (convertView != null &&
                    convertView.findViewById(2131362606) != null &&
                    convertView.findViewById(2131363703) != null &&
                    convertView.findViewById(2131363702) != null &&
                    convertView.findViewById(2131362533) != null &&
                    convertView.findViewById(2131362738) != null
            )
                view = convertView;
            else {
                view = View.inflate(context, 2131558840, null);
            }
            // The holder is created once for each inflated view and found again through the tag on
            // later binds.
            ItemViewHolder holder = (ItemViewHolder) view.getTag(2131362603);
            if (holder == null) {
                holder = new ItemViewHolder(view);
                view.setTag(2131362603, holder);
            }

            holder.bindItem(item, this.iconProvider);
        }

        // Both constructors set layoutResId to this value, so the adjustment runs for every row.
        // The separator must sit in a LinearLayout, and the int cast truncates the dimension to
        // whole pixels.
        if (this.layoutResId == 2131558603) {
            View separator = view.findViewById(2131362598);
            if (separator != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) separator.getLayoutParams();
                layoutParams.height = (int) this.getContext().getResources().getDimension(2131166717);
                separator.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
            }
        }

        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
}
