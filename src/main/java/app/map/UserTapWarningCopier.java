/*
 * A one-argument function that copies the warning info from a captured event into the warning
 * field of the SymbolDots it receives, then returns Unit. Both class ids run identical code, so
 * the id does not change the result.
 */
package app.map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.welrira.ui.activity.map.mvvm.UserTappedWarningInfo;

public final class UserTapWarningCopier implements Function1 {
    public final int $r8$classId;
    public final MapEvent warning;

    public UserTapWarningCopier(MapEvent mapEvent, int classId) {
        this.$r8$classId = classId;
        this.warning = mapEvent;
    }

    @Override
    public final Object invoke(Object object) {
        int classId = this.$r8$classId;
        SymbolDots symbolDots = (SymbolDots)object;
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(symbolDots, (String)"it");
                // The captured event must be a UserTappedWarningInfo or this cast throws; a null
                // argument fails the not-null check first.
                symbolDots.warning = ((UserTappedWarningInfo)this.warning).getWarningInfo();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(symbolDots, (String)"it");
                symbolDots.warning = ((UserTappedWarningInfo)this.warning).getWarningInfo();
                return Unit.INSTANCE;
            }
        }
    }
}
