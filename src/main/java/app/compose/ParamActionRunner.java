/*
 * Reentry point for twelve screen composables that take the GeofenceMonitor. The stored kind picks
 * which MapScreensKt or ScreenContent function receives it, and any kind above 10 calls
 * landscapeScreen. The stored flags are ORed with 1 before conversion, so one instance redraws the
 * same screen with the same inputs each time.
 */
package app.compose;

import app.presenter.GeofenceMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamActionRunner implements Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int kind;
    public final /* synthetic */ GeofenceMonitor controller;

    /**
     * Arguments arrive as controller, flags, kind, while the fields are assigned kind first.
     */
    public /* synthetic */ ParamActionRunner(GeofenceMonitor mainViewModel, int i, int i2) {
        this.kind = i2;
        this.controller = mainViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        ((Integer) obj2).intValue();
        // Computed once before the switch. For example, stored flags of 6 become 7 before
        // conversion.
        int iComputeChangedFlags = w0.d_2.Y(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                MapScreensKt.ScreenLayout(this.controller, composer, iComputeChangedFlags);
                break;
            case 1:
                MapScreensKt.landscapeLayout(this.controller, composer, iComputeChangedFlags);
                break;
            case 2:
                MapScreensKt.portraitLayout(this.controller, composer, iComputeChangedFlags);
                break;
            case 3:
                MapScreensKt.mapPane(this.controller, composer, iComputeChangedFlags);
                break;
            case 4:
                MapScreensKt.landscapeMapPane(this.controller, composer, iComputeChangedFlags);
                break;
            case 5:
                MapScreensKt.portraitMapPane(this.controller, composer, iComputeChangedFlags);
                break;
            case 6:
                ScreenContent.MainScreen(this.controller, composer, iComputeChangedFlags);
                break;
            case 7:
                ScreenContent.PortraitScreen(this.controller, composer, iComputeChangedFlags);
                break;
            case 8:
                ScreenContent.LandscapeScreen(this.controller, composer, iComputeChangedFlags);
                break;
            case 9:
                MapScreensKt.mainScreen(this.controller, composer, iComputeChangedFlags);
                break;
            case 10:
                MapScreensKt.portraitScreen(this.controller, composer, iComputeChangedFlags);
                break;
            default:
                MapScreensKt.landscapeScreen(this.controller, composer, iComputeChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
