package permission;

import app.model.ViewType;
import app.settings.prefs.SettingKey;

import android.content.res.Resources;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The network permissions the server grants, each covering a set of {@link ViewType} codes. A
 * grant is kept in {@link PermissionStore} as a boolean under the constant's name; the rejection
 * reasons of a permission are kept under the entry name of its resource, so the two never share a
 * key. IGNORED_TYPES collects the view types that need no permission and is never stored.
 */
public enum NetworkPermission implements SettingKey {
    /** Driving-style analysis (the TT variant). */
    DRIVING_STYLE(com.welrira.R.string.my_driving_style, ViewType.TT_UBI_NE, ViewType.TT_STATUS),
    /** Usage-based insurance driving style (the Link4 variant). */
    UBI_DRIVING_STYLE(com.welrira.R.string.link4_variant_driving_style_settings, ViewType.LINK4_UBI_NE, ViewType.LINK4_STATUS),
    /** View types that are always shown; lookups skip this constant. */
    IGNORED_TYPES(com.welrira.R.string.driving_style_settings, ViewType.UNKNOWN, ViewType.MAP);

    /** The permission the driving-style banner waits for. */
    public static final NetworkPermission REQUIRED = DRIVING_STYLE;

    /** The same as REQUIRED; callers use both names. */
    public static final NetworkPermission NETWORK = DRIVING_STYLE;

    public final int resourceId;

    /** The {@link ViewType} codes this permission covers, in declaration order. */
    public final Set<Integer> codes;

    NetworkPermission(int resourceId, ViewType... types) {
        this.resourceId = resourceId;
        LinkedHashSet<Integer> set = new LinkedHashSet<>();
        for (ViewType type : types) {
            set.add(type.code);
        }
        this.codes = Collections.unmodifiableSet(set);
    }

    @Override
    public final String getEntryName(Resources resources) {
        return name();
    }

    @Override
    public final int getResourceId() {
        return this.resourceId;
    }
}
