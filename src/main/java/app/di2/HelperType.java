package app.di2;

/**
 * Kinds of hint helper bound in Koin; each is looked up under the qualifier
 * "&lt;name&gt;Helper" (SingleDefinition touches values() to initialise the enum before looking up
 * the default one).
 */
public enum HelperType {
    DEFAULT;

    /** The Koin qualifier name the helper of this kind is bound under, e.g. "defaultHelper". */
    public String qualifierName() {
        return name().toLowerCase(java.util.Locale.ROOT) + "Helper";
    }
}
