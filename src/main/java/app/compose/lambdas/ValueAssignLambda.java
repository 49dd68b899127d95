/*
 * Single-argument callbacks that mostly write one value into a shared MutableState, chosen by
 * caseIndex. Cases 0 to 6 and 10 set it to true when an image load reports its Loading state; case
 * 7 stores a position and size from layout coordinates; case 9 keeps a digit-only text of up to
 * four characters; case 11, 12 and the default store a packed size, a Boolean and an IntSize. Case
 * 8 is the exception: it returns a Boolean that judges an Instant against today and the stored
 * Date, and writes nothing.
 */
package app.compose.lambdas;

import android.text.TextUtils;

import androidx.compose.runtime.MutableState;

import app.dialog3.Placement1D;

import com.welrira.permissions.BatteryOptimizationPromptActivity;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueAssignLambda implements Function1 {

    public final int caseIndex;
    /**
     * Its value type depends on the branch: Boolean, Placement1D, String, PackedSize or IntSize
     * when written, and a Date when case 8 reads it.
     */
    public final MutableState state;

    public ValueAssignLambda(MutableState var1, int var2) {
        this.caseIndex = var2;
        this.state = var1;
    }

    @Override
    public final Object invoke(Object var1) {
        // Serves as the zero origin in case 7 and as the threshold against the stored date's epoch
        // milliseconds in case 8.
        long var2 = 0L;
        Object var5 = var1;
        // Unit, returned by every branch except case 8.
        Object var0 = Unit.INSTANCE;
        Object var4 = this.state;
        int i = caseIndex;
        switch (i) {
            case 0: {
                // The cast only checks the type; the loading state's contents are not read, and
                // the state is simply set to true.
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 7: {
                androidx.compose.ui.layout.LayoutCoordinates var6 = (androidx.compose.ui.layout.LayoutCoordinates) var5;
                int var7 = BatteryOptimizationPromptActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(var6, "it");
                androidx.compose.ui.layout.LayoutCoordinates var8 = var6.getParentLayoutCoordinates();
                // Without a parent the packed position stays 0, so the Placement1D starts at 0.0f.
                if (var8 != null) {
                    var2 = units.DensityUnits.localPositionOf(var8, var6, var2);
                }

                // The low 32 bits of the packed position are reinterpreted as float bits, while
                // the low half of the packed size is used as a plain int.
                Placement1D var12 = new Placement1D(Float.intBitsToFloat((int) (var2 & 4294967295L)), (int) (units.DensityUnits.packedSize(var6) & 4294967295L));
                ((MutableState) var4).setValue(var12);
                return var0;
            }
            case 8: {
                Instant instant = (Instant) var5;
                Intrinsics.checkNotNullParameter(instant, "instant");
                long var13 = System.currentTimeMillis();
                // Instant.truncatedTo(DAYS) cuts at midnight UTC, so "today" starts at the UTC day
                // boundary, not the device's local one.
                Instant var15 = new Date(var13).toInstant().truncatedTo(ChronoUnit.DAYS);
                MutableState var16 = (MutableState) var4;
                // The stored value must be a non-null Date, or getValue's result throws
                // NullPointerException here.
                long var17 = ((Date) var16.getValue()).getTime();
                // rejects days before the stored date (when one is set) and days before today
                return (var17 <= var2 || !instant.isBefore(((Date) var16.getValue()).toInstant()))
                        && !instant.isBefore(var15);
            }
            case 9: {
                String var24 = (String) var5;
                Intrinsics.checkNotNullParameter(var24, "it");
                int var25 = var24.length();
                int var26 = 4;
                // Example: "1234" is stored, while "12345" and "12a" leave the state unchanged;
                // the empty string passes both checks and is stored.
                if (var25 <= var26 && TextUtils.isDigitsOnly(var24)) {
                    ((MutableState) var4).setValue(var24);
                }

                return var0;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State.Loading) var5, "it");
                var5 = true;
                ((MutableState) var4).setValue(var5);
                return var0;
            }
            case 11: {
                androidx.compose.ui.layout.LayoutCoordinates var6 = (androidx.compose.ui.layout.LayoutCoordinates) var5;
                Intrinsics.checkNotNullParameter(var6, "it");
                long var31 = units.DensityUnits.packedSize(var6);
                // Wraps the packed size as a whole rather than splitting it into its two halves.
                app.geometry.PackedSize var34 = new app.geometry.PackedSize(var31);
                ((MutableState) var4).setValue(var34);
                return var0;
            }
            case 12: {
                // Stores the incoming Boolean unchanged; a null argument is stored as null.
                Boolean var33 = (Boolean) var5;
                ((MutableState) var4).setValue(var33);
                return var0;
            }
            default: {
                // The IntSize is packed and then rebuilt from the packed value before it is
                // stored.
                long var35 = units.UnitBoxes.packed((androidx.compose.ui.unit.IntSize) var5);
                androidx.compose.ui.unit.IntSize var37 = units.UnitBoxes.intSize(var35);
                ((MutableState) var4).setValue(var37);
                return var0;
            }
        }
    }
}
