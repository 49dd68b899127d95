/*
 * Replays one of three composable calls with captured arguments. Kind 0 calls
 * ChunkCodec.renderSection, kind 1 calls UiComponents.renderCheckboxRow and kind 2 calls
 * RowFactory.renderRow. Each constructor fixes the kind and stores its parameters in the shared
 * untyped fields, and invoke casts them back according to that kind, so the fields mean different
 * things per constructor. The incoming changed value is unboxed and ignored; the flags are rebuilt
 * from a stored int with bit 0 set.
 */
package app.compose.dialog;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import widgets.UiComponents;
import kotlinx.coroutines.flow.StateFlow;
import launch.ActivityLauncher;
import app.navigation2.RouteSettings;
import rows.RowFactory;
import sections.ChunkCodec;

public final class ScreenSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; no constructor takes the kind as a parameter.
     */
    public final int kind;
    public final Object $first;
    public final boolean $enabled;
    public final Object $second;
    public final Object $third;
    public final kotlin.Function $content;
    public final int $number;
    public final int $mask;

    /**
     * For kind 0, $number is the index passed to renderSection as a plain argument, and $mask
     * holds the flag value.
     */
    public ScreenSectionContent(boolean z, int i, ActivityLauncher activityLauncher, ActivityLauncher activityLauncher2, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i2) {
        this.kind = 0;
        this.$enabled = z;
        this.$number = i;
        this.$first = activityLauncher;
        this.$second = activityLauncher2;
        this.$third = function0;
        this.$content = composableLambda;
        this.$mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // For example, $mask 4 becomes 5 before w0.d_2.Y. This kind passes no extra
                // trailing int.
                int changedInstance = w0.d_2.Y(this.$mask | 1);
                ChunkCodec.renderSection(this.$enabled, this.$number, (ActivityLauncher) this.$first, (ActivityLauncher) this.$second, (kotlin.jvm.functions.Function0) this.$third, (androidx.compose.runtime.internal.ComposableLambda) this.$content, composer, changedInstance);
                return Unit.INSTANCE;
            case 1:
                w0.o_2 composer2 = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // Kinds 1 and 2 use $number for the flags and pass $mask as the last argument.
                int changedInstance2 = w0.d_2.Y(this.$number | 1);
                UiComponents.renderCheckboxRow((String) this.$first, (StateFlow) this.$second, this.$enabled, (RouteSettings) this.$third, (kotlin.jvm.functions.Function1) this.$content, composer2, changedInstance2, this.$mask);
                return Unit.INSTANCE;
            default:
                w0.o_2 composer3 = (w0.o_2) obj;
                ((Number) obj2).intValue();
                int changedInstance3 = w0.d_2.Y(this.$number | 1);
                RowFactory.renderRow((Modifier) this.$first, this.$enabled, (RouteSettings) this.$second, (kotlin.jvm.functions.Function0) this.$third, (androidx.compose.runtime.internal.ComposableLambda) this.$content, composer3, changedInstance3, this.$mask);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets up kind 2. $first is the Modifier, $second the route settings, $third a Function0 and
     * $content the composable body for renderRow.
     */
    public ScreenSectionContent(Modifier composeRef, boolean z, RouteSettings routeSettings, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i2) {
        this.kind = 2;
        this.$first = composeRef;
        this.$enabled = z;
        this.$second = routeSettings;
        this.$third = function0;
        this.$content = composableLambda;
        this.$number = i;
        this.$mask = i2;
    }

    /**
     * Sets up kind 1. $first is the label string, $second a StateFlow, $third the route settings
     * and $content a Function1 callback.
     */
    public ScreenSectionContent(String str, StateFlow labelSpec, boolean z, RouteSettings routeSettings, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = 1;
        this.$first = str;
        this.$second = labelSpec;
        this.$enabled = z;
        this.$third = routeSettings;
        this.$content = function1;
        this.$number = i;
        this.$mask = i2;
    }
}
