/*
 * Stores the arguments for a ViewUtils.SettingDialog call and replays it when invoked with a
 * Composer. The Integer argument is only checked for null by getClass().
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.views.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurationActionLambda implements Function2 {
    public final String key;
    public final String label;
    public final boolean enabled;
    public final long limit;
    public final boolean flag;
    public final Function0 onPositive;
    public final Function0 onNegative;
    public final int index;

    /**
     * Parameter order differs from field order: limit and flag come third and fourth, the two
     * callbacks next, then enabled, and index last.
     */
    public ConfigurationActionLambda(String str, String str2, long limit, boolean flag, Function0 onPositive, Function0 onNegative, boolean enabled, int i, int index) {
        this.key = str;
        this.label = str2;
        this.limit = limit;
        this.flag = flag;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant rather than a stored value, and index goes
        // into SettingDialog's final parameter slot.
        int iY = RecomposeScopeImplKt.updateChangedFlags(1572865);
        ViewUtils.SettingDialog(this.key, this.label, this.limit, this.flag, this.onPositive, this.onNegative, this.enabled, composer, iY, this.index);
        return Unit.INSTANCE;
    }
}
