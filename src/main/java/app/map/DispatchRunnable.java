/*
 * Runnable that carries one target object and one int and, when run, hands the int to the target
 * in the way chosen by kind: a toast of a string resource, an audio-focus change, a side-sheet
 * state, a tab index, a playback event, a position, or a plain IntConsumer. All three values are
 * fixed at construction, so the object can be queued and run later, and the target's own fields
 * are read only at that point.
 */
package app.map;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.welrira.view.NaviTabLayoutAndroidX;

import java.util.function.IntConsumer;

import analytics.EventDispatcher;
import audiofocus.FocusChangeForwarder;
import listeners.ListenerAction;
import playback.PlaybackEngine;
import playback.SlotConfig;
import positions.PositionHandler;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The boolean is ignored; this form always selects kind 4, where argument is an index into the
     * engine's slots array.
     */
    public DispatchRunnable(PlaybackEngine tmc, int pos, boolean z) {
        kind = 4;
        this.target = tmc;
        this.argument = pos;
    }

    /**
     * Kinds 0 to 5 expect a fixed target type and any other kind treats target as an IntConsumer;
     * a target of the wrong type fails with ClassCastException only when run is called, not here.
     */
    public DispatchRunnable(Object obj, int pos, int kind) {
        this.kind = kind;
        target = obj;
        argument = pos;
    }

    // Runs one of several deferred int callbacks, selected by kind.
    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.argument;
        Object obj = this.target;
        switch (kind) {
            case 0:
                MapSessionController controller = (MapSessionController) obj;
                Context context = controller.context;
                // In this case value is a string resource id, and the trailing 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getResources().getString(value), 0).show();
                break;
            case 1:
                ((FocusChangeForwarder) obj).listener.onAudioFocusChange(value);
                break;
            case 2:
                SideSheetBehavior behavior = (SideSheetBehavior) obj;
                // The sheet settles to the state through the behaviour's public setState, which
                // runs the library's own (private) settling on the weakly held view, if any.
                behavior.setState(value);
                break;
            case 3:
                int defaultIndex = NaviTabLayoutAndroidX.DEFAULT_INDEX;
                ((NaviTabLayoutAndroidX) obj).setSelectedIndex(value);
                break;
            case 4:
                PlaybackEngine engine = (PlaybackEngine) obj;
                // The slot lookup happens before the event is sent, so an index outside the slots
                // array throws ArrayIndexOutOfBoundsException and no event goes out.
                int slotKind = ((SlotConfig) engine.slots[value].config).kind;
                EventDispatcher dispatcher = engine.eventDispatcher;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1033, new ListenerAction(17));
                break;
            case 5:
                ((PositionHandler) obj).onPosition(value);
                break;
            default:
                ((IntConsumer) obj).accept(value);
                break;
        }
    }
}
