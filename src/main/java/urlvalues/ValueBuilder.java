package urlvalues;

import valuebuilders.ValuesBuilderBase;

/** Builder for a parameter ValueMap; the argument is the initial capacity. */
public class ValueBuilder extends ValuesBuilderBase {
    public ValueBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public ValueMap build() {
        return new ValueMapImpl(values);
    }
}
