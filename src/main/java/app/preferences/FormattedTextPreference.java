/*
 * Gives a preference whose summary is its summary string resource used as a format pattern and
 * filled with one fixed string resource.
 */
package app.preferences;

import android.content.Context;
import app.contacts.ContactsStorage;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FormattedTextPreference extends ContactsStorage {
    public FormattedTextPreference( int type, int key, int title, int headingId ) {
        super(type, key, title, headingId);
    }

    @Override
    public final String getSummary( final Context context ) {
        Intrinsics.checkNotNullParameter(context, "context");
        // summaryResId is inherited; zero or a negative id means no summary, so null is returned.
        if ( summaryResId > 0 ) {
            String format = context.getString(summaryResId);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            // Arrays.copyOf with length 1 passes the single argument through unchanged, so it
            // fills the pattern's first placeholder.
            return String.format(format, Arrays.copyOf(new Object[]{context.getString(2131951729)}, 1));
        }
        return null;
    }
}
