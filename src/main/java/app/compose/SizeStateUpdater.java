package app.compose;

import kotlin.Unit;
import functions.Lambda1;
import geometry.Offsets;
import geometry.Sizes;
import kotlin.jvm.internal.Intrinsics;
import measure.CoordinateUtils;
import measure.Coordinates;
import runtime.ComposeCounter;
import text.TextLayout;
import unit.IntSize;

/**
 * Writes one dimension of the incoming size, coordinates or text layout
 * into the captured int state.
 */
public final class SizeStateUpdater implements Lambda1 {

        /**
         * Kind selects which value is extracted; kinds above 7 behave like 7.
         */
        public final int kind;
        public final ComposeCounter state;

        public SizeStateUpdater(ComposeCounter state, int kind) {
                this.kind = kind;
                this.state = state;
        }

        @Override
        public final Object invoke(Object p1) {
                switch (kind) {
                        case 0: {
                                // width
                                int width = (int) (((IntSize) p1).packedValue >> 32);
                                this.state.setIntValue(width);
                                return Unit.INSTANCE;
                        }
                        case 1: {
                                // width
                                int width = (int) (((IntSize) p1).packedValue >> 32);
                                this.state.setIntValue(width);
                                return Unit.INSTANCE;
                        }
                        case 2: {
                                // width
                                int widthRef = (int) (((IntSize) p1).packedValue >> 32);
                                this.state.setIntValue(widthRef);
                                return Unit.INSTANCE;
                        }
                        case 3: {
                                // height
                                int height = (int) (((IntSize) p1).packedValue & 0xFFFFFFFFL);
                                this.state.setIntValue(height);
                                return Unit.INSTANCE;
                        }
                        case 4: {
                                TextLayout layout = (TextLayout) p1;
                                Intrinsics.checkNotNullParameter(layout, "it");
                                int lineCount = layout.content.lineCount;
                                this.state.setIntValue(lineCount);
                                return Unit.INSTANCE;
                        }
                        case 5: {
                                // Only set once: root bounds height plus the vertical offset
                                Coordinates layoutCoordinates = (Coordinates) p1;
                                Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
                                ComposeCounter counter = this.state;
                                // Integer.MIN_VALUE marks the value as unset, so only the first
                                // callback writes it; later ones are ignored until something
                                // resets it.
                                int current = counter.getIntValue();
                                if (current == Integer.MIN_VALUE) {
                                        // Root-relative bounds height plus the root y offset of
                                        // the origin; a 200 px tall bound at y 50 stores 250.
                                        counter.setIntValue((int) Sizes.getHeight(CoordinateUtils.findRoot(layoutCoordinates).boundsOf(layoutCoordinates, true).getRectSize()) + (int) Offsets.getY(layoutCoordinates.localToRoot(0L)));
                                }
                                return Unit.INSTANCE;
                        }
                        case 6: {
                                // A null argument fails on unboxing here.
                                int h = (Integer) p1;
                                this.state.setIntValue(h);
                                return Unit.INSTANCE;
                        }
                        case 7: {
                                // height of the coordinates
                                Coordinates coordinates = (Coordinates) p1;
                                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                                // Size uses the same packing as IntSize, so the low 32 bits give
                                // the height.
                                int height = (int) (coordinates.getSize() & 0xFFFFFFFFL);
                                this.state.setIntValue(height);
                                return Unit.INSTANCE;
                        }
                        default: {
                                // height of the coordinates
                                Coordinates coordinates = (Coordinates) p1;
                                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                                int height = (int) (coordinates.getSize() & 0xFFFFFFFFL);
                                this.state.setIntValue(height);
                                return Unit.INSTANCE;
                        }
                }
        }
}
