/*
 * RecyclerView adapter that shows shortcuts as tiles, each with a label and an icon, and forwards
 * taps through ClickHandler. The shortcuts list starts empty and is filled by outside code, which
 * must then call refresh so RecyclerView rebinds. getItemCount and onBindViewHolder both read that
 * list, whose entries must be ShortcutItem.
 */
package app.search2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.search.listener.ShortcutClickListener;

import java.util.ArrayList;

public final class ShortcutAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final Context context;
    /**
     * Mutable list of ShortcutItem entries; changes to it show on screen only after refresh.
     */
    public final ArrayList shortcuts;
    public final ShortcutClickListener onShortcutClickedListener;

    public ShortcutAdapter(Context context, ShortcutClickListener onShortcutClickedListener) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShortcutClickedListener, "onShortcutClickedListener");
        this.context = context;
        this.onShortcutClickedListener = onShortcutClickedListener;
        this.shortcuts = new ArrayList<>();
    }

    // Number of shortcut tiles
    @Override
    public final int getItemCount() {
        return this.shortcuts.size();
    }

    // Binds label, icon and click handling of the tile at the given position
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // holder must be a ShortcutViewHolder, as onCreateViewHolder creates.
        View itemView = ((ShortcutViewHolder) holder).itemView;
        TextView textView = (TextView) itemView.findViewById(2131363394);
        ArrayList arrayList = this.shortcuts;
        textView.setText(((ShortcutItem) arrayList.get(position)).shortcut.label);
        ((ImageView) itemView.findViewById(2131363393)).setImageDrawable(((ShortcutItem) arrayList.get(position)).icon);
        // ClickHandler gets the position as of this bind; refresh rebinds every tile, so the
        // handlers follow later list changes.
        itemView.setOnClickListener(new ClickHandler(this, position, 0));
    }

    // Inflates a tile whose minimum height is a quarter of the parent's width
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(2131558937, parent, false);
        // Integer division: a parent 1080 px wide gives a 270 px minimum height, and so does one
        // 1081 px wide.
        view.setMinimumHeight(parent.getMeasuredWidth() / 4);
        return new ShortcutViewHolder(view);
    }

    /** Redraws every tile after the shortcut list was changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
