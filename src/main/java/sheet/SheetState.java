package sheet;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.map.navigation.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * State of the main navigation sheet, which is dragged between anchored values (Compose's
 * {@code AnchoredDraggableState}). It starts Hidden, at the Hidden anchor. The values are snapshot
 * state, so a composition that reads them follows them.
 */
public final class SheetState {
    /** The value the sheet is settled at. */
    public final MutableState currentValueState;
    /** The value a running drag or animation should end at when a snap could not be made; or null. */
    public final MutableState valueState;
    /** The value the sheet is heading for: the pending target, else the current value. */
    public final androidx.compose.runtime.State targetValueState;
    /** The current anchors ({@link AnchorsState}). */
    public final MutableState anchorsState;
    /** The offset of the sheet in pixels; NaN while it has no anchors. */
    public final MutableFloatState offsetState;
    /** Distance to the next anchor (given the total distance) past which a release settles there. */
    public final Function1 positionalThreshold;
    /** Release velocity (px/s) above which the sheet moves on to the next anchor. */
    public final Function0 velocityThreshold;
    public final Object snapAnimationSpec;
    public final Object decayAnimationSpec;
    /** True while a drag or an animation holds the sheet; a snap is not made meanwhile. */
    public boolean dragging;

    public SheetState(AnchorsState anchors, Function1 positionalThreshold, Function0 velocityThreshold,
            Object snapAnimationSpec, Object decayAnimationSpec) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.snapAnimationSpec = snapAnimationSpec;
        this.decayAnimationSpec = decayAnimationSpec;
        this.currentValueState = SnapshotStateKt.mutableStateOf(SheetValue.Hidden, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.anchorsState = SnapshotStateKt.mutableStateOf(anchors, SnapshotStateKt.structuralEqualityPolicy());
        this.offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
        this.targetValueState = SnapshotStateKt.derivedStateOf(() -> {
            Object target = valueState.getValue();
            return target != null ? target : currentValueState.getValue();
        });
        hasAnchor(SheetValue.Hidden);
    }

    public float getOffset() {
        return offsetState.getFloatValue();
    }

    public AnchorsState getAnchors() {
        return (AnchorsState) anchorsState.getValue();
    }

    /**
     * Snaps the sheet to {@code value} at once (to its anchor, when it has one) unless a drag holds
     * the sheet. Gives back whether the snap was made.
     */
    public boolean hasAnchor(Object value) {
        if (dragging) {
            return false;
        }
        float position = getAnchors().getPosition(value);
        if (!Float.isNaN(position)) {
            offsetState.setFloatValue(position);
            valueState.setValue(null);
        }
        currentValueState.setValue(value);
        return true;
    }

    /** Velocity (px/s) of the last drag or animation step; 0 before any. */
    public float lastVelocity;
    /** Orders drags and animations of the sheet by priority (see SheetDrag.anchoredDrag). */
    public final androidx.compose.foundation.MutatorMutex dragMutex = new androidx.compose.foundation.MutatorMutex();

    /** Moves the sheet to {@code offset}, remembering the velocity it moved at. */
    public void dragTo(float offset, float velocity) {
        offsetState.setFloatValue(offset);
        lastVelocity = velocity;
    }

    /** The animation spec the sheet settles with. */
    public Object getSnapAnimationSpec() {
        return snapAnimationSpec;
    }
}
