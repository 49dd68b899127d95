package app.di2;

/**
 * The mobile operators whose navigation variants have their own Koin bindings (picked with the
 * qualifiers of {@code qualifiers.CarrierQualifiers}, for example "TMOBILE_NAVI" or "PLUS").
 */
public enum Carrier {
    TMOBILE,
    PLUS,
    ORANGE,
    PLAY
}
