/*
 * Supplies a label by reading one string resource from the held context on every call, so the
 * result follows the context's current configuration.
 */
package app.lannetra;

import android.content.Context;

import belvador.ui.LabelProvider;

public final class ResourceStringProvider implements LabelProvider {
    public final Context context;

    public ResourceStringProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getLabel() {
        String string = this.context.getString(2131952829);
        return string;
    }
}
