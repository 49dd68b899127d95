package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.net.server.ServerSession;
import app.settings.BaseSettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messages.ResourceException;

/**
 * Shared helper whose role is chosen by the constructor, like the other multi-role classes of the
 * app:
 * <ul>
 * <li>{@code (Function0 windowLength, Function1 keyOf)}: a time-ordered sample history that keeps
 * the items of the last window (the window length in the key's unit, usually milliseconds).</li>
 * <li>{@code (Context)}: keeps registered settings preferences showing their stored values.</li>
 * <li>{@code (String url)}: a server address (protocol, host, port) to connect to.</li>
 * <li>{@code (int 5)}: collects the work that a reply callback defers, to run it on the thread
 * that sent the request once the reply has been read.</li>
 * </ul>
 * The static methods show a resource error to the user.
 */
public class PacketSink {
    public final int kind;

    // ---- sample history --------------------------------------------------------------------

    /** Function0 giving how far back, in key units, items are kept. */
    public final Object windowLength;
    /** Function1 giving an item's key (its time). */
    public final Object keyOf;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    // ---- settings preferences --------------------------------------------------------------

    public final Context context;
    /** Registered preferences, each with whether its summary shows its value. */
    public final Map entries = new LinkedHashMap();
    /** The same map, under the name other screens use. */
    public final Map registered = entries;
    /** Keys of preferences looked up on the settings activity at each update. */
    private final List<String> keys = new ArrayList<>();

    // ---- server address --------------------------------------------------------------------

    public final String url;
    /** "socket", "http" or "https". */
    public final Object protocol;
    /** Same as {@link #protocol}. */
    public final Object scheme;
    /** Host name; empty when the address has none. */
    public final Object host;
    /** Port, or -1 when the address has none. */
    public final Object port;

    // ---- deferred reply work ---------------------------------------------------------------

    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public PacketSink(Function0 windowLength, Function1 keyOf) {
        this.kind = 1;
        this.windowLength = windowLength;
        this.keyOf = keyOf;
        this.context = null;
        this.url = null;
        this.protocol = this.scheme = this.host = this.port = null;
    }

    public PacketSink(Context context) {
        this.kind = 2;
        this.context = context;
        this.windowLength = this.keyOf = null;
        this.url = null;
        this.protocol = this.scheme = this.host = this.port = null;
    }

    public PacketSink(String url) {
        this.kind = 3;
        this.url = url;
        URI uri = URI.create(url);
        this.protocol = uri.getScheme();
        this.scheme = uri.getScheme();
        this.host = uri.getHost() != null ? uri.getHost() : "";
        this.port = Integer.valueOf(uri.getPort());
        this.context = null;
        this.windowLength = this.keyOf = null;
    }

    public PacketSink(int kind) {
        this.kind = kind;
        this.context = null;
        this.windowLength = this.keyOf = null;
        this.url = null;
        this.protocol = this.scheme = this.host = this.port = null;
    }

    // ---- sample history --------------------------------------------------------------------

    private long keyOf(Object item) {
        return ((Number) ((Function1) this.keyOf).invoke(item)).longValue();
    }

    /** Appends an item (items arrive in key order) and drops those older than the window. */
    public synchronized void push(Object item) {
        this.items.addLast(item);
        long oldest = keyOf(item) - ((Number) ((Function0) this.windowLength).invoke()).longValue();
        while (!this.items.isEmpty() && keyOf(this.items.peekFirst()) < oldest) {
            this.items.removeFirst();
        }
    }

    public void add(Object item) {
        push(item);
    }

    public void put(Object item) {
        push(item);
    }

    /** Items whose key is at least {@code from}, oldest first. */
    public synchronized List itemsFrom(long from) {
        ArrayList result = new ArrayList();
        for (Object item : this.items) {
            if (keyOf(item) >= from) {
                result.add(item);
            }
        }
        return result;
    }

    /** The kept item whose key is closest to {@code key}; null when nothing is kept. */
    public synchronized Object getAt(long key) {
        Object closest = null;
        long closestDistance = Long.MAX_VALUE;
        for (Object item : this.items) {
            long distance = Math.abs(keyOf(item) - key);
            if (distance < closestDistance) {
                closest = item;
                closestDistance = distance;
            }
        }
        return closest;
    }

