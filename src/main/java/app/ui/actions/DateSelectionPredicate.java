/*
 * Adapts a predicate over day-truncated Instants to Material3's SelectableDates, so a date picker
 * asks isSelectable about each day.
 */
package app.ui.actions;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import androidx.compose.material3.SelectableDates;

public final class DateSelectionPredicate implements SelectableDates {
    public final kotlin.jvm.functions.Function1 isSelectable;

    public DateSelectionPredicate(kotlin.jvm.functions.Function1 isSelectable) {
        this.isSelectable = isSelectable;
    }

    @Override
    public final boolean isSelectableDate(long millis) {
        // Truncating to DAYS cuts to midnight UTC, because Instant has no zone: 129600000 ms (36
        // h) becomes 86400000 ms, so any time within a UTC day maps to one value.
        Instant instant = new Date(millis).toInstant().truncatedTo(ChronoUnit.DAYS);
        // The predicate must return a non-null Boolean; the cast and unboxing throw otherwise.
        return ((Boolean) this.isSelectable.invoke(instant)).booleanValue();
    }
}
