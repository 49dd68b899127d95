package app.permission;

/**
 * Receives the number of the step the regulatory flow moves to.
 */
public interface OnStepChangedListener {
    void onStep(int step);
}
