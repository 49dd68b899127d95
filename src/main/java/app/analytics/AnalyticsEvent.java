/*
 * Builds a Google Analytics event hit from integer ids and sends it through a tracker that the
 * subclass chooses. Callers set category, action and label on the shared builder with the apply
 * methods. Each apply method maps its id to a fixed string, sets it, and returns finish(). In the
 * subclasses shown, finish() returns the event itself, so calls can be chained. send() then looks
 * up the tracker for trackerType() in TrackerRegistry and sends the built hit. The order of
 * setting does not matter, and a later call for the same field sets it again.
 */
package app.analytics;

import app.ui.UiUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.navigation2.DebugFlags;

import java.util.EnumMap;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AnalyticsEvent {
    public static final Logger LOG = LoggerFactory.getLogger(AnalyticsEvent.class);

    /**
     * Holds the fields set so far; send() and toString() both build from it, so toString() shows
     * the current state whether it is called before or after sending.
     */
    public final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

    /**
     * Value that every apply method returns after setting its field; both subclasses shown return
     * this, which allows chained calls.
     */
    public abstract Object finish();

    /**
     * Chooses the key that send() looks up in TrackerRegistry.trackers, so each returned type
     * needs a registered tracker once the map is non-empty.
     */
    public abstract AnalyticsTracker trackerType();

    /**
     * Maps ids 1 to 19 to fixed category strings; for example, applyCategory(3) sets the category
     * to "planner" and returns finish(). Unlike the other apply methods, it is not final, so a
     * subclass may override it.
     */
    public Object applyCategory(final int categoryId) {
        final String category;
        switch (categoryId) {
            case 1:
                category = "ekran_mapy";
                break;
            case 2:
                category = "ekran_nawigacji";
                break;
            case 3:
                category = "planner";
                break;
            case 4:
                category = "menu";
                break;
            case 5:
                category = "moje_konto";
                break;
            case 6:
                category = "GCM";
                break;
            case 7:
                category = "zachęta_po_rejestracji";
                break;
            case 8:
                category = "kod_usługi";
                break;
            case 9:
                category = "kup_online";
                break;
            case 10:
                category = "google_play";
                break;
            case 11:
                category = "BRAK_DANYCH";
                break;
            case 12:
                category = "install_10p";
                break;
            case 13:
                category = "wybror_wygladu_menu_zglos";
                break;
            case 14:
                category = "Point_details";
                break;
            case 15:
                category = "Route_details";
                break;
            case 16:
                category = "Map_settings";
                break;
            case 17:
                category = "Rating";
                break;
            case 18:
                category = "Zakupy";
                break;
            case 19:
                category = "Rejestracja";
                break;
            default:
                // Any id outside 1..19, including 0 and negatives, throws NullPointerException
                // before the builder is touched, so the earlier category stays in place.
                throw null;
        }
        builder.setCategory(category);
        return finish();
    }

    /**
     * Same pattern as applyCategory, for action ids 1 to 45; for example, applyAction(2) sets
     * "zoom_out".
     */
    public final Object applyAction(final int actionId) {
        final String action;
        switch (actionId) {
            case 1:
                action = "zoom_in";
                break;
            case 2:
                action = "zoom_out";
                break;
            case 3:
                action = "pinch_zoom_in";
                break;
            case 4:
                action = "pinch_zoom_out";
                break;
            case 5:
                action = "cb";
                break;
            case 6:
                action = "dźwięk";
                break;
            case 7:
                action = "śledź";
                break;
            case 8:
                action = "menu";
                break;
            case 9:
                action = "moje_konto";
                break;
            case 10:
                action = "statystyki";
                break;
            case 11:
                action = "link4";
                break;
            case 12:
                action = "link4_kasa_wraca";
                break;
            case 13:
                action = "pzu";
                break;
            case 14:
                action = "link4_kasa_wraca_trial";
                break;
            case 15:
                action = "sklep";
                break;
            case 16:
                action = "ustawienia";
                break;
            case 17:
                action = "pomoc";
                break;
            case 18:
                action = "oceń_aplikacje";
                break;
            case 19:
                action = "wyświetlenie";
                break;
            case 20:
                action = "kliknięcie";
                break;
            case 21:
                action = "zamknięcie";
                break;
            case 22:
                action = "śledzenie_pozycji";
                break;
            case 23:
                action = "głosy";
                break;
            case 24:
                action = "ok";
                break;
            case 25:
                action = "cancel";
                break;
            case 26:
                action = "zapłać_przez_SMS";
                break;
            case 27:
                action = "kup";
                break;
            case 28:
                action = "ustawienia_trasy";
                break;
            case 29:
                action = "optymalizuj";
                break;
            case 30:
                action = "zakup";
                break;
            case 31:
                action = "BRAK_DANYCH";
                break;
            case 32:
                action = "10P_download";
                break;
            case 33:
                action = "10P_later";
                break;
            case 34:
                action = "zmiana";
                break;
            case 35:
                action = "More_parkings_click";
                break;
            case 36:
                action = "open_gl_unavailable";
                break;
            case 37:
                action = "Usługa";
                break;
            case 38:
                action = "Początek_procesu_rejestracji";
                break;
            case 39:
                action = "Ekran_uzupełnienia_danych";
                break;
            case 40:
                action = "Rejestracja_zakończona";
                break;
            case 41:
                action = "Akceptacja_regulaminu";
                break;
            case 42:
                action = "Ekran_marketingowy";
                break;
            case 43:
                action = "Tworzenie_użytkownika";
                break;
            case 44:
                action = "Wprowadź_kod_usługi";
                break;
            case 45:
                action = "auto_swiat";
                break;
            default:
                // An id outside 1..45 throws NullPointerException and leaves the builder's action
                // unchanged.
                throw null;
        }
        builder.setAction(action);
        return finish();
    }

    /**
     * The label does not come from a local table; it is whatever UiUtils.getPolishKey returns for
     * the id, set unchanged.
     */
    public final Object applyLabel(final int label) {
        final String polishKey = UiUtils.getPolishKey(label);
        builder.setLabel(polishKey);
        return finish();
    }

    public final void send() {
        final TrackerRegistry registry = TrackerRegistry.INSTANCE;
        final EnumMap trackers = TrackerRegistry.trackers;
        // With no trackers registered at all, the event is dropped without an error and logged
        // only when DebugFlags.debugMode is on.
        if (trackers.isEmpty()) {
            if (DebugFlags.debugMode) {
                LOG.info("Tracker not initialized");
            }
            return;
        }

        final AnalyticsTracker trackerType = trackerType();
        final Tracker tracker;
        // The lookup holds the lock of TrackerRegistry.INSTANCE, so code that changes the map
        // while holding the same lock cannot interleave with it.
        synchronized (registry) {
            tracker = (Tracker) trackers.get(trackerType);
        }
        // If the map has entries but none for this event's type, tracker is null here and this
        // call throws NullPointerException.
        tracker.send(builder.build());
    }

    @Override
    public String toString() {
        // Builds the hit and reads back the category, action and label entries by their Analytics
        // parameter keys; a field that was never set prints as null.
        final HashMap map = (HashMap) builder.build();
        final String ca = (String) map.get("&ec");
        final String act = (String) map.get("&ea");
        final String lab = (String) map.get("&el");
        return "[CATEGORY]: " + ca + ", [ACTION]: " + act + ", [LABEL]: " + lab;
    }

    /** Sets the event category (same as {@link #applyCategory}). GUESS: startup's "level". */
    public final Object setLevel(final int level) {
        return applyCategory(level);
    }

    /** Sets the event action (same as {@link #applyAction}). GUESS: startup's "limit". */
    public final Object setLimit(final int limit) {
        return applyAction(limit);
    }

    /** Sends the built event (same as {@link #send()}). */
    public final void apply() {
        send();
    }
}
