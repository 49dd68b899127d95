/*
 * Offers place suggestions backed by a remote search. search debounces typing: each call cancels
 * the pending SearchTask and, for queries of two or more characters, posts a new one to the
 * main-thread handler with an 800 ms delay. When it runs, SearchTask fills filteredSuggestions.
 * notifyDataSetChanged rebuilds the shown items from the first suggestions plus either a
 * MoreResultsItem, while a task is pending, or the remote results. pendingTask is the shared state
 * that decides which of these the list shows.
 */
package search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.pointlist.PointListItem;

import app.core2.LoginNameFormatter;

import account.sync.FreeSearchTask;

import app.media.LastKnownLocationProvider;

import app.analytics3.ApiService;

import actions.ActionType;

import app.icon.IconDescriptor;

import app.ui2.DrawableResolver;

import app.jobs.JobExecutor;

import suggestions.Suggestion;
import suggestions.SuggestionPlace;

public final class PlaceSearchAdapter extends SearchResultsAdapter {
    /** The places picked so far, held weakly; set by SearchBinding before a refresh. */
    public java.lang.ref.WeakReference selectionRef;

    /**
     * Returned by getSuggestions; notifyDataSetChanged takes the leading rows from this list.
     */
    public final ArrayList suggestions = new ArrayList();
    /**
     * Remote results as PlaceItems; each new search clears them and SearchTask refills them.
     */
    public final ArrayList filteredSuggestions = new ArrayList();
    public final Context context;
    public final LastKnownLocationProvider store;
    public final Handler handler;
    public final ApiService settings;
    public String query;
    public SearchTask pendingTask;

    public PlaceSearchAdapter(Context context, LastKnownLocationProvider store, LoginNameFormatter source, DrawableResolver iconProvider, ApiService settings) {
        super(source, iconProvider);
        this.context = context;
        this.store = store;
        // Posted tasks run on the main looper of the given context.
        this.handler = new Handler(context.getMainLooper());
        this.settings = settings;
    }

    @Override
    public ArrayList getSuggestions() {
        return this.suggestions;
    }

    @Override
    public boolean isLocalSource() {
        // Makes the base searchesWords return false.
        return false;
    }

    @Override
    public boolean matchesQuery(CharSequence query) {
        // Makes the base searchesEntries accept every query.
        return true;
    }

    @Override
    public void cancelPending() {
        cancelPendingTask(false);
    }

    @Override
    public void search(String query, JobExecutor executor) {
        this.query = query;
        this.filteredSuggestions.clear();
        // Example: q (length 1) cancels any pending task and rebuilds the list if one existed; qu
        // (length 2) cancels without rebuilding and schedules a new search.
        boolean shouldContinue = query.length() > 1;
        cancelPendingTask(!shouldContinue);
        if (shouldContinue) {
            FreeSearchTask solver = new FreeSearchTask(this.context, this.store, query, null, Boolean.TRUE, this.settings);
            SearchTask task = new SearchTask(this, solver, executor);
            this.pendingTask = task;
            // the search starts only after a short pause in typing
            handler.postDelayed(task, 800L);
        }
    }

    /**
     * Removing the callback stops a task that has not started yet, and the cancelled flag makes a
     * running one drop its result. The parameter only decides whether the list is rebuilt, and
     * that happens only when a task was pending.
     */
    public final void cancelPendingTask(boolean shouldContinue) {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask.cancelled = true;
            pendingTask = null;
            if (shouldContinue) notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int index) {
        int result;
        // Type 3 marks the more-results row, 2 a suggestion with a place and 1 one without;
        // ActionType.ordinal maps this number to the view type.
        Suggestion item = (Suggestion) this.items.get(index);
        if (item instanceof MoreResultsItem) result = 3;
        else if (item.getPlace() != null) result = 2;
        else result = 1;
        return ActionType.ordinal(result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        int itemType;
        Suggestion item = (Suggestion) this.items.get(position);

        if (item instanceof MoreResultsItem) itemType = 3;
        else if (item.getPlace() != null) itemType = 2;
        else itemType = 1;

        // A view is inflated only when convertView is missing; the list recycles views by
        // getItemViewType, so a recycled view matches this row's kind.
        if (view == null) {
            Context context = parent.getContext();
            int kind = ActionType.ordinal(itemType);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        view = View.inflate(context, 2131558570, null);
                        ((TextView) view.findViewById(2131362466)).setVisibility(View.GONE);
                    } else {
                        view = View.inflate(this.context, 2131558575, null);
                    }
                } else {
                    view = View.inflate(context, 2131558932, null);
                }

            } else {
                view = View.inflate(context, 2131558931, null);
            }
        }
        // The more-results row is returned without binding.
        if (itemType == 3 || itemType == 4) return view;


        // The last row hides one child view.
        if (position + 1 == this.items.size()) {
            view.findViewById(2131363704).setVisibility(8);
        }

        // getItem also records position as the base adapter's selectedIndex.
        Suggestion item2 = this.getItem(position);
        TextView nameLabel = (TextView) view.findViewById(2131362521);
        int kind = ActionType.ordinal(itemType);
        if (kind != 0) {
            if (kind != 1) {
                return view;
            }

            // Rows of this kind need a place, since its icon is resolved without a null check.
            ImageView iconImageView = (ImageView) view.findViewById(2131362520);
            SuggestionPlace descriptor = item2.getPlace();
            IconDescriptor icon = descriptor.icon;
            Drawable drawable = this.iconProvider.getDrawable(icon);
            iconImageView.setImageDrawable(drawable);
            iconImageView.setVisibility(View.VISIBLE);
            TextView uiTitleLabel = (TextView) view.findViewById(2131362316);
            TextView detailsText = (TextView) view.findViewById(2131362523);


            // PlaceItem rows show the label, the secondary text and, when present, the UI title;
            // other suggestions show only their name.
            if (item2 instanceof PlaceItem) {
                PointListItem place = ((PlaceItem) item2).place;
                String uiTitle = place.uiTitle;
                nameLabel.setText(place.label);
                detailsText.setText(place.secondaryText);
                detailsText.setVisibility(0);
                uiTitleLabel.setText(uiTitle);
                uiTitleLabel.setVisibility(uiTitle != null ? 0 : 8);
                return view;

            }

            nameLabel.setText(item2.getName());
            uiTitleLabel.setVisibility(8);
            detailsText.setVisibility(8);
            return view;
        }
        nameLabel.setText(item2.getName());

        return view;


    }

    @Override
    public int getViewTypeCount() {
        return ActionType.values(4).length;
    }

    @Override
    public void notifyDataSetChanged() {
        this.items.clear();
        ArrayList suggestions = this.suggestions;
        int size = suggestions.size();
        // Example: 8 suggestions and 3 remote results give 5 + 3 rows; while a task is pending, 5
        // rows plus the more-results row; with no remote results, all 8.
        int count = Math.min(5, size);
        if (this.pendingTask != null) {
            this.items.addAll(suggestions.subList(0, count));
            this.items.add(new MoreResultsItem());
        } else {
            ArrayList filteredSuggestions = this.filteredSuggestions;
            this.items.addAll(suggestions.subList(0, filteredSuggestions.isEmpty() ? size : count));
            this.items.addAll(filteredSuggestions);
        }
        super.notifyDataSetChanged();



    }
}
