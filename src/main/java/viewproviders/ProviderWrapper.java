package viewproviders;

import android.content.Context;
import android.view.View;

/**
 * Wraps a {@link ViewProvider}; the variant selects how the wrapped provider is used. Variant 0
 * passes every request straight to it.
 */
public final class ProviderWrapper implements ViewProvider {
    public final ViewProvider provider;
    public final int variant;

    public ProviderWrapper(ViewProvider provider, int variant) {
        this.provider = provider;
        this.variant = variant;
    }

    @Override
    public View createView(Context context) {
        return this.provider.createView(context);
    }
}
