/*
 * Adapts a list of NamedEntry for an expandable list. An entry with a title becomes a group that
 * shows the title with plus and minus markers, plus one child row that shows its text. An entry
 * without a title becomes a flat row that shows only its text and has no children. Groups index
 * straight into the shared list, and ids are plain positions, so reordering the list changes ids.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrira.R;

import java.util.ArrayList;

public final class GroupedListAdapter extends BaseExpandableListAdapter {
    public final LayoutInflater inflater;
    public final ArrayList<NamedEntry> groups;

    public GroupedListAdapter(Context context, ArrayList<NamedEntry> arrayList) {
        this.inflater = LayoutInflater.from(context);
        this.groups = arrayList;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because a group has at most one child, its entry's text.
        return this.groups.get(groupPosition).text;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is. A new one is inflated without a parent, so the root
        // layout parameters in the XML are not applied.
        if (view == null) {
            view = this.inflater.inflate(R.layout.principles_item, (ViewGroup) null);
        }
        if (this.groups.get(groupPosition).title != null) {
            ((TextView) view.findViewById(R.id.text)).setText(this.groups.get(groupPosition).text);
        }
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Must agree with getChildView and getGroupView: titled entries have one child, untitled
        // ones none.
        return this.groups.get(groupPosition).title != null ? 1 : 0;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.principles_group_item, (ViewGroup) null);
        }
        boolean hasTitle = this.groups.get(groupPosition).title != null;
        TextView textView = (TextView) view.findViewById(R.id.text_only);
        View findViewById = view.findViewById(R.id.group_container);
        // Visibility 0 is VISIBLE, 4 INVISIBLE and 8 GONE. The hidden marker keeps its space, so
        // the title does not shift when the group toggles.
        if (hasTitle) {
            findViewById.setVisibility(0);
            textView.setVisibility(8);
            ImageView imageView = (ImageView) view.findViewById(R.id.marker_minus);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.marker_plus);
            imageView.setVisibility(isExpanded ? 0 : 4);
            imageView2.setVisibility(isExpanded ? 4 : 0);
            ((TextView) view.findViewById(R.id.text)).setText(this.groups.get(groupPosition).title);
        } else {
            textView.setVisibility(0);
            findViewById.setVisibility(8);
            textView.setText(this.groups.get(groupPosition).text);
        }
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
