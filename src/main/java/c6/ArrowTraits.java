package c6;

/**
 * Display settings of the current-position marker on the map: its shape, whether it is shown and
 * whether its moves are animated. Filled in by a configurer before the map applies it.
 */
public final class ArrowTraits {
    private ArrowType arrowType = ArrowType.ARROW;
    private boolean enabled;
    private boolean animated;

    public ArrowType getArrowType() {
        return arrowType;
    }

    public void setArrowType(ArrowType arrowType) {
        this.arrowType = arrowType;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }
}
