package app.telemetry;

/**
 * A two-way state reported in the app status: on (1) or off (0).
 */
public enum SwitchState implements State {
    ON(1),
    OFF(0);

    private final int numericValue;

    SwitchState(int numericValue) {
        this.numericValue = numericValue;
    }

    @Override
    public String state() {
        return name();
    }

    @Override
    public Number value() {
        return this.numericValue;
    }
}
