package app.compose;

import java.util.HashSet;
import java.util.List;

import alternatives.DynamicSpritesState;
import app.slowdown.SlowdownBalloonModelData;
import kotlin.jvm.functions.Function1;

/**
 * State transform for DynamicSpritesHandler.updateState: returns a copy of the sprite state whose
 * slowdown balloons are replaced by {@code balloons}; everything else is kept. {@code kind} names
 * the sprite layer being updated (12: slowdown hazes).
 */
public final class SlowdownSpriteUpdate implements Function1<DynamicSpritesState, DynamicSpritesState> {
    public final List<SlowdownBalloonModelData> balloons;
    public final int kind;

    public SlowdownSpriteUpdate(List<SlowdownBalloonModelData> balloons, int kind) {
        this.balloons = balloons;
        this.kind = kind;
    }

    @Override
    public DynamicSpritesState invoke(DynamicSpritesState state) {
        return new DynamicSpritesState(state.warnings, state.pins, state.highlights, state.waypoints,
                state.routeBalloons, new HashSet<>(balloons), state.speedLimits, state.publicTransport,
                state.publicTransportBubble);
    }
}
