/*
 * Lets the user choose which point-of-interest categories show on the map, using the selection and
 * categories of the map module's PoiSettingsPresenter once the context service binds. On first run
 * the bind takes a snapshot of the selected category and subcategory ids. When the activity
 * finishes, onDestroy compares the current ids with that snapshot and checks the modified flag,
 * then notifies the presenter's listener if anything differs. Expanded groups and the first-run
 * flag survive re-creation through saved state, and the selection is saved on each pause. A long
 * press opens a dialog whose answer comes back through onGroupCheckToggled.
 */
package com.welrira.ui.activity.menus.settings;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;

import adapters.PoiCategoriesAdapter;

import pois.PoiLongPressDialog;

import java.util.ArrayList;

import poisettings.PoiSettingsPresenter;

import utils.OptionsMenuBuilder;
import utils.PoiIdSet;
import utils.PoiSelectionUtils;

import pl.welrira.market.R;

import app.poi.PoiCategories;
import poi.PoiSelection;

public class SettingsMapPoisActivity extends BaseActivity implements PoiLongPressDialog.PoiLongPressListener {

    public ExpandableListView categoryList;
    public PoiCategoriesAdapter adapter;
    public PoiSettingsPresenter poiSettings;
    /**
     * Group indexes to re-expand after binding, restored from saved state or empty on a fresh
     * start.
     */
    public ArrayList<Integer> expandedPositions;
    /**
     * True only on a fresh start. A re-created activity reads false from its saved state, so the
     * first snapshot is kept.
     */
    public boolean firstRun = true;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.information_layout);
        this.categoryList = (ExpandableListView)this.findViewById(R.id.categories);

        if (savedInstanceState != null) {
            this.expandedPositions = savedInstanceState.getIntegerArrayList("expanded.list.positions");
        } else {
            this.expandedPositions = new ArrayList<>();
        }

        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));

        if (savedInstanceState != null) {
            // Falls back to true if the key is missing from the bundle.
            this.firstRun = savedInstanceState.getBoolean("extra_first_run", true);
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast assumes the menu comes from the registered ExpandableListView. The title is
        // read from the pressed row's group_name view, and the type tells the dialog whether a
        // group or a child was pressed.
        final ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String title = ((TextView) info.targetView.findViewById(R.id.group_name)).getText().toString();
        final int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        final long packedPosition = info.packedPosition;
        final Bundle bundle = new Bundle();
        bundle.putString("key.title", title);
        bundle.putInt("key.type", type);
        bundle.putLong("key.packed_position", packedPosition);
        final PoiLongPressDialog dialog = new PoiLongPressDialog();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "dialog");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.poi_cats_settings, menu);
        new OptionsMenuBuilder(this, menu).apply();
        return true;
    }

    @Override
    public final void onDestroy() {
        if (this.isFinishing()) {
            // Only a finishing activity reports changes, so a rotation or other re-creation does
            // not fire the listener.
            final PoiSettingsPresenter poiSettings = this.poiSettings;
            // notify when the selection differs from the snapshot taken on first run
            final boolean changed = poiSettings.modified
                    || !PoiSelectionUtils.areEqual(poiSettings.savedCategoryIds, new PoiIdSet(poiSettings.selection.categoryIds))
                    || !PoiSelectionUtils.areEqual(poiSettings.savedSubcategoryIds, new PoiIdSet(poiSettings.selection.subcategoryIds));
            // Selecting category 5 and then unselecting it leaves the ids equal to the snapshot,
            // so only the modified flag set by a menu action would still notify.
            if (changed) {
                poiSettings.listener.onPoiSettingsChanged();
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The menu key is consumed on press and handled on release, where it opens the toolbar's
        // overflow menu.
        if (KeyEvent.KEYCODE_MENU == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (KeyEvent.KEYCODE_MENU == keyCode) {
            ((Toolbar) this.findViewById(R.id.toolbar)).showOverflowMenu();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_default: {
                final PoiSettingsPresenter poiSettings = this.poiSettings;
                // Takes the presenter lock before the selection lock. onPause and refreshAdapter
                // also lock the presenter.
                synchronized (poiSettings) {
                    final PoiSelection selection = poiSettings.selection;
                    synchronized (selection) {
                        // Empties the ids for both categories and subcategories. The new state is
                        // saved at once and a fresh adapter is built so the list shows it.
                        selection.categoryIds.ids = new int[0];
                        selection.subcategoryIds.ids = new int[0];
                    }
                    poiSettings.save();
                }
                this.refreshAdapter();
                // Forces a change notification when the activity finishes, even if the ids end up
                // matching the snapshot.
                this.poiSettings.modified = true;
                return true;
            }

            case R.id.menu_item_deselect_all: {
                final int groupCount = this.adapter.getGroupCount();
                // Unchecks every group through the adapter. Nothing is saved here; the presenter
                // is saved in onPause.
                for (int i = 0; i < groupCount; ++i) {
                    this.adapter.setGroupChecked(i, false);
                }
                this.poiSettings.modified = true;
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        // The list offers long-press context menus only while the activity is resumed.
        this.unregisterForContextMenu(this.categoryList);

        // Null until the service has bound, and then there is nothing to save.
        if (this.poiSettings != null) {
            synchronized (this.poiSettings) {
                this.poiSettings.save();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        this.registerForContextMenu(this.categoryList);
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Records open groups by index, for example 0 and 3, so onServiceBound can reopen them.
        final ArrayList<Integer> expandedPositions = new ArrayList<>();
        for (int i = 0; i < this.adapter.getGroupCount(); ++i) {
            if (this.categoryList.isGroupExpanded(i)) {
                expandedPositions.add(i);
            }
        }
        outState.putIntegerArrayList("expanded.list.positions", expandedPositions);

        // a re-created activity keeps the selection snapshot taken on first run
        outState.putBoolean("extra_first_run", false);

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onServiceBound(boolean bound, ContextService contextService) {
        super.onServiceBound(bound, contextService);
        if (bound) {
            // The categories may have arrived with a sync since the module was made.
            contextService.modules.mapModule.refreshCategories();
            poiSettings = contextService.modules.mapModule.poiSettings;

            // On a fresh start the current ids become the baseline for onDestroy, and the modified
            // flag is reset.
            if (this.firstRun) {
                poiSettings.savedCategoryIds = new PoiIdSet(poiSettings.selection.categoryIds);
                poiSettings.savedSubcategoryIds = new PoiIdSet(poiSettings.selection.subcategoryIds);
                poiSettings.modified = false;
            }

            this.refreshAdapter();
            // Positions past the current group count are skipped. If groups 0 and 3 were open but
            // only three groups remain, only group 0 reopens.
            for (final Integer position: expandedPositions) {
                if (position < adapter.getGroupCount()) {
                    categoryList.expandGroup(position);
                }
            }
        }
    }

    @Override
    public final void onGroupCheckToggled(final int type, final int toggle, final long packedPosition) {
        // Only group rows are handled, so choosing from a child row's dialog changes nothing. A
        // toggle of 0 checks the group, and any other value unchecks it.
        if (type == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            this.adapter.setGroupChecked(ExpandableListView.getPackedPositionGroup(packedPosition), toggle == 0);
        }
    }

    public final void refreshAdapter() {
        final PoiSelection selection;
        final PoiCategories categories;
        // Reads both references under the presenter lock, then builds a new adapter outside it,
        // which replaces the previous adapter on the list.
        synchronized (this.poiSettings) {
            selection = this.poiSettings.selection;
            categories = this.poiSettings.categories;
        }
        this.adapter = new PoiCategoriesAdapter(this, selection, categories, this.getContextService().iconCache);
        this.categoryList.setAdapter(this.adapter);
    }
}
