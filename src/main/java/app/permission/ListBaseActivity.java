/*
 * Base screen that lists items a subclass builds once the context service is bound. onCreate
 * inflates the layout and sets the caption from getCaptionResId. onContentChanged binds the
 * ListView, empty view and click dispatcher, then posts populateTask to the main thread.
 * onServiceBound builds the adapter from createItems. The adapter may arrive before or after the
 * ListView exists, so setListAdapter stores it and applies it only to a list that is already
 * bound.
 */
package app.permission;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welrira.services.context.ContextService;
import com.welrira.view.ScreenTitle;

import java.util.List;

import app.ui.ItemClickDispatcher;
import app.ui.ItemListAdapter;
import tasks.PopulateTask;
import views.ViewUtils;

public abstract class ListBaseActivity extends ServiceBoundActivity {

    public final Handler mainHandler4 = new Handler(Looper.getMainLooper());
    public ListAdapter listAdapter;
    public ListView listView;
    /**
     * Becomes true after the first onContentChanged; on later calls the stored adapter is
     * reattached to the new ListView.
     */
    public boolean contentReady = false;

    public final PopulateTask populateTask = new PopulateTask(this, 3);
    public final ItemClickDispatcher itemClickListener = new ItemClickDispatcher(this, 4);


    public abstract int getCaptionResId();

    /**
     * Called on the first bind, or on every bind when isEmptyStateEnabled returns true; the
     * returned list becomes the adapter's rows.
     */
    public abstract List createItems(ContextService contextService);

    public synchronized final ListAdapter getListAdapter() {
        return this.listAdapter;
    }


    /**
     * Subclasses return true to rebuild the items on every service bind instead of only the first.
     */
    public boolean isEmptyStateEnabled() {
        return false;
    }

    public void onItemClicked(ListView listView, View itemView, int position, long id) {
        String fmt = "onListItemClick({}, {}, {}, {})";
        this.activityLog.debug(fmt, listView, itemView, position, id);
    }

    /**
     * Synchronized with getListAdapter, so the stored adapter and the one set on the view are read
     * and written under the same lock.
     */
    public synchronized final void setListAdapter(ListAdapter listAdapter) {
        this.listAdapter = listAdapter;
        ListView view = this.listView;
        if (view != null) {
            view.setAdapter(listAdapter);
        }

    }

    @Override
    public final void onContentChanged() {
        View emptyView = findViewById(android.R.id.empty);
        this.listView = (ListView) findViewById(android.R.id.list);
        if (this.listView == null) {
            // A layout without that id fails here at once, before any list setup runs.
            throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
        } else {
            if (emptyView != null) {
                this.listView.setEmptyView(emptyView);
            }

            this.listView.setOnItemClickListener(this.itemClickListener);
            if (this.contentReady) {
                this.setListAdapter(this.listAdapter);
            }

            // Posted rather than run directly, so population runs after the current content change
            // has finished.
            this.mainHandler4.post(this.populateTask);
            this.contentReady = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutId = 2131558605;
        ViewUtils.applyLayout(this, layoutId);
        layoutId = 2131363291;

        ScreenTitle view = (ScreenTitle) findViewById(layoutId);
        int caption = this.getCaptionResId();
        view.setCaption(caption);
    }

    @Override
    public void onServiceBound(ContextService contextService, boolean firstBind) {
        super.onServiceBound(contextService, firstBind);
        // Later binds keep the existing adapter unless the subclass opts in.
        if (firstBind || this.isEmptyStateEnabled()) {
            List items = this.createItems(contextService);

            ItemListAdapter adapter = new ItemListAdapter(this, 2131558603, items);
            this.setListAdapter(adapter);
        }
    }
}
