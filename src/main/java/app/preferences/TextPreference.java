/*
 * Gives a preference whose summary is whatever text was last passed to setText, with its title
 * resource fixed and -1 passed for type and heading.
 */
package app.preferences;

import android.content.Context;
import app.contacts.ContactsStorage;
import app.support.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TextPreference extends ContactsStorage {
    public String text = null;

    public TextPreference( int key) {
        super(-1, key, 2131952862, -1);
    }

    @Override
    public final String getSummary(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null and empty text both give a null summary.
        if (StringUtils.isNotEmpty(text)) {
            return text;
        }
        return null;
    }

    @Override
    public final boolean hasSummary() {
        return StringUtils.isNotEmpty(null) || super.hasSummary();
    }

    @Override
    public final void setText(String value) {
        text = value;
    }
}
