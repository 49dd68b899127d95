package remoteconfig;

/**
 * The location indicator style that the accessibility debug setting "Indicator" can pick, by
 * name. Only the style the app names is listed: none (the default for an unknown name).
 */
public enum IndicatorType {
    NONE
}
