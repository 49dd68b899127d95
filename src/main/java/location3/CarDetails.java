package location3;

/**
 * A marker interface with no members; {@link LocationSource} joins it with {@link LocationCapability}.
 */
public interface CarDetails {
}
