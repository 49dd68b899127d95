/*
 * Callbacks that store one int taken from a layout or text result into a shared counter state. The
 * kind fixed at construction picks the reading: width or height from a packed size, the line count
 * of a text layout, a height from layout coordinates, a plain Integer, or a bottom edge relative
 * to the root. The bottom-edge kind writes only while the state still holds Integer.MIN_VALUE.
 */
package app.compose;

import kotlin.Unit;
import functions.Lambda1;
import units.DensityUnits;
import units.UnitBoxes;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import runtime.ComposeCounter;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;

/**
 * Writes one dimension of the incoming size, coordinates or text layout
 * into the captured int state.
 */
public final class SizeStateUpdater implements Lambda1 {

        /**
         * kind picks which value is read from the argument; 7 and every higher kind share the
         * coordinates-height branch.
         */
        public final int kind;
        /**
         * The int state the branches write into; case 5 also reads it first.
         */
        public final ComposeCounter state;

        public SizeStateUpdater(ComposeCounter state, int kind) {
                this.kind = kind;
                this.state = state;
        }

        @Override
        public final Object invoke(Object p1) {
                // Every branch returns Unit.INSTANCE; only case 5 can leave the state untouched.
                switch (kind) {
                        case 0: {
                                // width
                                int width = (int) (UnitBoxes.packed((IntSize) p1) >> 32);
                                this.state.setIntValue(width);
                                return Unit.INSTANCE;
                        }
                        case 1: {
                                // width
                                int width = (int) (UnitBoxes.packed((IntSize) p1) >> 32);
                                this.state.setIntValue(width);
                                return Unit.INSTANCE;
                        }
                        case 2: {
                                // width
                                int widthRef = (int) (UnitBoxes.packed((IntSize) p1) >> 32);
                                this.state.setIntValue(widthRef);
                                return Unit.INSTANCE;
                        }
                        case 3: {
                                // height
                                int height = (int) (UnitBoxes.packed((IntSize) p1) & 0xFFFFFFFFL);
                                this.state.setIntValue(height);
                                return Unit.INSTANCE;
                        }
                        case 4: {
                                TextLayoutResult layout = (TextLayoutResult) p1;
                                Intrinsics.checkNotNullParameter(layout, "it");
                                int lineCount = layout.getLineCount();
                                this.state.setIntValue(lineCount);
                                return Unit.INSTANCE;
                        }
                        case 5: {
                                // Only set once: root bounds height plus the vertical offset
                                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) p1;
                                Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
                                ComposeCounter counter = this.state;
                                int current = counter.getIntValue();
                                // Integer.MIN_VALUE marks the state as unset; once this branch has
                                // written a different value, later calls leave it unchanged.
                                if (current == Integer.MIN_VALUE) {
                                        // Each part is truncated to int before adding, so a height
                                        // of 120.7 and a y of 40.6 give 120 + 40 = 160, not 161.
                                        counter.setIntValue((int) DensityUnits.rootBoundsHeight(layoutCoordinates) + (int) DensityUnits.rootY(layoutCoordinates));
                                }
                                return Unit.INSTANCE;
                        }
                        case 6: {
                                // The argument is unboxed directly, so a null Integer throws a
                                // NullPointerException here.
                                int h = (Integer) p1;
                                this.state.setIntValue(h);
                                return Unit.INSTANCE;
                        }
                        case 7: {
                                // height of the coordinates
                                LayoutCoordinates coordinates = (LayoutCoordinates) p1;
                                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                                // This uses the same low-32-bit read as case 3, applied to the
                                // size packed from the coordinates.
                                int height = (int) (DensityUnits.packedSize(coordinates) & 0xFFFFFFFFL);
                                this.state.setIntValue(height);
                                return Unit.INSTANCE;
                        }
                        default: {
                                // height of the coordinates
                                LayoutCoordinates coordinates = (LayoutCoordinates) p1;
                                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                                int height = (int) (DensityUnits.packedSize(coordinates) & 0xFFFFFFFFL);
                                this.state.setIntValue(height);
                                return Unit.INSTANCE;
                        }
                }
        }
}
