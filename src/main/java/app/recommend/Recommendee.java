/*
 * Value for one row of the recommendees list: whether that slot has an installation and whether it
 * has a purchase. RecommendeeAdapter builds one per position, and bindRow marks the row from these
 * flags.
 */
package app.recommend;

public final class Recommendee {
    public final boolean installed;
    public final boolean purchased;

    public Recommendee(boolean z, boolean z2) {
        this.installed = z;
        this.purchased = z2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recommendee)) {
            return false;
        }
        Recommendee other2 = (Recommendee) other;
        return this.installed == other2.installed && this.purchased == other2.purchased;
    }

    @Override
    public final int hashCode() {
        // Computed as installed*31 plus purchased, using Boolean hash codes, so equal values hash
        // alike.
        return Boolean.hashCode(this.purchased) + (Boolean.hashCode(this.installed) * 31);
    }

    @Override
    public final String toString() {
        return "Recommendee(installed=" + this.installed + ", purchased=" + this.purchased + ")";
    }
}