    /** Items from {@code from} on; all kept items when it is null. */
    public synchronized List samplesSince(Long from) {
        return from == null ? new ArrayList(this.items) : itemsFrom(from.longValue());
    }

    /** Items whose key is greater than {@code after}. */
    public List entriesAfter(long after) {
        return itemsFrom(after + 1);
    }

    /** Same as {@link #samplesSince}; the newest item is the last. */
    public List getLatest(Long from) {
        return samplesSince(from);
    }

    // ---- settings preferences --------------------------------------------------------------

    /** Registers a preference (null is ignored); showValue makes its summary show its value. */
    public void register(Preference preference, boolean showValue) {
        if (preference != null) {
            this.entries.put(preference, Boolean.valueOf(showValue));
        }
    }

    public void track(Preference preference, boolean showValue) {
        register(preference, showValue);
    }

    public void add(Preference preference, boolean showValue) {
        register(preference, showValue);
    }

    /** Registers a preference by key, looked up on the settings activity at each update. */
    public void addKey(String key) {
        this.keys.add(key);
    }

    /** Shows the stored value in every registered preference. */
    public void refresh() {
        Iterator it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sync((Preference) entry.getKey(), (Boolean) entry.getValue());
        }
        if (this.context instanceof BaseSettingsActivity) {
            for (String key : this.keys) {
                Preference preference = ((BaseSettingsActivity) this.context).findPreference(key);
                if (preference != null) {
                    sync(preference, false);
                }
            }
        }
    }

    public void refreshAll() {
        refresh();
    }

    public void update() {
        refresh();
    }

    /** Shows one preference's stored value. */
    public static void updatePreference(Preference preference, boolean showValue) {
        sync(preference, showValue);
    }

    public static void refreshPreference(Preference preference, boolean showValue) {
        sync(preference, showValue);
    }

    public static void markModified(Preference preference, boolean showValue) {
        sync(preference, showValue);
    }

    public static void register(TwoStatePreference preference, boolean showValue) {
        sync(preference, showValue);
    }

    /**
     * Reads the preference's value from its shared preferences into the widget: the checked state
     * of a switch or checkbox, the value of a list or text entry (and, with showValue, its summary).
     */
    private static void sync(Preference preference, boolean showValue) {
        if (preference == null) {
            return;
        }
        SharedPreferences prefs = preference.getSharedPreferences();
        String key = preference.getKey();
        Object stored = prefs != null && key != null ? prefs.getAll().get(key) : null;
        if (preference instanceof TwoStatePreference) {
            if (stored instanceof Boolean) {
                ((TwoStatePreference) preference).setChecked((Boolean) stored);
            }
        } else if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            if (stored != null) {
                list.setValue(String.valueOf(stored));
            }
            if (showValue) {
                list.setSummary(list.getEntry());
            }
        } else if (preference instanceof EditTextPreference) {
            EditTextPreference text = (EditTextPreference) preference;
            if (stored != null) {
                text.setText(String.valueOf(stored));
            }
            if (showValue) {
                text.setSummary(text.getText());
            }
        }
    }

    // ---- deferred reply work ---------------------------------------------------------------

    /** Queues work a reply callback defers to the sending thread. */
    public synchronized void enqueue(Runnable work) {
        this.pending.addLast(work);
    }

    /** Runs the queued reply work in order, on the calling thread, after the reply was read. */
    public void drain(ServerSession session) {
        while (true) {
            Runnable work;
            synchronized (this) {
                work = this.pending.pollFirst();
            }
            if (work == null) {
                return;
            }
            work.run();
        }
    }

    public void flush(ServerSession session) {
        drain(session);
    }

    public void receive(ServerSession session) {
        drain(session);
    }

    public void waitFor(ServerSession session) {
        drain(session);
    }

    // ---- errors ----------------------------------------------------------------------------

    /** Shows the error's message in a toast, a long one when sticky. */
    public static void showError(ResourceException error, Context context, boolean sticky) {
        Toast.makeText(context, error.resolveMessage(context), sticky ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void reportError(ResourceException error, Context context, boolean sticky) {
        showError(error, context, sticky);
    }

    public static void load(ResourceException error, Context context, boolean sticky) {
        showError(error, context, sticky);
    }

    @Override
    public String toString() {
        return this.url != null ? this.url : super.toString();
    }
}
