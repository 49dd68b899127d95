package flags;

import runtime.ValueCell;

/** Holds an observable boolean flag. */
public final class FlagHolder {
    public final ValueCell flag;

    public FlagHolder(ValueCell flag) {
        this.flag = flag;
    }
}
