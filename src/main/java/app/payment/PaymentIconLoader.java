package app.payment;

import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView;

import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import app.ui2.DrawableResolver;

/**
 * Puts a payment method's icon (a server icon id of the payment-type icon set) into an image view,
 * scaled to the given size.
 */
public final class PaymentIconLoader {
    public final DrawableResolver resolver;

    public PaymentIconLoader(DrawableResolver resolver) {
        this.resolver = resolver;
    }

    /** Shows the icon, or clears the view when the icon can't be resolved. */
    public final void loadImage(ImageView view, int iconId, Size size, boolean selected) {
        Drawable drawable = this.resolver.getDrawable(IconDescriptor.of(iconId, IconType.PAYMENT_TYPE));
        if (drawable != null) {
            drawable.setBounds(0, 0, size.getWidth(), size.getHeight());
        }
        view.setImageDrawable(drawable);
        view.setSelected(selected);
    }
}
