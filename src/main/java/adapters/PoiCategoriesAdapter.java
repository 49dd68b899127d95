package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.icon.cache.IconCache;
import app.icon.cache.IconType;
import app.poi.PoiCategories;
import poi.PoiSelection;
import utils.PoiIdSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.welrira.market.R;

/**
 * The POI categories of the map settings as an expandable list: top-level categories (parent 0,
 * or a parent the list does not hold) are the groups, the categories under them their children.
 * Each row has the category's icon, name and a check box; checking a row puts its id in the
 * selection (categoryIds for groups, subcategoryIds for children), unchecking takes it out.
 */
public class PoiCategoriesAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final PoiSelection selection;
    public final PoiCategories categories;
    public final IconCache iconCache;
    /** Indexes (into the categories arrays) of the groups. */
    public final List<Integer> groups = new ArrayList<>();
    /** Indexes of each group's children, by group position. */
    public final List<List<Integer>> children = new ArrayList<>();

    public PoiCategoriesAdapter(Context context, PoiSelection selection, PoiCategories categories, IconCache iconCache) {
        this.context = context;
        this.selection = selection;
        this.categories = categories;
        this.iconCache = iconCache;
        int count = categories.ids.length;
        for (int i = 0; i < count; i++) {
            int parent = parentOf(i);
            if (parent == 0 || indexOf(parent) < 0) {
                groups.add(i);
                children.add(new ArrayList<>());
            }
        }
        for (int i = 0; i < count; i++) {
            int parent = parentOf(i);
            if (parent != 0) {
                int groupPosition = groups.indexOf(indexOf(parent));
                if (groupPosition >= 0 && !groups.contains(i)) {
                    children.get(groupPosition).add(i);
                }
            }
        }
    }

    private int parentOf(int index) {
        // A missing parent entry counts as 0, as in PoiCategories.findById.
        return index < categories.parents.length ? categories.parents[index] : 0;
    }

    private int indexOf(int id) {
        for (int i = 0; i < categories.ids.length; i++) {
            if (categories.ids[i] == id) {
                return i;
            }
        }
        return -1;
    }

    private String nameOf(int index) {
        return index < categories.names.length ? categories.names[index] : "";
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return nameOf(groups.get(groupPosition));
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return nameOf(children.get(groupPosition).get(childPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return categories.ids[groups.get(groupPosition)];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return categories.ids[children.get(groupPosition).get(childPosition)];
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** Whether the group's category is in the selection. */
    public final boolean isGroupChecked(int groupPosition) {
        synchronized (selection) {
            return selection.categoryIds.contains((int) getGroupId(groupPosition));
        }
    }

    /** Puts the group's category in the selection or takes it out, with all its children. */
    public final void setGroupChecked(int groupPosition, boolean checked) {
        synchronized (selection) {
            setChecked(selection.categoryIds, (int) getGroupId(groupPosition), checked);
            for (int childPosition = 0; childPosition < getChildrenCount(groupPosition); childPosition++) {
                setChecked(selection.subcategoryIds, (int) getChildId(groupPosition, childPosition), checked);
            }
        }
        notifyDataSetChanged();
    }

    /** Puts the child's category in the selection or takes it out. */
    public final void setChildChecked(int groupPosition, int childPosition, boolean checked) {
        synchronized (selection) {
            setChecked(selection.subcategoryIds, (int) getChildId(groupPosition, childPosition), checked);
        }
        notifyDataSetChanged();
    }

    private static void setChecked(PoiIdSet set, int id, boolean checked) {
        int[] ids = set.ids != null ? set.ids : new int[0];
        boolean present = set.contains(id);
        if (checked && !present) {
            int[] grown = Arrays.copyOf(ids, ids.length + 1);
            grown[ids.length] = id;
            set.ids = grown;
        } else if (!checked && present) {
            int[] shrunk = new int[ids.length - 1];
            int n = 0;
            for (int value : ids) {
                if (value != id && n < shrunk.length) {
                    shrunk[n++] = value;
                }
            }
            set.ids = Arrays.copyOf(shrunk, n);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final int position = groupPosition;
        return row(categories.ids[groups.get(groupPosition)], nameOf(groups.get(groupPosition)),
                isGroupChecked(groupPosition), 0, checked -> setGroupChecked(position, checked));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int index = children.get(groupPosition).get(childPosition);
        boolean checked;
        synchronized (selection) {
            checked = selection.subcategoryIds.contains(categories.ids[index]);
        }
        final int group = groupPosition;
        final int child = childPosition;
        return row(categories.ids[index], nameOf(index), checked, 1, value -> setChildChecked(group, child, value));
    }

    /** What a row's check box does when it is tapped. */
    private interface CheckAction {
        void apply(boolean checked);
    }

    /** One row: icon, name (R.id.group_name, read by the long-press menu) and check box. */
    private View row(int categoryId, String name, boolean checked, int depth, CheckAction action) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Groups leave room for the expand indicator; children are indented one step further.
        layout.setPadding(padding * (3 + depth), padding / 2, padding, padding / 2);
        ImageView icon = new ImageView(context);
        Drawable drawable = iconCache != null ? iconCache.getDrawable(categoryId, IconType.PLACE_CATEGORY) : null;
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        }
        layout.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        label.setId(R.id.group_name);
        label.setText(name);
        label.setPadding(padding, 0, padding, 0);
        layout.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        CheckBox box = new CheckBox(context);
        box.setChecked(checked);
        // Taps on the box change the selection; taps elsewhere on the row expand the group.
        box.setFocusable(false);
        box.setOnClickListener(v -> action.apply(((CheckBox) v).isChecked()));
        layout.addView(box);
        return layout;
    }
}
