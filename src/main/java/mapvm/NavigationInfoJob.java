package mapvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when the ongoing-navigation info is shown or hidden: records the new
 * visibility on the controller. The trailing constructor argument is the (unused) continuation of
 * the compiled suspend lambda.
 */
public final class NavigationInfoJob implements Function2 {
    public final NavigationInfoController navigationInfo;
    public final boolean visible;

    public NavigationInfoJob(NavigationInfoController navigationInfo, boolean visible, Object completion) {
        this.navigationInfo = navigationInfo;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        navigationInfo.visible = visible;
        return Unit.INSTANCE;
    }
}
