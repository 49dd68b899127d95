package cars;

import runtime.ValueCell;

/** Holds the state whose value selects what the car screen shows. */
public final class Holder {
    public final ValueCell state;

    public Holder(ValueCell state) {
        this.state = state;
    }
}
