package com.welrira.view;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The drop-down list of {@link EditableSpinner}: the e-mail addresses known on the device, then one
 * last entry that lets the user type another address. Choosing that last entry makes the spinner's
 * editor editable ({@link #isValidPosition}); choosing a known address fills the editor with it.
 * Typed text is matched against the known addresses on {@link #executor} ({@link #filter}), and the
 * list shows the matches first.
 */
public class SlidingPanel extends BaseAdapter {

    /** Told when a filter pass is done; every method has an empty default. */
    public interface Callback {
        /** Called on the main thread with the known addresses that start with the typed text. */
        default void onFiltered(String text, List<String> matches) {
        }
    }

    /** Runs the matching of typed text, off the main thread. */
    public final Executor executor;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> emails;
    private final String otherEntryLabel;
    private List<String> shown;

    /**
     * @param emails the addresses known on the device
     * @param otherEntryLabel the text of the last entry, the one for typing another address
     */
    public SlidingPanel(List<String> emails, String otherEntryLabel) {
        this(emails, otherEntryLabel, Executors.newSingleThreadExecutor());
    }

    public SlidingPanel(List<String> emails, String otherEntryLabel, Executor executor) {
        this.emails = new ArrayList<>(emails);
        this.otherEntryLabel = otherEntryLabel;
        this.executor = executor;
        this.shown = Collections.unmodifiableList(new ArrayList<>(emails));
    }

    /**
     * Whether {@code position} is the entry for typing another address (the last one), where the
     * spinner's own editor text is the value.
     */
    public boolean isValidPosition(int position) {
        return position == shown.size();
    }

    /** The address of a known entry; null for the typing entry or a position out of range. */
    public String getItemText(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    /** The known addresses that start with {@code text} (ignoring case); all of them for blank text. */
    public List<String> matches(String text) {
        String prefix = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<String> result = new ArrayList<>();
        for (String email : emails) {
            if (prefix.isEmpty() || email.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                result.add(email);
            }
        }
        return result;
    }

    /**
     * Matches {@code text} against the known addresses (meant to run on {@link #executor}), then on
     * the main thread shows the matches first in the list and tells {@code callback}.
     */
    public Runnable filter(final String text, final Callback callback) {
        return new Runnable() {
            @Override
            public void run() {
                final List<String> found = matches(text);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<String> ordered = new ArrayList<>(found);
                        for (String email : emails) {
                            if (!ordered.contains(email)) {
                                ordered.add(email);
                            }
                        }
                        shown = Collections.unmodifiableList(ordered);
                        notifyDataSetChanged();
                        if (callback != null) {
                            callback.onFiltered(text, found);
                        }
                    }
                });
            }
        };
    }

    @Override
    public int getCount() {
        return shown.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return isValidPosition(position) ? otherEntryLabel : getItemText(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        Object item = getItem(position);
        text.setText(item == null ? "" : item.toString());
        return view;
    }
}
