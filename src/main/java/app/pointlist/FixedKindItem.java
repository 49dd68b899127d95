/*
 * A stateless KindProvider whose kind is always 4.
 */
package app.pointlist;

public final class FixedKindItem implements KindProvider {
    public FixedKindItem() {
    }

    @Override
    public final int getKind() {
        return 4;
    }
}
