package guidance;

import java.util.EnumSet;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class EnabledFeatures {
    public final EnumSet enumSet;

    public EnabledFeatures(EnumSet enumSet) {
        this.enumSet = enumSet;
    }
}
