package matching;

import com.pellevio.util.Matcher;

import java.text.Collator;
import java.util.Locale;

import location.LocationRef;

/**
 * Matches places by name against a pattern matcher and orders them by name (locale collation,
 * case-insensitive), nameless places last.
 */
public class LocationMatcher {
    private final Collator collator = Collator.getInstance(Locale.getDefault());

    public LocationMatcher() {
        collator.setStrength(Collator.SECONDARY);
    }

    public int compare(LocationRef o1, LocationRef o2) {
        String n1 = o1 != null ? o1.getName() : null;
        String n2 = o2 != null ? o2.getName() : null;
        if (n1 == null || n2 == null) {
            return n1 == null ? (n2 == null ? 0 : 1) : -1;
        }
        return collator.compare(n1, n2);
    }

    /** The pattern's match index in the place's name, or -1 when it does not match. */
    public int match(Matcher matcher, LocationRef location) {
        if (location == null || location.getName() == null) {
            return -1;
        }
        return matcher.match(location.getName());
    }
}
