/*
 * RecyclerView adapter that lists PointListItem suggestions. Each row shows three texts and an
 * icon resolved through the DrawableResolver, and a tap goes to a SuggestionClickHandler holding
 * the adapter and the item. onCreateViewHolder can also build a tile row: a horizontal two-row
 * grid of shortcuts from the PoiProvider, wired to the shortcut listener. New lists come in
 * through showSuggestions, which posts work to a main-looper handler.
 */
package app.search2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaskDispatcher;
import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import kotlin.collections.EmptyList;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.pointlist.PointListItem;
import app.poi.PoiProvider;
import app.search.listener.ShortcutClickListener;
import app.search.listener.SuggestionClickListener;
import app.search4.Shortcut;
import app.search4.ShortcutList;
import app.search2.SuggestionClickHandler;
import app.support.ArrayIterator;
import app.ui2.DrawableResolver;

import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Context context;
    public final DrawableResolver imageCache;
    public final PoiProvider remoteDataProvider;
    public final ShortcutClickListener shortcutListener;
    public final SuggestionClickListener suggestionListener;
    /**
     * This handler is bound to the main looper, so work posted from any thread runs on the UI
     * thread.
     */
    public final Handler handler;
    /**
     * Starts as an empty list, so getItemCount returns 0 until a list is supplied. Binding reads
     * items from it by adapter position.
     */
    public List suggestions;

    public SuggestionAdapter(Context context2, DrawableResolver drawableResolver, PoiProvider poiProvider, ShortcutClickListener shortcutClickListener, SuggestionClickListener suggestionClickListener) {
        this.context = context2;
        this.imageCache = drawableResolver;
        this.remoteDataProvider = poiProvider;
        this.shortcutListener = shortcutClickListener;
        this.suggestionListener = suggestionClickListener;
        this.handler = new Handler(Looper.getMainLooper());
        this.suggestions = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.suggestions.size();
    }

    // Every row is a suggestion row
    @Override
    public final int getItemViewType(int i) {
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder itemViewHolder, int i) {
        // Only suggestion rows are bound here. A tile row keeps the shortcut grid it was given
        // when created.
        if (itemViewHolder.getItemViewType() == 1) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) itemViewHolder;
            PointListItem pointListItem = (PointListItem) this.suggestions.get(i);
            IconDescriptor icon = pointListItem.image;
            // If the resolver returns null, setImageDrawable clears the row's icon instead of
            // keeping a recycled one.
            Drawable drawable = this.imageCache.getDrawable(icon);
            View view = buttonViewHolder.itemView;
            ((TextView) view.findViewById(2131362713)).setText(pointListItem.label);
            ((TextView) view.findViewById(2131362712)).setText(pointListItem.secondaryText);
            ((TextView) view.findViewById(2131362542)).setText(pointListItem.uiTitle);
            ((ImageView) view.findViewById(2131362541)).setImageDrawable(drawable);
            // A new handler is set on each bind, so a recycled row never reports the item it
            // showed before.
            view.setOnClickListener(new SuggestionClickHandler(this, pointListItem));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context2 = this.context;
        LayoutInflater from = LayoutInflater.from(context2);
        if (i == 0) {
            // Type 0 holds a grid of the shortcuts offered by the data provider
            View inflate = from.inflate(2131558927, viewGroup, false);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131363396);
            ShortcutClickListener shortcutListener2 = this.shortcutListener;
            ShortcutAdapter shortcutAdapter = new ShortcutAdapter(context2, shortcutListener2);
            DrawableResolver drawableResolver = this.imageCache;
            PoiProvider poiProvider = this.remoteDataProvider;
            // If the provider returns null, the grid is still attached but holds no shortcuts.
            ShortcutList shortcutList = poiProvider.getTileSource();
            if (shortcutList != null) {
                ArrayIterator arrayIterator = new ArrayIterator(shortcutList);
                while (arrayIterator.hasNext()) {
                    Shortcut shortcut = (Shortcut) arrayIterator.next();
                    Drawable drawable = null;
                    Integer num = shortcut.iconId;
                    IconType fromName = IconType.fromName(shortcut.iconStore);
                    // A shortcut gets an icon only when it has an iconId and its store name maps
                    // to an IconType. Otherwise its ShortcutItem carries a null drawable.
                    if (!(num == null || fromName == null)) {
                        drawable = drawableResolver.getDrawable(IconDescriptor.ofLayeredImage(num.intValue(), fromName));
                    }
                    shortcutAdapter.shortcuts.add(new ShortcutItem(shortcut, drawable));
                }
            }
            // refresh is called once, after every shortcut has been added, rather than per item.
            shortcutAdapter.refresh();
            // A span count of 2 with orientation 0 lays the shortcuts out in two rows that scroll
            // sideways.
            recyclerView.setLayoutManager(new GridLayoutManager(context2, 2, 0, false));
            recyclerView.setAdapter(shortcutAdapter);
            return new TileViewHolder(inflate);
        }
        // Any view type other than 0 gets a suggestion row, which onBindViewHolder fills for type
        // 1.
        View inflate2 = from.inflate(2131558928, viewGroup, false);
        return new ButtonViewHolder(inflate2);
    }

    public final void showSuggestions(List list) {
        // The list and this adapter go into a TaskDispatcher posted to the main looper. This
        // method returns at once, before that task runs.
        this.handler.post(new TaskDispatcher(13, this, list));
    }
}
