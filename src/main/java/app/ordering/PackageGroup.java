package app.ordering;

import com.google.common.collect.ImmutableList;

/** Collects items in order and builds an immutable list of them. */
public final class PackageGroup {
    private final ImmutableList.Builder builder = ImmutableList.builder();

    public PackageGroup add(Object item) {
        builder.add(item);
        return this;
    }

    public ImmutableList build() {
        return builder.build();
    }
}
