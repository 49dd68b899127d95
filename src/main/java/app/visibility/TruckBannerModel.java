package app.visibility;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Visibility of the truck route banner on the map (shown while a truck route is active). The
 * banner composable reads it, so a change recomposes the banner.
 */
public final class TruckBannerModel {
    private static final Map<Object, TruckBannerModel> BY_OWNER = new WeakHashMap<>();

    private final MutableState<Boolean> visible =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public boolean isVisible() {
        return visible.getValue();
    }

    public void setVisible(boolean value) {
        visible.setValue(value);
    }

    /** The banner model of {@code owner} (a map screen), made on first use. */
    public static synchronized TruckBannerModel of(Object owner) {
        TruckBannerModel model = BY_OWNER.get(owner);
        if (model == null) {
            model = new TruckBannerModel();
            BY_OWNER.put(owner, model);
        }
        return model;
    }
}
