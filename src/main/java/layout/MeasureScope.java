package layout;

/** Scope of a measure pass; gives the screen density used to scale dp values. */
public interface MeasureScope {
    Density getDensity();

    interface Density {
        /** Pixels per dp. */
        float factor();
    }
}
