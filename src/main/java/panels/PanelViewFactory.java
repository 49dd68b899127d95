package panels;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Update callbacks for the hosted panel view (ResponseUtil.PanelContainer), chosen by kind. Kind
 * 4 lays the panel out anew, as its content may have changed size; other kinds only redraw it.
 */
public final class PanelViewFactory implements Function1<Object, Unit> {
    public final int kind;

    public PanelViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object target) {
        if (target instanceof View) {
            View view = (View) target;
            if (kind == 4) {
                view.requestLayout();
            } else {
                view.invalidate();
            }
        }
        return Unit.INSTANCE;
    }
}
