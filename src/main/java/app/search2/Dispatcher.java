package app.search2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.welrira.market.R;

/**
 * Shared helper of the search screen's shortcuts editor, used by the coroutine steps in this
 * package (InitShortcutsCoroutine, Shortcuts*Continuation, ClickListenerContinuation). It finds the
 * screen's views, fills the shortcut grid from the recent and saved places the screen hands in,
 * keeps the chosen shortcuts (at most {@link #maxItems}) and saves them through the given store.
 */
public final class Dispatcher {
    /** Most shortcuts the user can pick. */
    public static final int maxItems = 8;
    /** The shortcut adapters use stable ids (1 = yes). */
    public static final int stable = 1;

    /** Where the chosen shortcuts are read from and written to. */
    public interface ShortcutStore {
        List<String> load();

        void save(List<String> shortcuts);
    }

    /** Supplies the places offered as shortcuts. */
    public interface PlaceSource {
        List<String> recent();

        List<String> saved();
    }

    /** The views of the screen, looked up once in {@link #initViews()}. */
    public static final class Views {
        public final EditText input;
        public final ListView list;
        public final GridView tiles;
        public final TextView title;
        public final TextView header;
        public final TextView footer;
        public final View divider;
        public final View clearButton;
        public final View nextButton;

        Views(View root) {
            input = root.findViewById(R.id.search_input);
            list = root.findViewById(R.id.list);
            tiles = root.findViewById(R.id.shortcuts);
            title = root.findViewById(R.id.title);
            header = root.findViewById(R.id.header);
            footer = root.findViewById(R.id.shortcuts_footer);
            divider = root.findViewById(R.id.divider);
            clearButton = root.findViewById(R.id.shortcuts_clear);
            nextButton = root.findViewById(R.id.next);
        }
    }

    public final View root;
    public final Context context;
    public final ShortcutStore store;
    public final PlaceSource places;
    private final Object drawableResolver;
    private final Object poiProvider;

    public Views views;
    /** The chosen shortcuts, shown in the grid; set in {@link #initShortcuts}. */
    public ArrayAdapter<String> shortcutsAdapter;
    /** Recent and saved places, shown in the list; set in {@link #initList}. */
    public ArrayAdapter<String> placesAdapter;

    public final List<String> recent = new ArrayList<>();
    public final List<String> saved = new ArrayList<>();
    public final List<String> selected = new ArrayList<>();
    private final List<String> stored = new ArrayList<>();
    public String query = "";

    public Dispatcher(View root, ShortcutStore store, PlaceSource places, Object drawableResolver, Object poiProvider) {
        this.root = root;
        this.context = root.getContext();
        this.store = store;
        this.places = places;
        this.drawableResolver = drawableResolver;
        this.poiProvider = poiProvider;
    }

    public void initViews() {
        views = new Views(root);
    }

