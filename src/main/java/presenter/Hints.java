package presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import prefs.HintPreferences;

/** One-time hints of the map screen; each is shown until it was saved as shown. */
public final class Hints {
    public enum Type {
        MAP_MENU_HINT
    }

    private Hints() {
    }

    public static boolean shouldShow(Type hint, Context context) {
        return !load(new HintPreferences(context)).contains(hint);
    }

    /** The hints shown so far. */
    public static ArrayList<Type> load(HintPreferences preferences) {
        ArrayList<Type> shown = new ArrayList<>();
        for (String name : preferences.preferences.getStringSet("shown", new HashSet<>())) {
            try {
                shown.add(Type.valueOf(name));
            } catch (IllegalArgumentException ignored) {
                // a hint of an older version
            }
        }
        return shown;
    }

    public static void save(HintPreferences preferences, ArrayList<?> shown) {
        Set<String> names = new HashSet<>();
        for (Object hint : shown) {
            names.add(((Type) hint).name());
        }
        preferences.preferences.edit().putStringSet("shown", names).apply();
    }
}
