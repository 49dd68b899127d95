package binding;

/**
 * Settings passed along when a descriptor is resolved for a type.
 */
public class Config {
}
