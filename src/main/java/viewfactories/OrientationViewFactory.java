package viewfactories;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Update callbacks for hosted Android views, chosen by kind. Kind 4 is used for the map view host
 * that is composed again after a rotation: the view is laid out anew for the new orientation.
 * Other kinds only invalidate the view so it redraws.
 */
public final class OrientationViewFactory implements Function1<Object, Unit> {
    public final int kind;

    public OrientationViewFactory(int kind) {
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
