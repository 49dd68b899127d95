/*
 * Applies one SpeedLimitView binding change, picked by the binding id fixed at construction: speed
 * text, reached state, limit value or container visibility. Speed, limit and visibility changes
 * also queue a BitmapSendSuspend on the view's scope, but only while the view's observing flag is
 * set. An unobserved view therefore updates its widgets without sending a bitmap.
 */
package app.navigation;

import android.content.res.Resources;
import android.text.SpannableString;

import app.cache.scope.NcsScope;
import app.support.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class NavigationBindingHandler implements Function1 {

    public final int bindingId;

    public final SpeedLimitView binding;

    public NavigationBindingHandler(SpeedLimitView $this$observeBinding, int i) {
        this.bindingId = i;
        this.binding = $this$observeBinding;
    }

    @Override
    public final Object invoke(Object args) {
        Unit unit = Unit.INSTANCE;
        SpeedLimitView view = this.binding;
        switch (this.bindingId) {
            case 0:
                androidx.databinding.ObservableInt speedValue = (androidx.databinding.ObservableInt) args;
                Intrinsics.checkNotNullParameter(speedValue, "speed");
                int i = speedValue.get();
                SimpleDateFormat $this$toSpeedText$iv = StringUtils.timestampFormat;
                Resources resources = view.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // The speed count is formatted together with its unit, using the view's resources,
                // before it reaches the text view.
                SpannableString valueOf = StringUtils.formatCountWithUnit(i, resources);
                view.speedText.setText(valueOf);
                if (view.observing) {
                    NcsScope.launchInScope$default(view.coroutineScope, null, new BitmapSendSuspend(view, null), 3);
                }

                return unit;
            case 1:
                androidx.databinding.ObservableBoolean reached = (androidx.databinding.ObservableBoolean) args;
                Intrinsics.checkNotNullParameter(reached, "reached");
                // The reached state only swaps the icon and never queues a bitmap send.
                view.updateIcon(reached.get());
                return unit;
            case 2:
                androidx.databinding.ObservableField obj = (androidx.databinding.ObservableField) args;
                Intrinsics.checkNotNullParameter(obj, "value");
                // The cast passes a null field value through to setLimit unchanged.
                view.speedLimitIcon.setLimit((Integer) obj.get());
                if (view.observing) {
                    NcsScope.launchInScope$default(view.coroutineScope, null, new BitmapSendSuspend(view, null), 3);
                }

                return unit;
            default:
                androidx.databinding.ObservableField visible = (androidx.databinding.ObservableField) args;
                Intrinsics.checkNotNullParameter(visible, "value");
                Boolean visibleValue = (Boolean) visible.get();
                // Only a value equal to Boolean.TRUE shows the container (View.VISIBLE). Null or
                // false makes it View.INVISIBLE, which keeps its layout space.
                view.container.setVisibility(Intrinsics.areEqual(visibleValue, Boolean.TRUE) ? 0 : 4);
                if (view.observing) {
                    NcsScope.launchInScope$default(view.coroutineScope, null, new BitmapSendSuspend(view, null), 3);
                }

                return unit;
        }
    }
}
