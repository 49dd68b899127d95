package androidx.databinding;

import android.content.Context;

import app.binding.BindingProvider;

/** Factory of the app's {@link BindingProvider} (screen density) for a context. */
public final class BindingProviders {

    private BindingProviders() {
    }

    /** The density of the context's display metrics. */
    public static BindingProvider from(Context context) {
        return new BindingProvider(context.getResources().getDisplayMetrics().density);
    }
}
