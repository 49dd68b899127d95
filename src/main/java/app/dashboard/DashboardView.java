package app.dashboard;

/** A dashboard list view: remembers the entry picked last and tells its listener about it. */
public class DashboardView {
    /** Hears which entry was picked and where it sits in the list. */
    public interface EntryListener {
        void onEntry(DashboardEntry entry, int position);
    }

    public EntryListener listener;
    public DashboardEntry selected;
    public int selectedPosition = -1;

    /** Handles the user picking the entry at position in the view's list. */
    public static void handleEntry(DashboardView view, DashboardEntry entry, int position) {
        view.selected = entry;
        view.selectedPosition = position;
        EntryListener listener = view.listener;
        if (listener != null) {
            listener.onEntry(entry, position);
        }
    }
}
