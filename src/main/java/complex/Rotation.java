package complex;

/**
 * A rotation in the complex plane by a fixed angle, kept as its cosine and sine so that
 * multiplying a value by e^(i*angle) needs no trigonometry per digit.
 */
public final class Rotation {

    public final double cos;
    public final double sin;

    /** The rotation by angle radians. */
    public Rotation(double angle) {
        this(Math.cos(angle), Math.sin(angle));
    }

    public Rotation(double cos, double sin) {
        this.cos = cos;
        this.sin = sin;
    }

    /** The rotation by the opposite angle. */
    public Rotation inverse() {
        return new Rotation(cos, -sin);
    }
}
