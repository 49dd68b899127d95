package stylecore;

import android.content.Context;

import belvador.ui.LabelProvider;

/**
 * The style title label read from the app's string resources (the same text
 * app.galbezo.ResourceStringProvider gives); read on each call so it follows the current locale.
 * Bound in Koin and handed to TripSettingsHolder as its second label source.
 */
public class ResourceTextProvider implements LabelProvider {
    public final Context context;

    public ResourceTextProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getLabel() {
        return context.getString(pl.welrira.market.R.string.style_title);
    }
}