    /** Typing filters the offered places. */
    public static void initInput(final Dispatcher d) {
        if (d.views.input == null) {
            return;
        }
        d.views.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                d.query = s == null ? "" : s.toString();
                bindTiles(d);
            }
        });
    }

    public static void initList(Dispatcher d) {
        d.placesAdapter = new ArrayAdapter<>(d.context, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        if (d.views.list != null) {
            d.views.list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            d.views.list.setAdapter(d.placesAdapter);
        }
    }

    public static void initToolbar(Dispatcher d) {
        bindTitle(d);
    }

    public static void reloadRecent(Dispatcher d) {
        d.recent.clear();
        if (d.places != null) {
            d.recent.addAll(d.places.recent());
        }
    }

    public static void reloadSaved(Dispatcher d) {
        d.saved.clear();
        if (d.places != null) {
            d.saved.addAll(d.places.saved());
        }
    }

    public static void initShortcuts(Dispatcher d) {
        d.shortcutsAdapter = new ArrayAdapter<>(d.context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        if (d.views.tiles != null) {
            d.views.tiles.setAdapter(d.shortcutsAdapter);
        }
    }

    public static Object getDrawableResolver(Dispatcher d) {
        return d.drawableResolver;
    }

    public static Object getPoiProvider(Dispatcher d) {
        return d.poiProvider;
    }

    /** Reloads the offered places. */
    public void reload() {
        reloadRecent(this);
        reloadSaved(this);
    }

    /** Starts from the stored shortcuts. */
    public static void bindInitialState(Dispatcher d) {
        d.stored.clear();
        d.selected.clear();
        List<String> loaded = d.store.load();
        if (loaded != null) {
            for (String s : loaded) {
                if (s != null && !d.selected.contains(s) && d.selected.size() < maxItems) {
                    d.selected.add(s);
                }
            }
        }
        d.stored.addAll(d.selected);
        bindAdapter(d);
    }

    public static void saveShortcuts(Dispatcher d) {
        d.store.save(new ArrayList<>(d.selected));
        d.stored.clear();
        d.stored.addAll(d.selected);
        refreshButtons(d);
    }

    /** A tap on a place picks or drops it as a shortcut. */
    public static void bindClickHandlers(final Dispatcher d) {
        if (d.views.list == null) {
            return;
        }
        d.views.list.setOnItemClickListener((parent, view, position, id) -> {
            String place = d.placesAdapter.getItem(position);
            toggle(d, place);
        });
    }

    /** Picks the place, or drops it if already picked; nothing happens when the list is full. */
    public static boolean toggle(Dispatcher d, String place) {
        if (place == null) {
            return false;
        }
        if (!d.selected.remove(place)) {
            if (d.selected.size() >= maxItems) {
                bindIcons(d);
                return false;
            }
            d.selected.add(place);
        }
        bindAdapter(d);
        bindIcons(d);
        refreshButtons(d);
        bindFooter(d);
        return true;
    }

    /** Drops all picked shortcuts (clear button). */
    public static void clear(Dispatcher d) {
        d.selected.clear();
        bindAdapter(d);
        bindIcons(d);
        refreshButtons(d);
        bindVisibility(d);
        bindFooter(d);
    }

    public static void bindAdapter(Dispatcher d) {
        if (d.shortcutsAdapter == null) {
            return;
        }
        d.shortcutsAdapter.setNotifyOnChange(false);
        d.shortcutsAdapter.clear();
        d.shortcutsAdapter.addAll(d.selected);
        d.shortcutsAdapter.notifyDataSetChanged();
    }

    public static void bindVisibility(Dispatcher d) {
        int visibility = d.selected.isEmpty() ? View.GONE : View.VISIBLE;
        if (d.views.clearButton != null) {
            d.views.clearButton.setVisibility(visibility);
        }
        if (d.views.tiles != null) {
            d.views.tiles.setVisibility(visibility);
        }
        refreshDivider(d);
    }

    public static void bindFooter(Dispatcher d) {
        if (d.views.footer != null) {
            d.views.footer.setText(d.selected.size() + "/" + maxItems);
        }
    }

    public static void refreshFooter(Dispatcher d) {
        bindFooter(d);
    }

    /** Clear needs something picked; next needs a change from what is stored. */
    public static void refreshButtons(Dispatcher d) {
        if (d.views.clearButton != null) {
            d.views.clearButton.setEnabled(!d.selected.isEmpty());
        }
        if (d.views.nextButton != null) {
            d.views.nextButton.setEnabled(!d.selected.equals(d.stored));
        }
    }

    public static void bindButtons(Dispatcher d) {
        refreshButtons(d);
    }

    /** The divider separates the picked shortcuts from the places list. */
    public static void refreshDivider(Dispatcher d) {
        if (d.views.divider != null) {
            d.views.divider.setVisibility(d.selected.isEmpty() || d.placesAdapter == null || d.placesAdapter.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rebuilds the places index shown under the picked shortcuts: the list filtered by the query,
     * then the header and divider that depend on it (RefreshIndexCoroutine).
     */
    public static void refreshIndex(Dispatcher d) {
        bindTiles(d);
        refreshHeader(d);
        refreshDivider(d);
    }

    /** The header shows only when there are places to offer. */
    public static void refreshHeader(Dispatcher d) {
        if (d.views.header != null) {
            d.views.header.setVisibility(d.recent.isEmpty() && d.saved.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** Fills the places list with recent then saved places matching the typed query. */
    public static void bindTiles(Dispatcher d) {
        if (d.placesAdapter == null) {
            return;
        }
        String q = d.query == null ? "" : d.query.trim().toLowerCase(java.util.Locale.ROOT);
        List<String> items = new ArrayList<>();
        for (List<String> source : java.util.Arrays.asList(d.recent, d.saved)) {
            for (String place : source) {
                if (place != null && !items.contains(place) && (q.isEmpty() || place.toLowerCase(java.util.Locale.ROOT).contains(q))) {
                    items.add(place);
                }
            }
        }
        d.placesAdapter.setNotifyOnChange(false);
        d.placesAdapter.clear();
        d.placesAdapter.addAll(items);
        d.placesAdapter.notifyDataSetChanged();
        bindIcons(d);
        refreshDivider(d);
    }

    /** Ticks the places that are picked. */
    public static void bindIcons(Dispatcher d) {
        if (d.views.list == null || d.placesAdapter == null) {
            return;
        }
        for (int i = 0; i < d.placesAdapter.getCount(); i++) {
            d.views.list.setItemChecked(i, d.selected.contains(d.placesAdapter.getItem(i)));
        }
    }

    public static void bindTitle(Dispatcher d) {
        if (d.views.title != null) {
            d.views.title.setText(d.selected.size() + "/" + maxItems);
        }
    }
}
