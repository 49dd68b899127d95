package app.util7;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * A Java wildcard type with at most one upper and one lower bound, as kotlin-reflect's
 * WildcardTypeImpl: {@code out T} gives {@code ? extends T}, {@code in T} gives {@code ? super T},
 * and {@link #STAR} is the unbounded {@code ?}.
 */
public final class WildcardTypeImpl implements WildcardType {
    /** The star projection: no bounds, so the upper bound is Object. */
    public static final WildcardTypeImpl STAR = new WildcardTypeImpl(null, null);

    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[] {this.upperBound == null ? Object.class : this.upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return this.lowerBound == null ? new Type[0] : new Type[] {this.lowerBound};
    }

    @Override
    public String getTypeName() {
        if (this.lowerBound != null) {
            return "? super " + this.lowerBound.getTypeName();
        }
        if (this.upperBound != null && this.upperBound != Object.class) {
            return "? extends " + this.upperBound.getTypeName();
        }
        return "?";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
                && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
