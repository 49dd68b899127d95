package app.core.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import app.core.widgets.ListEntryAdapter;
import entries.ListEntry;
import pl.welrira.market.R;

/**
 * A settings screen showing a simple menu list (layout list_menu_activity: a header view "grinch"
 * and the list). The entries come from {@link #buildMenuItems}, built again each time the service is
 * bound and on {@link #reloadList()}; a tap on a row reaches {@link #onItemClicked}.
 */
public abstract class ListMenuActivity extends BaseActivity {
    public static final Logger MENU_LOG = LoggerFactory.getLogger("ListMenuActivity");

    public ListView listView;
    /** The list's adapter, a ListEntryAdapter over the current entries. */
    public ListAdapter adapter;
    /** Whether the screen is between onResume and onPause (menu actions run only then). */
    public boolean active;

    /** The menu entries for the current state of the service. */
    public abstract List<ListEntry> buildMenuItems(ContextService csvc);

    /** The title of the screen, or 0 for none. */
    public int getTitleRes() {
        return 0;
    }

    /** Whether the screen belongs to the account settings (login, profile, services). */
    public boolean isAccountScreen() {
        return false;
    }

    /** Whether the Facebook SDK may be used on this screen. */
    public boolean isFacebookEnabled() {
        return isFacebookAnalyticsEnabled();
    }

    /** Records a tap on a menu entry, named by its entry number. */
    public static void trackClick(int entryId) {
        MENU_LOG.info("menu entry clicked: {}", entryId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_menu_activity);
        if (getTitleRes() != 0) {
            setTitle(getTitleRes());
        }
        listView = findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemClicked(listView, view, position, id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    public void onPause() {
        active = false;
        super.onPause();
    }

    @Override
    public void onServiceBound(boolean restored, ContextService service) {
        super.onServiceBound(restored, service);
        updateList(service);
    }

    /** Builds the entries again for the given service and shows them. */
    public void updateList(ContextService csvc) {
        List<ListEntry> items = csvc != null ? buildMenuItems(csvc) : null;
        adapter = new ListEntryAdapter(this, items != null ? new ArrayList<>(items) : new ArrayList<ListEntry>());
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    /** Builds the list again with the bound service; nothing happens before the service is bound. */
    public void reloadList() {
        ContextService service = getContextService();
        if (service != null) {
            updateList(service);
        }
    }

    /** Refreshes the screen's entries; by default the list is built again. */
    public void onRefresh() {
        reloadList();
    }

    /** A tap on a row of the list; subclasses run the row's action. */
    public void onItemClicked(ListView l, View v, int position, long id) {
    }

    /** Starts a screen of this app. */
    public void launch(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /** Stores the app variant chosen on this screen. */
    public void setVariant(String variant) {
        setAppVariant(variant);
    }

    @Override
    public void onActivityResultPostService(ContextService service, int requestCode, ActivityResult outcome) {
        handleActivityResult(requestCode, outcome.getResultCode(), outcome.getData());
    }

    /** A result for this screen in the plain (request, result, data) form; by default handled by the base screen. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResultPostService(getContextService(), requestCode, new ActivityResult(resultCode, data));
    }
}
