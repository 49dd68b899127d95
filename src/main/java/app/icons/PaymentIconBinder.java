package app.icons;

import android.widget.ImageView;
import android.widget.TextView;

import app.icon.cache.IconRenderer;

import java.util.Collections;
import java.util.Map;

/**
 * Puts the icon of a payment method type into an option button: the bundled drawable for the
 * type's code from {@link #fallbackIcons}, marked selected or not. {@link #iconSource} is the
 * payment-type icon set of the server the screen resolved; the bundled drawables stand in for it.
 */
public final class PaymentIconBinder {
    /** The server's payment-type icon set, or null when none was resolved. */
    public IconRenderer iconSource;
    /** Drawable resource of each payment type code. */
    public Map<Integer, Integer> fallbackIcons = Collections.emptyMap();

    /**
     * Shows the icon of the type code in the view (cleared for an unknown code) and marks the
     * icon and its label, when there is one, as selected or not.
     */
    public void bindIcon(ImageView icon, int typeCode, TextView label, boolean selected) {
        Integer resource = fallbackIcons == null ? null : fallbackIcons.get(typeCode);
        if (resource != null) {
            icon.setImageResource(resource);
        } else {
            icon.setImageDrawable(null);
        }
        icon.setSelected(selected);
        if (label != null) {
            label.setSelected(selected);
        }
    }
}
