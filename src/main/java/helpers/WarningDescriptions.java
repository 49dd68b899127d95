package helpers;

import android.content.res.Resources;

import app.model.WarningType;
import app.model.WarningTypes;
import app.poi.PoiProvider;

/**
 * Turns a warning type id into the name shown and logged for it, the same way the warnings view
 * model names its warnings.
 */
public final class WarningDescriptions {
    private WarningDescriptions() {
    }

    /**
     * Types 32 and 33 share one fixed resource string. Any other type uses the name from the
     * server's warning type catalogue, or "" when the catalogue, the type or its name is missing.
     */
    public static String describe(int typeId, PoiProvider provider, Resources resources) {
        short warningType = (short) typeId;
        if (warningType == 32 || warningType == 33) {
            return resources.getString(pl.welrira.market.R.string.warnings_view_model_impl_text);
        }
        WarningTypes types = provider.getSearchConfig();
        if (types != null) {
            WarningType type = types.findWarningTypeById(typeId);
            if (type != null && type.name != null) {
                return type.name;
            }
        }
        return "";
    }
}
