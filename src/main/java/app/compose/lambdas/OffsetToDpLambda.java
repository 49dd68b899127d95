/*
 * Size callbacks that differ only in where the pixel count comes from. Cases 0 to 5 and 8 to 10
 * take the low 32 bits of a packed IntSize, case 6 takes the high 32 bits of a packed IntSize, and
 * case 7 and the default take the high 32 bits of a LayoutCoordinates' packed size. Every branch
 * writes its result with setValue, so the state always holds the last measurement reported.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The case bodies share one class; each reads a pixel size, converts it through density.U and
 * stores the result in offsetState as a androidx.compose.ui.unit.Dp.
 */
public final class OffsetToDpLambda implements Function1 {

    /**
     * Only 6, 7 and the default differ from the low-half conversion; every value from 11 up, and
     * every negative one, takes the LayoutCoordinates path.
     */
    public final int caseIndex;
    /**
     * Used only as the first argument to toDp, so the same pixel count converts differently on
     * screens of different density.
     */
    public final androidx.compose.ui.unit.Density density;
    /**
     * Overwritten on every call; no branch reads the previous value.
     */
    public final MutableState offsetState;

    public OffsetToDpLambda(androidx.compose.ui.unit.Density var1, MutableState var2, int var3) {
        this.caseIndex = var3;
        this.density = var1;
        this.offsetState = var2;
    }

    @Override
    public final Object invoke(Object var1) {
        int i = caseIndex;
        switch (i) {
            case 0: {
                // Masking with 4294967295L keeps the low 32 bits; example: packed
                // 0x00000064000000C8 gives 200 here, while shifting right by 32 gives 100.
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                // toDp receives the raw int pixel count, so a value that fills all 32 bits comes
                // through as a negative int.
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 1: {
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 2: {
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 3: {
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 4: {
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 5: {
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 6: {
                // Shifting right by 32 keeps only the high half of the packed value, the opposite
                // half from the other IntSize cases.
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) >> 32);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.ui.layout.LayoutCoordinates var6 = (androidx.compose.ui.layout.LayoutCoordinates) var1;
                // The argument must be a non-null LayoutCoordinates here, unlike the IntSize
                // cases; a null one fails before any measuring.
                Intrinsics.checkNotNullParameter(var6, "layoutCoordinates");
                // The high half of the packed size is taken, matching case 6 rather than the
                // low-half cases.
                int var2 = (int) (units.DensityUnits.packedSize(var6) >> 32);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 8: {
                // Cases 8, 9 and 10 repeat the low-half steps of cases 0 to 5.
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 9: {
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            case 10: {
                int var2 = (int) (units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var1) & 4294967295L);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
            // Repeats case 7 exactly: the high half of the packed size of a non-null
            // LayoutCoordinates.
            default: {
                androidx.compose.ui.layout.LayoutCoordinates var6 = (androidx.compose.ui.layout.LayoutCoordinates) var1;
                Intrinsics.checkNotNullParameter(var6, "layoutCoordinates");
                int var2 = (int) (units.DensityUnits.packedSize(var6) >> 32);
                float var3 = units.DensityUnits.toDp(this.density, var2);
                androidx.compose.ui.unit.Dp var4 = units.UnitBoxes.dp(var3);
                this.offsetState.setValue(var4);
                return Unit.INSTANCE;
            }
        }
    }
}
