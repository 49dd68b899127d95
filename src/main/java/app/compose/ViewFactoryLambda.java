/*
 * Function1 that either creates or updates a BarView, depending on kind. Kinds 0 and 2 take a
 * Context, build a new BarView, apply update(primary, secondary) and return the view. Kind 1 and
 * every other kind take an existing BarView, update it and return Unit. Kind 2 and the default
 * branch also log the view through CommonFunctions.logDebug, with a factory or an update prefix.
 */
package app.compose;

import android.content.Context;

import app.common.CommonFunctions;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.widget.BarView;

public final class ViewFactoryLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int primary;
    public final int secondary;

    public ViewFactoryLambda(int primary, int secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int secondary = this.secondary;
        int primary = this.primary;
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) input;
                    BarView view = new BarView(context, 0);
                    // The view is updated before it is returned, so a newly built BarView already
                    // shows primary and secondary.
                    view.update(primary, secondary);
                    return view;
                }
            case 1:
                {
                    BarView view = (BarView) input;
                    view.update(primary, secondary);
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) input;
                    BarView view = new BarView(context, 0);
                    ReleaseLog releaseLog = ReleaseLogHolder.instance;
                    // The message appends the view's toString(), so the log line names the
                    // instance just created.
                    CommonFunctions.logDebug("Com SB factory " + view);
                    view.update(primary, secondary);
                    return view;
                }
            default:
                {
                    BarView view = (BarView) input;
                    ReleaseLog releaseLog = ReleaseLogHolder.instance;
                    CommonFunctions.logDebug("Com SB update " + view);
                    view.update(primary, secondary);
                    return unit;
                }
        }
    }
}
