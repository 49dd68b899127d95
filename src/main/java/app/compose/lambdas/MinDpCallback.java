/*
 * Turns a measured IntSize into a dp value, raised to at least minSize, and hands it to onResult
 * as a Dp.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MinDpCallback implements Function1 {
    public final Function1 onResult;
    public final float minSize;
    public final androidx.compose.ui.unit.Density density;

    public MinDpCallback(Function1 function1, float f, androidx.compose.ui.unit.Density density) {
        this.onResult = function1;
        this.minSize = f;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        // Keeps the low 32 bits of the packed size. For example, 300 px at density 2.5 gives 120,
        // and with minSize 150 the result passed on is 150 dp.
        int i = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) obj) & 4294967295L);
        float converted = i / this.density.getDensity();
        float max = Math.max(this.minSize, converted);
        androidx.compose.ui.unit.Dp result = units.UnitBoxes.dp(max);
        this.onResult.invoke(result);
        return Unit.INSTANCE;
    }
}
