package plugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks run on a hosted Android view, chosen by kind. Kind 22 (the web banner's update
 * block) leaves the view as it is: the page was loaded when the view was made. Other kinds ask
 * the view to redraw.
 */
public final class ApiInterceptor implements Function1<Object, Unit> {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        if (this.kind != 22 && view instanceof android.view.View) {
            ((android.view.View) view).invalidate();
        }
        return Unit.INSTANCE;
    }
}
