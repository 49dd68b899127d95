package app.support;

import android.app.Activity;

import app.core2.MapDataModule;
import app.hint.TipTextFactory;

/**
 * Tip text factory that also carries a MapDataModule.
 */
public final class ActivityState extends TipTextFactory {

    public final MapDataModule state;

    public ActivityState(Activity activity, MapDataModule state) {
        super(activity);
        this.state = state;
    }

    /** The hint text for the given map data; same as buildHintText. */
    public android.text.SpannableString format(MapDataModule dataModule) {
        return buildHintText(dataModule);
    }

}
