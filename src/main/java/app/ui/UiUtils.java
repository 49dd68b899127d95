/*
 * Static helpers with no state of their own, shared across the UI code: hash-combining steps,
 * string joins, toast builders, Compose group and node helpers, null checks, and lookups from int
 * codes to fixed names. The Compose helpers act on the composer the caller passes and leave work
 * for the caller. cachedValue and its aliases leave a replace group open, and restoreNode writes a
 * key hash to the node being built, as LazyItemLambda uses it. Four of the string lookups throw
 * NullPointerException for an unknown code, while the two token lookups return the text "null".
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public abstract class UiUtils {
    /** Fills a resource template such as "Drive to %1$s" with one argument. */
    public static String format(String template, String argument) {
        // String.format uses the default locale, and a template that refers to a second argument,
        // such as "%2$s", throws MissingFormatArgumentException.
        return String.format(template, argument);
    }

    /**
     * Each hash helper is one step of a hash chain, (hash of value + running hash) * multiplier,
     * and int overflow wraps silently. For example, hashBoolean(0, 31, true) gives (1231 + 0) * 31
     * = 38161. Note that only hashDouble takes the value first; the others take the running hash
     * first.
     */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int hashFloat(int hash, float value, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Hashes the Function0 instance through its own hashCode, not anything it returns.
     */
    public static int hashObject(int hash, int multiplier, kotlin.jvm.functions.Function0 value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** Same as {@link #makeToast}. */
    public static Toast withView(Context context, int duration, View view) {
        return makeToast(context, duration, view);
    }

    public static Toast makeToast(Context context, int duration, View view) {
        // The toast is only built; the caller still has to call show(). duration should be
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(view);
        return toast;
    }

    /**
     * Draws a drawable resource as an icon. The content description is read from descriptionRes,
     * or left out when it is null or at its default (bit 1 of defaults). Restartable: recomposes
     * through {@link app.ui.components.IconSizeContent} with the same arguments.
     */
    public static void ResourceIcon(int iconRes, Integer descriptionRes, runtime.Composer composer, int changed, int defaults) {
        runtime.Composer c = composer.startRestartGroup(-1352483517);
        Integer description = (defaults & 2) != 0 ? null : descriptionRes;
        int dirty = changed;
        // Bits 1-2 of changed cover iconRes: when they are 0 the composer compares the id,
        // recording 4 if it changed and 2 if not. The description gets the same treatment below
        // with 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= c.changed(iconRes) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            // 48 sets bit 16, which the skip test reads as unchanged, so a defaulted description
            // never forces the body to run.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= c.changed(description) ? 32 : 16;
        }
        // Skips when bit 0 is clear and both arguments are unchanged. With changed 0, defaults 2
        // and an unchanged iconRes, dirty is 2 | 48 = 50, and 50 & 19 = 18, so the call is skipped
        // while the composer is skipping.
        if ((dirty & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The string is looked up only when a description id is present; otherwise the icon is
            // drawn with null text.
            String text = description == null ? null
                    : androidx.compose.ui.res.StringResources_androidKt.stringResource(description.intValue(), c.real, 0);
            // Modifier and tint left at their defaults (bits 2 and 3).
            app.calendar.jobs.l1_2.a(app.compose.MapScreensKt.painterResource(iconRes, c), text, null, 0L, c, 0, 12);
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope gets a block
        // that re-runs this call.
        runtime.ComposeScope scope = c.endRestartGroup();
        if (scope != null) {
            // The block keeps the original descriptionRes and defaults rather than the resolved
            // description, so bit 1 is applied again on restart.
            scope.block = new app.ui.components.IconSizeContent(iconRes, descriptionRes, changed, defaults);
        }
    }

    /**
     * Ends the current group with value before opening the replace group, so the new group follows
     * the closed one as a sibling rather than nesting inside it. The caller must close the
     * returned group later, and it receives the value remembered in that group.
     */
    public static Object cachedValue(int key, runtime.Composer composer, boolean value) {
        composer.end(value);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * {@link #cachedValue} for the minified composer: closes the current group with the given
     * flag, opens a replace group under key, and returns that group's remembered value, or
     * {@link w0.l_2#a} when the slot holds nothing yet.
     */
    public static Object reopenGroup(int key, w0.o_2 composer, boolean value) {
        composer.p(value);
        composer.R(key);
        return composer.H();
    }

    /** {@link #cachedValue} under the name the map card composables call it by. */
    public static Object groupRememberedValue(int key, runtime.Composer composer, boolean value) {
        return cachedValue(key, composer, value);
    }

    /** {@link #cachedValue} under the name the checkbox list composables call it by. */
    public static Object restartReplaceGroup(int key, runtime.Composer composer, boolean value) {
        return cachedValue(key, composer, value);
    }

    /** Joins four strings in order: {@link #concatFour}. */
    public static String concat(String first, String second, String third, String fourth) {
        return concatFour(first, second, third, fourth);
    }

    /** A toast showing the given view: {@link #makeToast}. */
    public static Toast customToast(Context context, int duration, View view) {
        return makeToast(context, duration, view);
    }

    /**
     * The prefix comes first even though it is the second argument: concatObject(7, "n=") gives
     * "n=7", and a null value appends "null".
     */
    public static String concatObject(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * new StringBuilder(first) throws NullPointerException for a null first, while a null second
     * is appended as "null".
     */
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Appends to the caller's builder in place and returns the builder's whole content, not only
     * the added part. A builder holding "x=", with 1.5f and 'm', returns "x=1.5m".
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void requireNonNull(int value, String message) {
        // Only 0 fails; any nonzero value passes.
        if (value == 0) {
            // Throws the NPE naming that parameter; the helper's own frames are removed from the
            // stack trace, so it points at the caller.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, message);
        }
    }

    public static void logError(int code, String prefix, String tag) {
        // Logs at warning level under tag; prefix "code " with 7 gives the message "code 7".
        android.util.Log.w(tag, new StringBuilder(prefix).append(code).toString());
    }

    public static void restoreNode(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        // The hash is remembered before the setter runs, so a caller that compares
        // rememberedValue() with the current hash, as LazyItemLambda does, will not write the same
        // hash twice.
        composer.updateRememberedValue(key);
        composer.apply(node, block);
    }

    // The same step under the other names the app's layout code calls it by: the layout node
    // gets the group's composite key hash through the node's key hash setter.

    public static void setCompositeKeyHash(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        restoreNode(key, composer, node, block);
    }

    public static void applyCompositeKeyHash(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        restoreNode(key, composer, node, block);
    }

    public static void applyCompoundKeyHash(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        restoreNode(key, composer, node, block);
    }

    public static void updateCompositeKeyHash(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        restoreNode(key, composer, node, block);
    }

    public static void updateCompositeKey(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        restoreNode(key, composer, node, block);
    }

    public static void updateKeyHash(int key, runtime.Composer composer, int node, kotlin.jvm.functions.Function2 block) {
        restoreNode(key, composer, node, block);
    }

    /**
     * Appends in place and returns nothing, so the caller reads the builder afterwards.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concatStrings(String first, String second) {
        // Unlike concat, + turns a null argument into "null" instead of throwing.
        return first + second;
    }

    public static void checkNotNullMessage(int value, String message) {
        if (value == 0) {
            // The message is built from the parameter name, so "view" gives "view must not be
            // null". Unlike requireNonNull, the exception is thrown here, so this method appears
            // in the stack trace.
            NullPointerException e = new NullPointerException(concatStrings(message, " must not be null"));
            throw e;
        }
    }

    public static String getEventName(int code) {
        // Codes 1 to 45 each map to one event name; any other code reaches throw null, which
        // throws NullPointerException.
        switch (code) {
            case 1: return "ZOOM_IN";
            case 2: return "ZOOM_OUT";
            case 3: return "PINCH_ZOOM_IN";
            case 4: return "PINCH_ZOOM_OUT";
            case 5: return "CB";
            case 6: return "SOUND";
            case 7: return "TRACK";
            case 8: return "MENU";
            case 9: return "MY_ACCOUNT";
            case 10: return "STATS";
            case 11: return "LINK4";
            case 12: return "LINK4_CASHBACK";
            case 13: return "PZU";
            case 14: return "LINK4_CASHBACK_TRIAL";
            case 15: return "SHOP";
            case 16: return "SETTINGS";
            case 17: return "HELP";
            case 18: return "RATE_APP";
            case 19: return "SHOWN";
            case 20: return "CLICKED";
            case 21: return "CANCELLED";
            case 22: return "POSITION_TRACKING";
            case 23: return "VOICES";
            case 24: return "OK";
            case 25: return "CANCEL";
            case 26: return "PAY_WITH_SMS";
            case 27: return "BUY";
            case 28: return "ROUTE_SETTINGS";
            case 29: return "OPTIMIZE";
            case 30: return "PURCHASE";
            case 31: return "NO_DATA";
            case 32: return "LEGACY_DOWNLOAD";
            case 33: return "LEGACY_LATER";
            case 34: return "CB_WARNINGS_MENU_CHANGE";
            case 35: return "MORE_PARKINGS_CLICK";
            case 36: return "OPEN_GL_UNAVAILABLE";
            case 37: return "SERVICE_DISPLAYED";
            case 38: return "START_REGISTRATION_FLOW";
            case 39: return "FILL_DATA_SCREEN";
            case 40: return "REGISTRATION_SUCCESSFUL";
            case 41: return "ACCEPT_EULA";
            case 42: return "MARKETING_SCREEN";
            case 43: return "USER_CREATION_REQUESTED";
            case 44: return "SERVICE_CODE";
            case 45: return "AS";
            default: throw null;
        }
    }

    public static String getScreenName(int code) {
        // Codes 1 to 19 map to screen names; any other code throws NullPointerException through
        // throw null.
        switch (code) {
            case 1: return "MAP_SCREEN";
            case 2: return "NAVIGATION_SCREEN";
            case 3: return "PLANNER";
            case 4: return "MENU";
            case 5: return "MY_ACCOUNT";
            case 6: return "GCM";
            case 7: return "POST_REGISTRATION";
            case 8: return "SERVICE_CODE";
            case 9: return "BY_ONLINE";
            case 10: return "GOOGLE_PLAY";
            case 11: return "NO_DATA";
            case 12: return "INSTALL_10P";
            case 13: return "CB_WARNING_MENU_STYLE";
            case 14: return "POINT_DETAILS";
            case 15: return "ROUTE_DETAILS";
            case 16: return "MAP_SETTINGS";
            case 17: return "RATING";
            case 18: return "BUY_SERVICES";
            case 19: return "REGISTRATION";
            default: throw null;
        }
    }

    public static String getAlignmentName(int code) {
        // Codes 1 to 9 map to alignment names; any other code throws NullPointerException.
        switch (code) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    public static String getTokenTypeName(int code) {
        // Codes outside 1 to 9 return the text "null", not a null reference and not an exception.
        switch (code) {
            case 1: return "ARRAY";
            case 2: return "BINARY";
            case 3: return "BOOLEAN";
            case 4: return "MISSING";
            case 5: return "NULL";
            case 6: return "NUMBER";
            case 7: return "OBJECT";
            case 8: return "POJO";
            case 9: return "STRING";
            default: return "null";
        }
    }

    public static String getJsonTokenName(int code) {
        // Same fallback as getTokenTypeName: codes outside 1 to 10 give the text "null".
        switch (code) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    /**
     * Maps a list row to its row type code: 5 for an info row, 4 for a choice row, 3 for an icon
     * row, 2 for a link row; any other entry, including null, gives 1.
     */
    public static int getTypeCode(app.items.EntryItem type) {
        // The checks run in this order, so an entry that is an instance of more than one of these
        // types gets the first matching code.
        if (type instanceof app.items.InfoItem) {
            return 5;
        } else if (type instanceof app.items.ChoiceItem) {
            return 4;
        } else if (type instanceof app.items.IconItem) {
            return 3;
        } else if (type instanceof app.items.LinkItem) {
            return 2;
        }
        return 1;
    }

    public static String getPolishKey(int code) {
        // Codes 1 to 55 map to fixed Polish key strings, returned exactly as written, including
        // the non-ASCII letters. Any other code throws NullPointerException.
        switch (code) {
            case 1: return "zgłoś_";
            case 2: return "zamknij";
            case 3: return "wyłącz";
            case 4: return "włącz";
            case 5: return "włącz_dźwięk";
            case 6: return "włącz_tylko_ostrzeżenia";
            case 7: return "wyłącz_dźwięk";
            case 8: return "wyszukaj";
            case 9: return "wyszukaj_wzdłuż_trasy";
            case 10: return "dzień_noc";
            case 11: return "widok_3d_2d";
            case 12: return "wyświetlane_kategorie_POI";
            case 13: return "SOS";
            case 14: return "pokaż_ukryj_traffic";
            case 15: return "zadzwoń";
            case 16: return "pokaż_legendę_traffic";
            case 17: return "pokaż_ukryj_ikony";
            case 18: return "przelicz_trasę";
            case 19: return "opis_trasy";
            case 20: return "ekran_HUD";
            case 21: return "pomiń_punkt_pośredni";
            case 22: return "wyślij_czas_dojazdu";
            case 23: return "omiń_korek";
            case 24: return "zadzwoń_na_infolinię_GDDKiA";
            case 25: return "mój_profil";
            case 26: return "moje_zgody";
            case 27: return "moje_usługi";
            case 28: return "kod";
            case 29: return "fb";
            case 30: return "wiadomości";
            case 31: return "regulamin_aplikacji";
            case 32: return "polityka_prywatnosci";
            case 33: return "link4";
            case 34: return "link4_kasa_wraca";
            case 35: return "autoswiat";
            case 36: return "pzu";
            case 37: return "punkty";
            case 38: return "ranking";
            case 39: return "zakup";
            case 40: return "głosy";
            case 41: return "co_nowego";
            case 42: return "o_programie";
            case 43: return "wezwij_pomoc";
            case 44: return "odjazd";
            case 45: return "typ_trasy";
            case 46: return "inne_trasy";
            case 47: return "omijanie_odcinków_płatnych";
            case 48: return "widok_listy";
            case 49: return "widok_siatki";
            case 50: return "potwierdzenie_zakupu_";
            case 51: return "anulowanie_zakupu_";
            case 52: return "Wstecz";
            case 53: return "Pomiń";
            case 54: return "Podano_kod_usługi";
            case 55: return "Usunięto_kod_usługi";
            default: throw null;
        }
    }
}
