package pricing;

/** What a place's price information holds: parking {@link Rules} or another kind of prices. */
public interface Content {
}
