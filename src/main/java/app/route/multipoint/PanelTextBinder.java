/*
 * Pushes observed values into the bottom panel's views. Kinds 0 to 2 each set the text of one
 * TextView, looked up by resource id, on the caller's thread. Any other kind hands the field to a
 * TaskDispatcher on the panel's main-thread executor.
 */
package app.route.multipoint;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.databinding.ObservableField;

import app.bottompanel.BottomPanelView;
import app.dispatch.TaskDispatcher;

public final class PanelTextBinder implements Function1 {
    public final int kind;
    public final BottomPanelView panel;

    public PanelTextBinder(BottomPanelView panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object value) {
        int currentKind = this.kind;
        ObservableField it = (ObservableField) value;
        switch (currentKind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                ((TextView) this.panel.contentView.findViewById(2131362925)).setText((CharSequence) it.get());
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                ((TextView) this.panel.contentView.findViewById(2131362924)).setText((CharSequence) it.get());
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                ((TextView) this.panel.contentView.findViewById(2131362922)).setText((CharSequence) it.get());
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                BottomPanelView view = this.panel;
                // Unlike the text kinds, this update is posted to the main-thread executor rather
                // than applied inline.
                view.getMainThreadExecutor().execute(new TaskDispatcher(11, view, it));
                return Unit.INSTANCE;
            }
        }

    }
}
