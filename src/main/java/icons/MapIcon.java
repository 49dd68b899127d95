package icons;

/**
 * An icon shown on a map button (the compass, ...): its drawable resource. Held in a state so the
 * button redraws when the icon changes.
 */
public final class MapIcon {
    public final int resId;

    public MapIcon(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapIcon && ((MapIcon) o).resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }

    @Override
    public String toString() {
        return "MapIcon(" + resId + ")";
    }
}
