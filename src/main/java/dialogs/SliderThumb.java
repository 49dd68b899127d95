package dialogs;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Track slot of the app's sliders: Material's track for the slider's state in the slider's
 * colours. {@code value} is the slider's collected value state; the track reads the position from
 * the slider state itself.
 */
public final class SliderThumb implements Function3 {
    /** Which slider the track belongs to; every kind draws the same track. */
    public final int kind;
    public final SliderColors colors;
    public final Object value;

    public SliderThumb(int kind, SliderColors colors, Object value) {
        this.kind = kind;
        this.colors = colors;
        this.value = value;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object changed) {
        material.SliderDefaults.track((SliderState) state, this.colors, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
