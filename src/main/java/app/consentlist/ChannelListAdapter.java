package app.consentlist;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrira.ui.activity.menus.settings.MyConsentsActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.delay.Response;
import app.map.startup.CallbackDispatcher;
import app.menu.ConsentViewHolder;
import app.settings.prefs.PackagePreferenceStore;

/**
 * The consents screen list: one row per consent, each bound by a ConsentViewHolder (master
 * checkbox, description, channel list and footer). Items are Response consents or wrappers that
 * MyConsentsActivity.unwrapConsents turns back into their Response.
 */
public final class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.RowHolder> {
    /** The rows, in display order. */
    public final ArrayList items;
    /** Same list as items. */
    public final ArrayList entries;
    public final PackagePreferenceStore preferences;
    public final MyConsentsActivity activity;
    public final CallbackDispatcher popupHandler;
    /** Main-thread handler used to post deferred refreshes; container is the same handler. */
    public final Handler handler;
    public final Handler container;

    public ChannelListAdapter(ArrayList items, PackagePreferenceStore preferences, MyConsentsActivity activity, CallbackDispatcher popupHandler, Handler handler) {
        this.items = items;
        this.entries = items;
        this.preferences = preferences;
        this.activity = activity;
        this.popupHandler = popupHandler;
        this.handler = handler;
        this.container = handler;
    }

    /** Rebinds every row, for example after a consent changed elsewhere. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(pl.welrira.market.R.layout.my_consents_item, parent, false);
        return new RowHolder(view, new ConsentViewHolder(view, this.activity, this, this.popupHandler));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = this.items.get(position);
        Response consent;
        if (item instanceof Response) {
            consent = (Response) item;
        } else {
            ArrayList unwrapped = MyConsentsActivity.unwrapConsents(new ArrayList(Collections.singletonList(item)));
            consent = unwrapped.isEmpty() ? null : (Response) unwrapped.get(0);
        }
        if (consent != null) {
            holder.binder.bindConsent(consent);
        }
    }

    /** RecyclerView holder of one row; the binding itself is done by the ConsentViewHolder. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ConsentViewHolder binder;

        public RowHolder(View itemView, ConsentViewHolder binder) {
            super(itemView);
            this.binder = binder;
        }
    }
}
