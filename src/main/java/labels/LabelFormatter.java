package labels;

import android.content.res.Resources;
import app.settings.prefs.PackagePreferenceStore;
import prefs.UnitFormatter;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class LabelFormatter {
    public final Resources resources;
    public final PackagePreferenceStore packagePreferenceStore;
    public final UnitFormatter unitFormatter;

    public LabelFormatter(Resources resources, PackagePreferenceStore packagePreferenceStore, UnitFormatter unitFormatter) {
        this.resources = resources;
        this.packagePreferenceStore = packagePreferenceStore;
        this.unitFormatter = unitFormatter;
    }
}
