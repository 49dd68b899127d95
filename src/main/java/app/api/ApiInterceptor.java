package app.api;

import java.util.HashSet;
import java.util.TreeSet;

import alternatives.DynamicSpritesState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small constant callbacks of the map screens, chosen by kind. Kind 14: the stop indicator of the
 * map card's progress bar draws nothing. Kind 15: the sprite-state transform used when no route
 * is visible any more - a copy of the state without route balloons (the other sets are copied
 * as they are, so the handler sees a new state and the old one stays intact).
 */
public final class ApiInterceptor implements Function1<Object, Object> {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 14:
                return Unit.INSTANCE;
            case 15: {
                DynamicSpritesState old = (DynamicSpritesState) arg;
                return new DynamicSpritesState(new HashSet<>(old.warnings), new HashSet<>(old.pins),
                        new HashSet<>(old.highlights), new TreeSet<>(old.waypoints), new HashSet<>(),
                        new HashSet<>(old.slowdownBalloons), new HashSet<>(old.speedLimits),
                        old.publicTransport, old.publicTransportBubble);
            }
            default:
                throw new IllegalStateException("ApiInterceptor kind " + this.kind + " has no body");
        }
    }
}
