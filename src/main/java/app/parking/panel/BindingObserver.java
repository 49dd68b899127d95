/*
 * Adapts the parking panel's view-model observables to its views. The kind fixed at construction
 * decides whether an update sets the title text or shows or hides one of the two buttons.
 * ParkingPanelView creates one instance per observable each time it attaches to a window.
 */
package app.parking.panel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class BindingObserver implements Function1 {
    /**
     * 0 selects the title, 1 the find-parking button, and any other value the pay button.
     */
    public final int kind;
    public final ParkingPanelView panel;

    public BindingObserver(ParkingPanelView parkingPanelView, int i) {
        this.kind = i;
        this.panel = parkingPanelView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ObservableField title = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(title, "it");
                this.panel.titleText.setText((CharSequence) title.get());
                return Unit.INSTANCE;
            case 1:
                ObservableBoolean visible = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(visible, "it");
                // 0 and 8 are View.VISIBLE and View.GONE, so a false value takes the button out of
                // the layout instead of leaving a blank gap.
                this.panel.findParkingButton.setVisibility(visible.get() ? 0 : 8);
                return Unit.INSTANCE;
            default:
                ObservableBoolean visible2 = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(visible2, "it");
                this.panel.payButton.setVisibility(visible2.get() ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
